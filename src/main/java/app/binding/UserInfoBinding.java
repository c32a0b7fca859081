/*
 * Binds a layout that wraps a single UserInfoView in a ConstraintLayout root. bind requires that
 * one child and throws, naming its resource, if it is absent, while inflate supplies a detached
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.UserInfoView;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UserInfoView userInfoView;

  public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull UserInfoView userInfoView) {
    this.rootView = rootView;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558848, null, false));
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, a break here always means the UserInfoView was missing, and id can hold no
    // other value.
    missingId: {
      id = 2131364583;
      UserInfoView userInfoView = (UserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new UserInfoBinding((ConstraintLayout) rootView, userInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
