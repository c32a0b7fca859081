/*
 * Adapts a Kotlin single-argument function to three static handlers on ChangePasswordActivity,
 * picked by the id fixed at construction. Id 0 casts the argument to String, 1 to Throwable, and
 * any other id to Pair. If the argument does not match the id, invoke throws ClassCastException.
 */
package tv.velnelin.live.login.ui.resetPassword.activity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Dispatches results to {@link ChangePasswordActivity} by id. */
public final class ChangePasswordCallback implements Function1 {
  public final int id;
  public final ChangePasswordActivity activity;

  public ChangePasswordCallback(ChangePasswordActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    switch (id) {
        case 0:      return ChangePasswordActivity.onRecaptchaToken(activity, (String)value);
        case 1:      return ChangePasswordActivity.onRecaptchaError(activity, (Throwable)value);
        default:      return ChangePasswordActivity.onPasswordResetResult(activity, (Pair)value);
    }
  }
}
