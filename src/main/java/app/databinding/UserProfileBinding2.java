/*
 * Binds a user row with a ConstraintLayout root that holds six ImageViews, an extra TextView
 * label, a UserLevelTextView, a name TextView, a UserAvatar and a UserTagsListView. inflate builds
 * the layout without a parent and calls bind. bind looks up all eleven children in the
 * constructor's parameter order and fails on the first one it cannot find. Unlike some sibling
 * bindings, every child it finds is stored, so lookups and fields match one to one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;
import tv.velnelin.live.common.ui.widget.UserTagsListView;

public final class UserProfileBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final ImageView ivReseller;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final UserLevelTextView levelText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final UserTagsListView tagsList;

  /**
   * The six ImageView parameters come one after another, and extraLabel and tvName are both
   * TextViews. A swapped argument still compiles, so the single call in bind must keep this order.
   */
  public UserProfileBinding2(@NonNull ConstraintLayout root, @NonNull ImageView ivAdmin,
      @NonNull ImageView ivGender, @NonNull ImageView ivNobleIcon, @NonNull ImageView ivReseller,
      @NonNull ImageView ivVip, @NonNull ImageView ivVipBg, @NonNull TextView extraLabel,
      @NonNull UserLevelTextView levelText, @NonNull TextView tvName, @NonNull UserAvatar avatar,
      @NonNull UserTagsListView tagsList) {
    this.root = root;
    this.ivAdmin = ivAdmin;
    this.ivGender = ivGender;
    this.ivNobleIcon = ivNobleIcon;
    this.ivReseller = ivReseller;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.extraLabel = extraLabel;
    this.levelText = levelText;
    this.tvName = tvName;
    this.avatar = avatar;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UserProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The layout comes back detached from any parent, so the caller must attach getRoot() before
    // the row is shown.
    return bind(inflater.inflate(2131558556, null, false));
  }

  @NonNull
  public static UserProfileBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362749;
      // findChildViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException on assignment instead of leaving the block.
      ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = 2131362755;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = 2131362934;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = 2131362952;
      ImageView ivReseller = ViewBindings.findChildViewById(rootView, id);
      if (ivReseller == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = 2131362980;
      // ivVipBg is the last of the six ImageViews. It is checked only after ivVip has been found.
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = 2131363909;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      // levelText is checked between extraLabel and tvName, matching its place in the constructor's
      // parameter list.
      id = 2131364211;
      UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131364260;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131364573;
      // The two app widget views come last, so they are reached only when all nine earlier
      // children exist.
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131364588;
      UserTagsListView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eleven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new UserProfileBinding2((ConstraintLayout) rootView, ivAdmin, ivGender, ivNobleIcon, ivReseller, ivVip,
          ivVipBg, extraLabel, levelText, tvName, avatar, tagsList);
    }
    // For example, if ivVip is missing but the five ImageViews checked before it exist, id still
    // equals ivVip's id. The message is then the prefix followed by that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
