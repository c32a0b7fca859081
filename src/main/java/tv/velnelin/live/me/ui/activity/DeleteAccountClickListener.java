/*
 * Routes clicks on the delete account screen to one of four activity handlers, picked by an
 * integer fixed at construction, so one class serves several buttons.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class DeleteAccountClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this instance forwards to.
    public final int kind;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity deleteAccountActivity, int kind) {
        this.kind = kind;
        this.activity = deleteAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 maps to onBackClick, 1 to onAgreementToggle and 2 to onCancelClick. Kind 3 and
        // any other value reach onDeleteDialogClick, so an unintended kind lands on the delete
        // dialog handler.
        switch (this.kind) {
            case 0:
                DeleteAccountActivity.onBackClick(this.activity, view);
                break;
            case 1:
                DeleteAccountActivity.onAgreementToggle(this.activity, view);
                break;
            case 2:
                DeleteAccountActivity.onCancelClick(this.activity, view);
                break;
            default:
                DeleteAccountActivity.onDeleteDialogClick(this.activity, view);
                break;
        }
    }
}
