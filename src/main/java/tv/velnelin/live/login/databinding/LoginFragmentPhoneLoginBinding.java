/*
 * Binds a larger login layout of nineteen typed child views, including a NestedScrollView, a
 * Material TabLayout, three LinearLayout containers, two EditTexts, a VerificationCodeInput widget
 * and several ImageViews and TextViews. Views are reached through bind, either directly or through
 * the inflate overloads that inflate the layout first. bind resolves each required id in turn,
 * searching the descendants of the root, so views nested inside the scroll view or the containers
 * are found as well. The private constructor runs only when all nineteen are present. The first
 * absent id aborts binding with a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import tv.velnelin.live.R;
import tv.velnelin.live.base.ui.widget.VerificationCodeInput;

/**
 * Views of R.layout.login_fragment_phone_login (PhoneLoginFragment). codeInput is the phone number and phoneInput the password; codeContainer with logo and sendCodeText is the country picker; registerButton sits in a ConstraintLayout; closeIcon and eyeIcon start the Facebook and Google logins.
 */
public final class LoginFragmentPhoneLoginBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Scrolling container. Views inside it are still exposed as their own fields, because bind
   * searches the whole subtree.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Material TabLayout. Which tab is selected and what each tab shows are handled outside this
   * class.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * The three LinearLayout containers are bound as well as the views inside them, so callers can
   * show or hide a whole group through one reference.
   */
  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final LinearLayout phoneInputContainer;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout passwordInputContainer;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final TextView tvCodeSentMessage;

  /**
   * Project widget from the base UI package. The field name follows its id,
   * verfication_code_input, as spelled there.
   */
  @NonNull
  public final VerificationCodeInput verficationCodeInput;

  @NonNull
  public final TextView tvCountdown;

  /**
   * A TextView used where a button might be expected, so its click handling and enabled state go
   * through the View API.
   */
  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView tipText;

  /**
   * closeIcon and eyeIcon are plain ImageViews, so what a tap on either does is decided by whoever
   * sets their listeners.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView eyeIcon;

  /**
   * The constructor is private and receives twenty non-null views from bind, in the same order as
   * the lookups.
   */
  private LoginFragmentPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TabLayout tabs, @NonNull LinearLayout codeContainer, @NonNull ImageView logo, @NonNull TextView sendCodeText, @NonNull LinearLayout phoneInputContainer, @NonNull EditText codeInput, @NonNull LinearLayout passwordInputContainer, @NonNull EditText phoneInput, @NonNull TextView btnForgetPassword, @NonNull TextView tvCodeSentMessage, @NonNull VerificationCodeInput verficationCodeInput, @NonNull TextView tvCountdown, @NonNull TextView registerButton, @NonNull TextView tipText, @NonNull ImageView closeIcon, @NonNull ImageView eyeIcon) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabs = tabs;
    this.codeContainer = codeContainer;
    this.logo = logo;
    this.sendCodeText = sendCodeText;
    this.phoneInputContainer = phoneInputContainer;
    this.codeInput = codeInput;
    this.passwordInputContainer = passwordInputContainer;
    this.phoneInput = phoneInput;
    this.btnForgetPassword = btnForgetPassword;
    this.tvCodeSentMessage = tvCodeSentMessage;
    this.verficationCodeInput = verficationCodeInput;
    this.tvCountdown = tvCountdown;
    this.registerButton = registerButton;
    this.tipText = tipText;
    this.closeIcon = closeIcon;
    this.eyeIcon = eyeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, which leaves the root without container layout
   * params.
   */
  @NonNull
  public static LoginFragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attaching turned off and is used only to build
   * layout params. attachToParent true then calls addView, which requires a non-null parent.
   */
  @NonNull
  public static LoginFragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Labeled block: a null lookup breaks out past the return, and the code after it reports
    // whatever id was assigned last.
    missingId: {
      // Lookups run from scroll_view down to eye_icon. For example, if tabs and eye_icon are both
      // missing, only tabs, the fourth lookup, is reported, because the loop stops there.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.code_container;
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.send_code_text;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.phone_input_container;
      LinearLayout phoneInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputContainer == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.password_input_container;
      LinearLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputContainer == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.btn_forget_password;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_code_sent_message;
      TextView tvCodeSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSentMessage == null) {
        break missingId;
      }

      // The only lookup whose type is a project widget. A view with this id but a different class
      // would fail on the assignment rather than on the null check.
      id = R.id.verfication_code_input;
      VerificationCodeInput verficationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verficationCodeInput == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.eye_icon;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      // Reached once all nineteen lookups return non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LoginFragmentPhoneLoginBinding((ConstraintLayout) rootView, scrollView, titleText, subtitleText, tabs, codeContainer, logo, sendCodeText, phoneInputContainer, codeInput, passwordInputContainer, phoneInput, btnForgetPassword, tvCodeSentMessage, verficationCodeInput, tvCountdown, registerButton, tipText, closeIcon, eyeIcon);
    }
    // getResourceName gives the package:id/entry form of the failing id, for example one ending in
    // ":id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
