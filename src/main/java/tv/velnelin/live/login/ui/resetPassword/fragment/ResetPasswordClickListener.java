/*
 * Routes clicks for ResetPasswordFragment to two static handlers by the id given at construction.
 * Id 0 calls onSubmitClick, and any other value calls onCancelClick. The view is handed on
 * unchanged.
 */
package tv.velnelin.live.login.ui.resetPassword.fragment;

import android.view.View;

/** Dispatches clicks to {@link ResetPasswordFragment} by id. */
public final class ResetPasswordClickListener implements View.OnClickListener {
  public final int id;
  public final ResetPasswordFragment fragment;

  public ResetPasswordClickListener(ResetPasswordFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
        case 0:      ResetPasswordFragment.onSubmitClick(fragment, view);
        return;
        default:      ResetPasswordFragment.onCancelClick(fragment, view);
        return;
    }
  }
}
