/*
 * Reacts to the confirm button of a confirmation dialog on the withdrawal record detail screen by
 * sending the record id to one of two view model requests. Cancelling does nothing.
 */
package tv.velnelin.live.me.ui.activity;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

public final class WithdrawalRecordDetailDialogListener implements ConfirmDialogListener {
    // Selects which view model request a confirmation triggers.
    public final int kind;
    public final WithdrawalRecordDetailActivity activity;

    public WithdrawalRecordDetailDialogListener(WithdrawalRecordDetailActivity withdrawalRecordDetailActivity, int kind) {
        this.kind = kind;
        this.activity = withdrawalRecordDetailActivity;
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    @Override // tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
    public final void onCancelClick() {
    }

    @Override // tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
    public final void onConfirmClick() {
        switch (this.kind) {
            case 0:
                // The id is read from the activity when the user confirms, not when the listener
                // is built, so it reflects the record shown at that moment.
                this.activity.getMViewModel().completeWithdraw(this.activity.userWithDrawId);
                break;
            default:
                // Any kind other than 0 sends the id to confirmNotReceive.
                this.activity.getMViewModel().confirmNotReceive(this.activity.userWithDrawId);
                break;
        }
    }
}
