/*
 * Binds a user card on a ConstraintLayout root with an avatar, name, level and description text, a
 * card background and four more ImageViews. bind resolves nine ids in a fixed order and casts the
 * root after the fifth. It passes every found view plus the root to the constructor in lookup
 * order. inflate feeds a detached tree through the same path.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLImageView;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final BLImageView imgCardBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final UserLevelTextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vipBackground;

  @NonNull
  public final ImageView vipBorder;

  @NonNull
  public final ImageView vipLeft;

  @NonNull
  public final ImageView vipRight;

  /**
   * Parameters follow bind's lookup order, not field order. vipBackground, vipBorder, vipLeft and
   * vipRight share the ImageView type, so swapped arguments compile and bind the wrong images.
   */
  public UserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vipBackground,
      @NonNull ImageView vipBorder, @NonNull ImageView vipLeft, @NonNull BLImageView imgCardBg,
      @NonNull ImageView vipRight, @NonNull TextView tvName, @NonNull UserLevelTextView tvLevel,
      @NonNull TextView tvDescription, @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imgCardBg = imgCardBg;
    this.tvDescription = tvDescription;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.vipBackground = vipBackground;
    this.vipBorder = vipBorder;
    this.vipLeft = vipLeft;
    this.vipRight = vipRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131362755;
      // If the root is not a ViewGroup, this first lookup returns null and the error names
      // 2131362755.
      ImageView vipBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipBackground == null) {
        break missingId;
      }

      id = 2131362826;
      ImageView vipBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipBorder == null) {
        break missingId;
      }

      id = 2131362934;
      ImageView vipLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipLeft == null) {
        break missingId;
      }

      id = 2131362952;
      // The explicit BLImageView cast means a plain ImageView with this id throws
      // ClassCastException rather than the missing-view error.
      BLImageView imgCardBg = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView vipRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipRight == null) {
        break missingId;
      }

      // The cast sits between lookups. With 2131364174 missing and a root that is not a
      // ConstraintLayout, ClassCastException is thrown here before tvName is ever checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131364174;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131364211;
      // tvLevel and later avatar are cast to their widget types. A view of another class under
      // these ids fails with ClassCastException.
      UserLevelTextView tvLevel = (UserLevelTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = 2131364260;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131364573;
      // The avatar is the last required view, so it is checked only when all eight earlier ids
      // resolved.
      UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is the local cast made earlier; the constructor receives it with the nine
      // children in lookup order.
      return new UserProfileBinding(root, vipBackground, vipBorder, vipLeft, imgCardBg, vipRight,
          tvName, tvLevel, tvDescription, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Exactly one id is reported per failure: the one assigned just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and bound at once, so any missing id fails at
    // inflate time.
    View root = inflater.inflate(2131558632, null, false);
    return bind(root);
  }
}
