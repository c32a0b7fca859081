/*
 * Binds a layout whose only typed reference is its ConstraintLayout root, exposed through getRoot.
 * bind looks up no children, so it never raises the missing-view error the other bindings can
 * throw. The only check it performs is the cast of the given view.
 */
package tv.velnelin.live.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.login_activity_phone_login (PhoneLoginActivity): a root holding the nav host fragment R.id.nav_host_fragment of the login graph.
 */
public final class LoginActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private constructor, called only by bind.
   */
  private LoginActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView after inflating, so attachToParent true with a null parent fails at that
   * call.
   */
  @NonNull
  public static LoginActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // No child lookups happen here. Any view that is a ConstraintLayout binds, and any other view
    // type throws ClassCastException.
    return new LoginActivityPhoneLoginBinding((ConstraintLayout) rootView);
  }
}
