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

/**
 * Binds six icons, two texts, a level text, an avatar and a tags list under a ConstraintLayout
 * root. Every view that bind looks up is kept.
 */
public final class UserProfileBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final TextView text1;

  @NonNull
  public final UserLevelTextView levelText;

  @NonNull
  public final TextView text2;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final UserTagsListView tagsList;

  /**
   * Six ImageView parameters run in a row, and two TextView ones sit around levelText. Reordering
   * them compiles silently, so this order must match the call in bind.
   */
  public UserProfileBinding2(@NonNull ConstraintLayout root, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull TextView text1,
      @NonNull UserLevelTextView levelText, @NonNull TextView text2, @NonNull UserAvatar avatar,
      @NonNull UserTagsListView tagsList) {
    this.root = root;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.text1 = text1;
    this.levelText = levelText;
    this.text2 = text2;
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
    return bind(inflater.inflate(2131558556, null, false));
  }

  @NonNull
  public static UserProfileBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    // Checks run in ascending ID order here; with several views missing, the lowest in this order
    // is named in the exception.
    missingId: {
      id = 2131362749;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131362755;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131362934;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131362952;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131362980;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = 2131363909;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // levelText is checked between text1 and text2, matching its place in the constructor's
      // parameter list.
      id = 2131364211;
      UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131364260;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131364588;
      UserTagsListView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // Cast runs only after all eleven lookups succeed; a root of another class throws
      // ClassCastException.
      return new UserProfileBinding2((ConstraintLayout) rootView, icon1, icon2, icon3, icon4, icon5,
          icon6, text1, levelText, text2, avatar, tagsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
