/*
 * Routes a view click to one of three static handlers on ChangePasswordActivity by the id fixed at
 * construction. Id 0 calls onSendCodeClicked and 1 calls onSubmitClicked. Every other id,
 * negatives included, calls onBackClicked, and the clicked view is passed on unchanged.
 */
package tv.velnelin.live.login.ui.resetPassword.activity;

import android.view.View;

/** Dispatches clicks to {@link ChangePasswordActivity} by id. */
public final class ChangePasswordClickListener implements View.OnClickListener {
  public final int id;
  public final ChangePasswordActivity activity;

  public ChangePasswordClickListener(ChangePasswordActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
        case 0:      ChangePasswordActivity.onSendCodeClicked(activity, view);
        return;
        case 1:      ChangePasswordActivity.onSubmitClicked(activity, view);
        return;
        default:      ChangePasswordActivity.onBackClicked(activity, view);
        return;
    }
  }
}
