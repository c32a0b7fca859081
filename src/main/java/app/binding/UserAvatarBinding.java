/*
 * Binds a layout whose root view is itself the avatar widget, so no child lookup is needed. bind
 * checks for null, casts the root and stores it as both rootView and avatar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tv.velnelin.live.common.ui.widget.UserAvatar;

/**
 * 头像布局，根视图即头像
 */
public final class UserAvatarBinding implements ViewBinding {
  @NonNull
  public final UserAvatar rootView;

  @NonNull
  public final UserAvatar avatar;

  public UserAvatarBinding(@NonNull UserAvatar rootView, @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558892, null, false));
  }

  @NonNull
  public static UserAvatarBinding bind(@NonNull View rootView) {
    // The only explicit null check on rootView among these bind methods; it throws a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UserAvatar ui_avatar;
    // A root that is not a UserAvatar throws ClassCastException here.
    ui_avatar = (UserAvatar) rootView;

    // The same object fills both fields, so rootView and avatar always refer to one view.
    return new UserAvatarBinding(ui_avatar, ui_avatar);
  }
}
