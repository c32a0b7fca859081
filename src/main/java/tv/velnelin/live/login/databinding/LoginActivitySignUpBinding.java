/*
 * Binds an inflated sign-up layout to eleven typed child views plus its ConstraintLayout root. The
 * inflate methods inflate the layout and delegate to bind, and bind resolves every child in
 * declaration order before calling the private constructor. If any child is absent, no instance is
 * created: bind throws a NullPointerException whose message holds the resource name of the first
 * missing id. As a result, code holding an instance can use every field without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.login_activity_sign_up (SignUpActivity): country, phone, SMS code with its send button, password, sign-up button and the privacy tip.
 */
public final class LoginActivitySignUpBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot, filled from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Container of the country row. The flag, name and code views below are looked up separately,
   * not read from this container.
   */
  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerCode;

  /**
   * Typed as TextView, as is btnSignUp, so code that handles their clicks works with TextView.
   */
  @NonNull
  public final TextView btnSendCode;

  /**
   * An EditText like the other inputs. Any input type or masking comes from the layout, not from
   * this class.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The constructor is private. bind is its only caller and passes non-null views in this exact
   * parameter order.
   */
  private LoginActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout layoutCountry, @NonNull ImageView ivCountryFlag, @NonNull TextView tvCountryName, @NonNull TextView tvCountryCode, @NonNull EditText etPhone, @NonNull EditText etVerCode, @NonNull TextView btnSendCode, @NonNull EditText etPassword, @NonNull TextView btnSignUp, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutCountry = layoutCountry;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryName = tvCountryName;
    this.tvCountryCode = tvCountryCode;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.btnSendCode = btnSendCode;
    this.etPassword = etPassword;
    this.btnSignUp = btnSignUp;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LoginActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only to build layout params and is told not to attach. The
   * root is then added manually when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LoginActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySignUpBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each lookup first stores its id and breaks out of the labeled block on null. The statements
    // after the block therefore see the id that failed.
    missingId: {
      // If, for example, et_phone and tv_privacy are both missing, the break comes at et_phone,
      // the sixth lookup, and tv_privacy is never checked.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LoginActivitySignUpBinding((ConstraintLayout) rootView, toolbar, layoutCountry, ivCountryFlag, tvCountryName, tvCountryCode, etPhone, etVerCode, btnSendCode, etPassword, btnSignUp, tvPrivacy);
    }
    // Resolves the failing id to its package:id/entry name, so the message shows, for example,
    // ":id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
