/*
 * Binds the register layout to seven typed child views: a title, a LinearLayout container, an
 * image, a description text, a phone EditText and two TextViews. The inflate methods inflate the
 * layout and hand the root to bind, which checks each id in a fixed order. The object is built
 * only when all seven views exist, so its fields are never null. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package tv.velnelin.live.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.login_fragment_register (RegisterFragment, step 1): the country picker (container, avatar = flag, descriptionText = +code), the phone input, submit and the agreement text.
 */
public final class LoginFragmentRegisterBinding implements ViewBinding {
  /**
   * Root ConstraintLayout behind getRoot, set from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final EditText phoneInput;

  /**
   * submitButton and actionText are TextViews, so clicks and styled text are set on TextView.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView actionText;

  /**
   * Private constructor, reached only from bind with every view already checked for null.
   */
  private LoginFragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull LinearLayout container, @NonNull ImageView avatar, @NonNull TextView descriptionText, @NonNull EditText phoneInput, @NonNull TextView submitButton, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.avatar = avatar;
    this.descriptionText = descriptionText;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching turned off, then calls addView itself when attachToParent is true. A
   * null parent in that case fails at addView.
   */
  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentRegisterBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // On the first null lookup, the break skips the return, and id still names that lookup. For
    // example, if description_text is missing, title_text, container and avatar have been found,
    // and phone_input and later ids are never tried.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Runs only after all seven checks pass. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LoginFragmentRegisterBinding((ConstraintLayout) rootView, titleText, container, avatar, descriptionText, phoneInput, submitButton, actionText);
    }
    // Produces the package:id/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
