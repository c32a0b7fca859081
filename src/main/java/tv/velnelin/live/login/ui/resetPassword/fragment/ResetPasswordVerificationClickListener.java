/*
 * Maps a click to one of three static handlers on ResetPasswordVerificationFragment using the id
 * captured at construction. Id 0 calls onVerifyClick, 1 calls onResendClick, and every other value
 * calls onBackClick. Each branch returns right after its call, so exactly one handler runs per
 * click.
 */
package tv.velnelin.live.login.ui.resetPassword.fragment;

import android.view.View;

/** Dispatches clicks to {@link ResetPasswordVerificationFragment} by id. */
public final class ResetPasswordVerificationClickListener implements View.OnClickListener {
  public final int id;
  public final ResetPasswordVerificationFragment fragment;

  public ResetPasswordVerificationClickListener(ResetPasswordVerificationFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
        case 0:      ResetPasswordVerificationFragment.onVerifyClick(fragment, view);
        return;
        case 1:      ResetPasswordVerificationFragment.onResendClick(fragment, view);
        return;
        default:      ResetPasswordVerificationFragment.onBackClick(fragment, view);
        return;
    }
  }
}
