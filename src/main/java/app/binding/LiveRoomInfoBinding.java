/*
 * Binds the live_room_info layout in two tiers. A chain of nested lookups fetches the required
 * children in a fixed order and throws on the first one missing; six of those lookups only check
 * for presence and keep nothing. Once the constructor has filled the final fields, a second pass
 * looks up nineteen more views by IDs from tv.velnelin.live.R and stores whatever it finds, null
 * included, in mutable public fields. Callers can rely on the final fields of a bound instance
 * being non-null, but must treat each mutable field as possibly null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

public final class LiveRoomInfoBinding implements ViewBinding {

  /**
   * This field and the eighteen after it are set by bind only after construction; each is null
   * when its ID from tv.velnelin.live.R is absent from the layout, and, being public and
   * non-final, any caller can overwrite it.
   */
  public android.view.View adminTag;

  public android.view.View anchorTag;

  /**
   * A second UserAvatar reference, separate from avatar: it comes from avatar_view and may be
   * null, while avatar comes from the required avatar ID.
   */
  public tv.velnelin.live.common.ui.widget.UserAvatar avatarView;

  public android.widget.FrameLayout bottomContainer;

  public android.widget.ImageView ivCountry;

  public android.widget.ImageView ivGender;

  public android.widget.ImageView ivNoble;

  /**
   * Comes from level_view and may be null, unlike levelText, which bind requires under level_text.
   */
  public tv.velnelin.live.common.ui.widget.UserLevelTextView levelView;

  public android.widget.FrameLayout llTags;

  public android.widget.TextView orgLabel;

  public android.view.View resellerTag;

  public android.widget.TextView tvFansCount;

  public android.widget.TextView tvFollowCount;

  public android.widget.TextView tvLikeCount;

  /**
   * May be null; nameText is the required name view, found under name_text.
   */
  public android.widget.TextView tvName;

  public android.widget.TextView tvOrgName;

  public android.widget.TextView tvSignature;

  public android.widget.TextView tvUserId;

  public android.view.View vipTag;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout infoLayout;

    /**
     * Holds only group_interaction; group_badge and group_fav must exist but are not kept. A
     * ConstraintLayout Group applies visibility changes to the views it references.
     */
    public final Group group;

    /**
     * imageFirst and imageSecond come from image_info_first and image_info_second; the four images
     * after them come from image_third through image_sixth.
     */
    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;
    public final ImageView imageFourth;

    public final ImageView imageFifth;
    public final ImageView imageSixth;

    public final LinearLayout extraRow;

    /**
     * Typed as plain View because bind does not cast the divider lookup, so any view type is
     * accepted here.
     */
    public final View divider;

    public final BLTextView badgeText;

    public final TextView nameText;

    public final TextView idText;

    public final TextView countText;
    public final TextView timeText;

    public final UserLevelTextView levelText;

    public final TextView subtitleText;
    public final TextView descriptionText;

    public final UserAvatar avatar;

    /**
     * Arguments are positional and many share a type, so only their order decides which field each
     * fills. The six TextViews map in turn to nameText, idText, countText, timeText, subtitleText
     * and descriptionText, and the six ImageViews map to imageFirst through imageSixth. bind
     * passes name_text before id_text, so swapping textView and textView2 would compile and put
     * the ID view into nameText.
     */
    public LiveRoomInfoBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Group group, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, View view, BLTextView bLTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, UserLevelTextView userLevelTextView, TextView textView5, TextView textView6, UserAvatar userAvatar) {
        this.root = constraintLayout;
        this.infoLayout = constraintLayout2;
        this.group = group;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.imageThird = imageView3;
        this.imageFourth = imageView4;
        this.imageFifth = imageView5;
        this.imageSixth = imageView6;
        this.extraRow = linearLayout;
        this.divider = view;
        this.badgeText = bLTextView;
        this.nameText = textView;
        this.idText = textView2;
        this.countText = textView3;
        this.timeText = textView4;
        this.levelText = userLevelTextView;
        this.subtitleText = textView5;
        this.descriptionText = textView6;
        this.avatar = userAvatar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static LiveRoomInfoBinding bind(View view) {
        // i is reassigned before every lookup, so when one returns null the exception names that
        // ID. Checks run top to bottom and stop at the first gap: if both divider and avatar are
        // absent, the message names divider.
        int i = R.id.container;
        // container is only checked for presence; the root itself comes from the view argument,
        // not from this lookup.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container)) != null) {
            i = R.id.info_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_layout);
            if (constraintLayout != null) {
                i = R.id.group_badge;
                if (((Group) ViewBindings.findChildViewById(view, R.id.group_badge)) != null) {
                    i = R.id.group_fav;
                    if (((Group) ViewBindings.findChildViewById(view, R.id.group_fav)) != null) {
                        i = R.id.group_interaction;
                        Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_interaction);
                        if (group != null) {
                            i = R.id.image_info_first;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_info_first);
                            if (imageView != null) {
                                i = R.id.image_info_second;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_info_second);
                                if (imageView2 != null) {
                                    i = R.id.image_third;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_third);
                                    if (imageView3 != null) {
                                        i = R.id.image_fourth;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_fourth);
                                        if (imageView4 != null) {
                                            i = R.id.image_fifth;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_fifth);
                                            if (imageView5 != null) {
                                                i = R.id.image_sixth;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_sixth);
                                                if (imageView6 != null) {
                                                    i = R.id.extra_row;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.extra_row);
                                                    if (linearLayout != null) {
                                                        i = R.id.divider;
                                                        View divider = ViewBindings.findChildViewById(view, R.id.divider);
                                                        if (divider != null) {
                                                            i = R.id.badge_text;
                                                            BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, R.id.badge_text);
                                                            if (bLTextView != null) {
                                                                i = R.id.name_text;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
                                                                if (textView != null) {
                                                                    i = R.id.id_text;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.id_text);
                                                                    if (textView2 != null) {
                                                                        i = R.id.coin_image;
                                                                        // coin_image is cast to TextView and not stored, so
                                                                        // the layout must hold a TextView with this ID or
                                                                        // bind fails; fav_image below follows the same rule.
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.coin_image)) != null) {
                                                                            i = R.id.count_text;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.count_text);
                                                                            if (textView3 != null) {
                                                                                i = R.id.fav_image;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.fav_image)) != null) {
                                                                                    i = R.id.time_text;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.time_text);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.level_text;
                                                                                        UserLevelTextView userLevelTextView = (UserLevelTextView) ViewBindings.findChildViewById(view, R.id.level_text);
                                                                                        if (userLevelTextView != null) {
                                                                                            i = R.id.subtitle_text;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle_text);
                                                                                            if (textView5 != null) {
                                                                                                i = R.id.subtitle_edit;
                                                                                                // subtitle_edit must be present, but the binding
                                                                                                // keeps no reference to it.
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle_edit)) != null) {
                                                                                                    i = R.id.description_text;
                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.description_text);
                                                                                                    if (textView6 != null) {
                                                                                                        i = R.id.avatar;
                                                                                                        UserAvatar userAvatar = (UserAvatar) ViewBindings.findChildViewById(view, R.id.avatar);
                                                                                                        if (userAvatar != null) {
                                                                                                            // Every required lookup has succeeded at this point;
                                                                                                            // the cast of view assumes the layout's top element
                                                                                                            // is a ConstraintLayout.
                                                                                                            LiveRoomInfoBinding binding = new LiveRoomInfoBinding((ConstraintLayout) view, constraintLayout, group, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, divider, bLTextView, textView, textView2, textView3, textView4, userLevelTextView, textView5, textView6, userAvatar);
                                                                                                            // From here on no lookup is checked: a missing ID
                                                                                                            // leaves its field null and bind still returns.
                                                                                                            // These IDs come from tv.velnelin.live.R, while the
                                                                                                            // lookups above use the unqualified R of this
                                                                                                            // package.
                                                                                                            binding.adminTag = (android.view.View) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.admin_tag);
                                                                                                            binding.anchorTag = (android.view.View) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.anchor_tag);
                                                                                                            binding.avatarView = (tv.velnelin.live.common.ui.widget.UserAvatar) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.avatar_view);
                                                                                                            binding.bottomContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.bottom_container);
                                                                                                            binding.ivCountry = (android.widget.ImageView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.iv_country);
                                                                                                            binding.ivGender = (android.widget.ImageView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.iv_gender);
                                                                                                            binding.ivNoble = (android.widget.ImageView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.iv_noble);
                                                                                                            binding.levelView = (tv.velnelin.live.common.ui.widget.UserLevelTextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.level_view);
                                                                                                            binding.llTags = (android.widget.FrameLayout) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.ll_tags);
                                                                                                            binding.orgLabel = (android.widget.TextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.org_label);
                                                                                                            binding.resellerTag = (android.view.View) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.reseller_tag);
                                                                                                            binding.tvFansCount = (android.widget.TextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.tv_fans_count);
                                                                                                            binding.tvFollowCount = (android.widget.TextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.tv_follow_count);
                                                                                                            binding.tvLikeCount = (android.widget.TextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.tv_like_count);
                                                                                                            binding.tvName = (android.widget.TextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.tv_name);
                                                                                                            binding.tvOrgName = (android.widget.TextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.tv_org_name);
                                                                                                            binding.tvSignature = (android.widget.TextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.tv_signature);
                                                                                                            binding.tvUserId = (android.widget.TextView) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.tv_user_id);
                                                                                                            binding.vipTag = (android.view.View) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.vip_tag);
                                                                                                            // The returned binding has every final field
                                                                                                            // non-null; the optional fields hold whatever the
                                                                                                            // second pass found.
                                                                                                            return binding;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed required lookup; getResourceName turns the numeric ID held in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes give no LayoutParams until the
     * caller adds the view to a parent.
     */
    public static LiveRoomInfoBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.live_room_info, null, false));
    }
}
