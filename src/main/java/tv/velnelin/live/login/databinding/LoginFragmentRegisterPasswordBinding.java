/*
 * Binds the password layout to four typed children: an ImageView, two EditTexts and a TextView
 * used as the next button. The inflate overloads inflate the layout and call bind, which checks
 * the four ids in order before building the object. If any is absent, bind throws a
 * NullPointerException naming it, so an instance always has all four fields set.
 */
package tv.velnelin.live.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.login_fragment_register_password (RegisterPasswordFragment, step 3): back icon, password, confirmation and next.
 */
public final class LoginFragmentRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView. Any click behaviour comes from listeners set by the caller.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final TextView nextButton;

  /**
   * Only bind calls this constructor, once it has checked each view for null.
   */
  private LoginFragmentRegisterPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull EditText passwordInput, @NonNull EditText confirmInput, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static LoginFragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentRegisterPasswordBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // A null lookup breaks out here with id still holding that lookup's id. For example, if
    // confirm_input is missing, icon_view and password_input have been found, next_button is never
    // checked, and the message names confirm_input.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm_input;
      EditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LoginFragmentRegisterPasswordBinding((ConstraintLayout) rootView, iconView, passwordInput, confirmInput, nextButton);
    }
    // Converts the failing id into its package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
