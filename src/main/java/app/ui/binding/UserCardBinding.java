/*
 * Binds the views of a card layout to typed fields, including avatar, level and tag-list widgets
 * from the app's widget package. inflate creates the layout from its resource ID and passes the
 * root to bind. bind performs sixteen lookups in a fixed order, each gated on the one before. It
 * either builds the binding from thirteen of those views or throws a NullPointerException naming
 * the first missing ID. getRoot returns the root bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;
import tv.velnelin.live.common.ui.widget.UserTagsListView;

/**
 * bind requires three views that have no field here (a BLLinearLayout, an ImageView and a
 * TextView); it checks them for presence only.
 */
public final class UserCardBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout when the binding is built.
     */
    public final ConstraintLayout rootLayout;

    public final BLTextView badgeButton;
    public final ImageView iconLeft;
    public final ImageView iconTop;
    public final ImageView iconRight;
    public final ShapeableImageView avatarImage;
    public final ImageView iconBottom;
    public final ImageView iconExtra;
    public final TextView infoText;
    public final UserLevelTextView levelText;
    public final TextView nameText;
    public final BLTextView actionButton;
    public final UserAvatar userAvatar;
    public final UserTagsListView tagsList;

    /**
     * Stores each argument as given and checks nothing for null, so every field is guaranteed
     * non-null only for objects made by bind.
     */
    public UserCardBinding(ConstraintLayout rootLayout,
                           BLTextView badgeButton,
                           ImageView iconLeft,
                           ImageView iconTop,
                           ImageView iconRight,
                           ShapeableImageView avatarImage,
                           ImageView iconBottom,
                           ImageView iconExtra,
                           TextView infoText,
                           UserLevelTextView levelText,
                           TextView nameText,
                           BLTextView actionButton,
                           UserAvatar userAvatar,
                           UserTagsListView tagsList) {
        this.rootLayout = rootLayout;
        this.badgeButton = badgeButton;
        this.iconLeft = iconLeft;
        this.iconTop = iconTop;
        this.iconRight = iconRight;
        this.avatarImage = avatarImage;
        this.iconBottom = iconBottom;
        this.iconExtra = iconExtra;
        this.infoText = infoText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.userAvatar = userAvatar;
        this.tagsList = tagsList;
    }

    /**
     * The returned root is attached to no parent, because inflation uses a null root and
     * attachToRoot false. A missing child makes this method throw through bind.
     */
    public static UserCardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131559125, null, false));
    }

    /**
     * Every lookup goes through ViewBindings.findChildViewById, which searches the children of
     * rootView, and stores its result in a typed local. A view whose type differs from that local
     * throws ClassCastException at assignment instead of being reported as missing.
     */
    public static UserCardBinding bind(View rootView) {
        int id;

        id = 2131361993;
        BLTextView badgeButton = ViewBindings.findChildViewById(rootView, id);
        if (badgeButton != null) {
            id = 2131362027;
            // Presence-only: the BLLinearLayout found is compared with null and dropped, yet if it
            // is absent, bind still throws.
            if ((BLLinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                id = 2131362755;
                ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
                if (iconLeft != null) {
                    id = 2131362762;
                    ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
                    if (iconTop != null) {
                        id = 2131362824;
                        ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
                        if (iconRight != null) {
                            // Lookups run in code order, not ID order. When several views are
                            // absent, the message names the first missing one in this sequence;
                            // avatarImage, for example, is checked after iconRight.
                            id = 2131362726;
                            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                            if (avatarImage != null) {
                                id = 2131362934;
                                ImageView iconBottom = ViewBindings.findChildViewById(rootView, id);
                                if (iconBottom != null) {
                                    id = 2131362976;
                                    ImageView iconExtra = ViewBindings.findChildViewById(rootView, id);
                                    if (iconExtra != null) {
                                        id = 2131363116;
                                        // Two presence-only checks back to back, an ImageView and
                                        // then a TextView, gate the remaining stored lookups.
                                        if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                            id = 2131363137;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = 2131363832;
                                                TextView infoText = ViewBindings.findChildViewById(rootView, id);
                                                if (infoText != null) {
                                                    id = 2131364211;
                                                    // The assignment cast also applies to the app's own
                                                    // widget types, so a view under this ID that is not
                                                    // a UserLevelTextView throws ClassCastException.
                                                    UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
                                                    if (levelText != null) {
                                                        id = 2131363841;
                                                        TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                                        if (nameText != null) {
                                                            id = 2131364286;
                                                            BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (actionButton != null) {
                                                                id = 2131364570;
                                                                UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                if (userAvatar != null) {
                                                                    id = 2131364588;
                                                                    UserTagsListView tagsList = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tagsList != null) {
                                                                        // The root cast happens last, so a root that is not
                                                                        // a ConstraintLayout surfaces as ClassCastException
                                                                        // only after all sixteen children have been found.
                                                                        return new UserCardBinding((ConstraintLayout) rootView,
                                                                                                   badgeButton,
                                                                                                   iconLeft,
                                                                                                   iconTop,
                                                                                                   iconRight,
                                                                                                   avatarImage,
                                                                                                   iconBottom,
                                                                                                   iconExtra,
                                                                                                   infoText,
                                                                                                   levelText,
                                                                                                   nameText,
                                                                                                   actionButton,
                                                                                                   userAvatar,
                                                                                                   tagsList);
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

        // Example: if badgeButton exists but the BLLinearLayout check fails, id still holds that
        // layout's ID, and the thrown message ends with the resource name getResourceName returns
        // for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }}
