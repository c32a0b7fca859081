/*
 * Turns an inflated view_rank_head tree into typed, final references for the three ranked places,
 * eight views per place. inflate creates the view and hands its root to bind. bind looks up all 24
 * child ids in a fixed order: place 1, then 2, then 3. It calls the private constructor only when
 * every lookup succeeded. A missing view stops the lookups and raises NullPointerException with
 * that id's resource name, so a layout change that drops or renames an id fails at bind time
 * rather than when a field is first used.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

/**
 * Views of R.layout.view_rank_head, the top three of a rank: for each place the avatar, live animation, name, gender, level, VIP mark, diamonds and the no-data text.
 */
public final class RankHeadViewBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Place 1 views. Like every field here, this is non-null because bind constructs the binding
   * only after each lookup returned a view.
   */
  @NonNull
  public final UserAvatar userAvatarRank1;

  @NonNull
  public final LottieAnimationView LottieAnimationView1;

  @NonNull
  public final TextView tvNameRank1;

  @NonNull
  public final ImageView ivSex1;

  @NonNull
  public final UserLevelTextView userLevelRank1;

  @NonNull
  public final ImageView vipRank1;

  @NonNull
  public final TextView tvDiamondRank1;

  @NonNull
  public final TextView tvNotDataRank1;

  /**
   * Place 2 views, looked up after all of place 1.
   */
  @NonNull
  public final UserAvatar userAvatarRank2;

  @NonNull
  public final LottieAnimationView LottieAnimationView2;

  @NonNull
  public final TextView tvNameRank2;

  @NonNull
  public final ImageView ivSex2;

  @NonNull
  public final UserLevelTextView userLevelRank2;

  @NonNull
  public final ImageView vipRank2;

  @NonNull
  public final TextView tvDiamondRank2;

  @NonNull
  public final TextView tvNotDataRank2;

  /**
   * Place 3 views, the last eight lookups in bind.
   */
  @NonNull
  public final UserAvatar userAvatarRank3;

  @NonNull
  public final LottieAnimationView LottieAnimationView3;

  @NonNull
  public final TextView tvNameRank3;

  @NonNull
  public final ImageView ivSex3;

  @NonNull
  public final UserLevelTextView userLevelRank3;

  @NonNull
  public final ImageView vipRank3;

  @NonNull
  public final TextView tvDiamondRank3;

  @NonNull
  public final TextView tvNotDataRank3;

  /**
   * Only bind calls this, with the views it found. The arguments go place 1, 2, 3, each as avatar,
   * animation, name, sex, level, VIP, diamond, no-data. Each argument must land in its matching
   * field, because many share a type and a swap would still compile.
   */
  private RankHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull UserAvatar userAvatarRank1, @NonNull LottieAnimationView LottieAnimationView1, @NonNull TextView tvNameRank1, @NonNull ImageView ivSex1, @NonNull UserLevelTextView userLevelRank1, @NonNull ImageView vipRank1, @NonNull TextView tvDiamondRank1, @NonNull TextView tvNotDataRank1, @NonNull UserAvatar userAvatarRank2, @NonNull LottieAnimationView LottieAnimationView2, @NonNull TextView tvNameRank2, @NonNull ImageView ivSex2, @NonNull UserLevelTextView userLevelRank2, @NonNull ImageView vipRank2, @NonNull TextView tvDiamondRank2, @NonNull TextView tvNotDataRank2, @NonNull UserAvatar userAvatarRank3, @NonNull LottieAnimationView LottieAnimationView3, @NonNull TextView tvNameRank3, @NonNull ImageView ivSex3, @NonNull UserLevelTextView userLevelRank3, @NonNull ImageView vipRank3, @NonNull TextView tvDiamondRank3, @NonNull TextView tvNotDataRank3) {
    this.rootView = rootView;
    this.userAvatarRank1 = userAvatarRank1;
    this.LottieAnimationView1 = LottieAnimationView1;
    this.tvNameRank1 = tvNameRank1;
    this.ivSex1 = ivSex1;
    this.userLevelRank1 = userLevelRank1;
    this.vipRank1 = vipRank1;
    this.tvDiamondRank1 = tvDiamondRank1;
    this.tvNotDataRank1 = tvNotDataRank1;
    this.userAvatarRank2 = userAvatarRank2;
    this.LottieAnimationView2 = LottieAnimationView2;
    this.tvNameRank2 = tvNameRank2;
    this.ivSex2 = ivSex2;
    this.userLevelRank2 = userLevelRank2;
    this.vipRank2 = vipRank2;
    this.tvDiamondRank2 = tvDiamondRank2;
    this.tvNotDataRank2 = tvNotDataRank2;
    this.userAvatarRank3 = userAvatarRank3;
    this.LottieAnimationView3 = LottieAnimationView3;
    this.tvNameRank3 = tvNameRank3;
    this.ivSex3 = ivSex3;
    this.userLevelRank3 = userLevelRank3;
    this.vipRank3 = vipRank3;
    this.tvDiamondRank3 = tvDiamondRank3;
    this.tvNotDataRank3 = tvNotDataRank3;
  }

  /**
   * Returns the same root instance that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and its root layout_ attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static RankHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static RankHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root instead of parent, and
    // bind needs that root. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes this throw even after the root was already added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as the view from inflate or one inflated elsewhere from
   * the same layout. rootView must be the layout's ConstraintLayout root.
   */
  @NonNull
  public static RankHeadViewBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id that failed. The block cannot end normally, since it finishes with a
    // return.
    missingId: {
      // Each step sets id before its lookup so the failure path can report it. findChildViewById
      // searches the views under rootView.
      id = R.id.user_avatar_rank1;
      UserAvatar userAvatarRank1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRank1 == null) {
        break missingId;
      }

      id = R.id.LottieAnimationView1;
      LottieAnimationView LottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (LottieAnimationView1 == null) {
        break missingId;
      }

      id = R.id.tv_name_rank1;
      TextView tvNameRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRank1 == null) {
        break missingId;
      }

      id = R.id.iv_sex1;
      ImageView ivSex1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSex1 == null) {
        break missingId;
      }

      id = R.id.user_level_rank1;
      UserLevelTextView userLevelRank1 = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRank1 == null) {
        break missingId;
      }

      id = R.id.vip_rank1;
      ImageView vipRank1 = ViewBindings.findChildViewById(rootView, id);
      if (vipRank1 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_rank1;
      TextView tvDiamondRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondRank1 == null) {
        break missingId;
      }

      id = R.id.tv_not_data_rank1;
      TextView tvNotDataRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDataRank1 == null) {
        break missingId;
      }

      // Place 2 lookups start here. A place-2 view is reported missing only if every place-1 view
      // was found.
      id = R.id.user_avatar_rank2;
      UserAvatar userAvatarRank2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRank2 == null) {
        break missingId;
      }

      id = R.id.LottieAnimationView2;
      LottieAnimationView LottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (LottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.tv_name_rank2;
      TextView tvNameRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRank2 == null) {
        break missingId;
      }

      id = R.id.iv_sex2;
      ImageView ivSex2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSex2 == null) {
        break missingId;
      }

      id = R.id.user_level_rank2;
      UserLevelTextView userLevelRank2 = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRank2 == null) {
        break missingId;
      }

      id = R.id.vip_rank2;
      ImageView vipRank2 = ViewBindings.findChildViewById(rootView, id);
      if (vipRank2 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_rank2;
      TextView tvDiamondRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondRank2 == null) {
        break missingId;
      }

      id = R.id.tv_not_data_rank2;
      TextView tvNotDataRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDataRank2 == null) {
        break missingId;
      }

      // Place 3 lookups. For example, if both tv_name_rank2 and iv_sex3 are missing, the search
      // stops at tv_name_rank2, and only that name appears in the message.
      id = R.id.user_avatar_rank3;
      UserAvatar userAvatarRank3 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRank3 == null) {
        break missingId;
      }

      id = R.id.LottieAnimationView3;
      LottieAnimationView LottieAnimationView3 = ViewBindings.findChildViewById(rootView, id);
      if (LottieAnimationView3 == null) {
        break missingId;
      }

      id = R.id.tv_name_rank3;
      TextView tvNameRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRank3 == null) {
        break missingId;
      }

      id = R.id.iv_sex3;
      ImageView ivSex3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSex3 == null) {
        break missingId;
      }

      id = R.id.user_level_rank3;
      UserLevelTextView userLevelRank3 = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRank3 == null) {
        break missingId;
      }

      id = R.id.vip_rank3;
      ImageView vipRank3 = ViewBindings.findChildViewById(rootView, id);
      if (vipRank3 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_rank3;
      TextView tvDiamondRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondRank3 == null) {
        break missingId;
      }

      id = R.id.tv_not_data_rank3;
      TextView tvNotDataRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDataRank3 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new RankHeadViewBinding((ConstraintLayout) rootView, userAvatarRank1, LottieAnimationView1, tvNameRank1, ivSex1, userLevelRank1, vipRank1, tvDiamondRank1, tvNotDataRank1, userAvatarRank2, LottieAnimationView2, tvNameRank2, ivSex2, userLevelRank2, vipRank2, tvDiamondRank2, tvNotDataRank2, userAvatarRank3, LottieAnimationView3, tvNameRank3, ivSex3, userLevelRank3, vipRank3, tvDiamondRank3, tvNotDataRank3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
