package tv.velnelin.live.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;
import tv.velnelin.live.base.ui.widget.VerificationCodeInput;

/**
 * Views of R.layout.login_fragment_register_verification (RegisterVerificationFragment, step 2): back icon, the "code sent to" message, the code input, resend and confirm.
 */
public final class LoginFragmentRegisterVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final VerificationCodeInput codeInput;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView confirmButton;

  private LoginFragmentRegisterVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView messageText, @NonNull VerificationCodeInput codeInput, @NonNull TextView resendText, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.messageText = messageText;
    this.codeInput = codeInput;
    this.resendText = resendText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_register_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentRegisterVerificationBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.code_input;
      VerificationCodeInput codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new LoginFragmentRegisterVerificationBinding((ConstraintLayout) rootView, icon, messageText, codeInput, resendText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
