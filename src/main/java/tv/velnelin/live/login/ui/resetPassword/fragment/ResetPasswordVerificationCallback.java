/*
 * Bridges a Kotlin Function1 to two static handlers on ResetPasswordVerificationFragment. Id 0
 * passes the argument as a String to onRecaptchaToken, and any other id passes it as a Throwable
 * to onRecaptchaError. An argument of the wrong type throws ClassCastException.
 */
package tv.velnelin.live.login.ui.resetPassword.fragment;

/** Dispatches results to {@link ResetPasswordVerificationFragment} by id. */
public final class ResetPasswordVerificationCallback implements kotlin.jvm.functions.Function1 {
  public final int id;
  public final ResetPasswordVerificationFragment fragment;

  public ResetPasswordVerificationCallback(ResetPasswordVerificationFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    switch (id) {
        case 0:      return ResetPasswordVerificationFragment.onRecaptchaToken(fragment, (String)value);
        default:      return ResetPasswordVerificationFragment.onRecaptchaError(fragment, (Throwable)value);
    }
  }
}
