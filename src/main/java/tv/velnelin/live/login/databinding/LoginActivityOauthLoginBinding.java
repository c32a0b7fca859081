/*
 * Binds a login screen layout to nine typed view references: an avatar image, a plain mask view, a
 * panel container and six TextViews. The inflate overloads inflate the layout and pass the result
 * to bind. bind checks each required child in a fixed order and constructs the object only when
 * none is missing. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id, so a layout that has lost or renamed one of these ids fails as soon as it is
 * bound.
 */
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

/**
 * Views of R.layout.login_activity_oauth_login (OauthLoginActivity): the welcome text, a dimming mask, and the login panel with the Facebook, Google and phone buttons, the last-login bubble and the agreement tip.
 */
public final class LoginActivityOauthLoginBinding implements ViewBinding {
  /**
   * Root view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lastLoginAvatar;

  /**
   * Typed as a plain View, so only View-level calls such as visibility or alpha are available on
   * it without a cast.
   */
  @NonNull
  public final View loginMask;

  @NonNull
  public final ConstraintLayout loginPanel;

  /**
   * The three sign-in entries are TextViews, so their click handlers and drawables are set on a
   * TextView.
   */
  @NonNull
  public final TextView oauthSignInFacebook;

  @NonNull
  public final TextView oauthSignInGoogle;

  @NonNull
  public final TextView oauthSignInPhonenum;

  @NonNull
  public final TextView ticker;

  @NonNull
  public final TextView tvUserAgreementTip;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Only bind calls this constructor, after it has checked each argument for null.
   */
  private LoginActivityOauthLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lastLoginAvatar, @NonNull View loginMask, @NonNull ConstraintLayout loginPanel, @NonNull TextView oauthSignInFacebook, @NonNull TextView oauthSignInGoogle, @NonNull TextView oauthSignInPhonenum, @NonNull TextView ticker, @NonNull TextView tvUserAgreementTip, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.lastLoginAvatar = lastLoginAvatar;
    this.loginMask = loginMask;
    this.loginPanel = loginPanel;
    this.oauthSignInFacebook = oauthSignInFacebook;
    this.oauthSignInGoogle = oauthSignInGoogle;
    this.oauthSignInPhonenum = oauthSignInPhonenum;
    this.ticker = ticker;
    this.tvUserAgreementTip = tvUserAgreementTip;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityOauthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then, if asked, adds the root with addView. attachToParent true
   * with a null parent throws at that call.
   */
  @NonNull
  public static LoginActivityOauthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_oauth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityOauthLoginBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // A break from this block skips the return and leaves id at the first lookup that came back
    // null. For example, if login_panel is missing, the avatar and mask lookups have already
    // succeeded, id is login_panel, and later ids such as oauth_sign_in_facebook are never tried.
    missingId: {
      id = R.id.last_login_avatar;
      ImageView lastLoginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginAvatar == null) {
        break missingId;
      }

      id = R.id.login_mask;
      View loginMask = ViewBindings.findChildViewById(rootView, id);
      if (loginMask == null) {
        break missingId;
      }

      id = R.id.login_panel;
      ConstraintLayout loginPanel = ViewBindings.findChildViewById(rootView, id);
      if (loginPanel == null) {
        break missingId;
      }

      id = R.id.oauth_sign_in_facebook;
      TextView oauthSignInFacebook = ViewBindings.findChildViewById(rootView, id);
      if (oauthSignInFacebook == null) {
        break missingId;
      }

      id = R.id.oauth_sign_in_google;
      TextView oauthSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (oauthSignInGoogle == null) {
        break missingId;
      }

      id = R.id.oauth_sign_in_phonenum;
      TextView oauthSignInPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (oauthSignInPhonenum == null) {
        break missingId;
      }

      id = R.id.ticker;
      TextView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_tip;
      TextView tvUserAgreementTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementTip == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LoginActivityOauthLoginBinding((ConstraintLayout) rootView, lastLoginAvatar, loginMask, loginPanel, oauthSignInFacebook, oauthSignInGoogle, oauthSignInPhonenum, ticker, tvUserAgreementTip, tvWelcome);
    }
    // Converts the numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
