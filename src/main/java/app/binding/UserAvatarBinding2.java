/*
 * Binds a layout rooted at a ConstraintLayout that holds a BLTextView and a UserAvatar. bind
 * resolves the text first and the avatar second, and stores both. inflate creates a parentless
 * tree and hands its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserAvatarBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final BLTextView text;

  /**
   * The text comes before the avatar here, matching the lookup order in bind.
   */
  public UserAvatarBinding2(@NonNull ConstraintLayout rootView, @NonNull BLTextView text,
      @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.text = text;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558861, null, false));
  }

  @NonNull
  public static UserAvatarBinding2 bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    // break leaves id set to the lookup that came back null, so the thrown message names that
    // view.
    missingId: {
      id = 2131364410;
      BLTextView text = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new UserAvatarBinding2((ConstraintLayout) rootView, text, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
