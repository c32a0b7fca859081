/*
 * Binds a user card layout. bind requires six children, among them a frame layout, an image view
 * and a Lottie animation view, and builds the binding from the avatar, nickname text and level
 * text with the BLConstraintLayout root. The first null lookup stops the search and throws with
 * that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserCardBinding4 implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final BLTextView nicknameText;

  @NonNull
  public final TextView levelText;

  /**
   * Stores the views as passed; NonNull is not checked at run time, so a direct caller must not
   * pass null.
   */
  public UserCardBinding4(@NonNull BLConstraintLayout rootView, @NonNull UserAvatar avatar,
      @NonNull BLTextView nicknameText, @NonNull TextView levelText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nicknameText = nicknameText;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding4 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is unattached and its layout_ attributes wait until it is
    // added somewhere.
    return bind(inflater.inflate(2131558987, null, false));
  }

  @NonNull
  public static UserCardBinding4 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view; if the
    // frame and avatar exist but the next image does not, that image's ID is reported.
    missingId: {
      id = 2131362497;
      BLFrameLayout avatarFrame = (BLFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = 2131362751;
      UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131362754;
      ImageView crownImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = 2131363162;
      // Cast to LottieAnimationView, so a view of another type at this ID throws
      // ClassCastException rather than the missing-view error.
      LottieAnimationView onlineAnimView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (onlineAnimView == null) {
        break missingId;
      }

      id = 2131363977;
      BLTextView nicknameText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = 2131364455;
      TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BLConstraintLayout.
      return new UserCardBinding4((BLConstraintLayout) rootView, avatar, nicknameText, levelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
