package tv.velnelin.live.me.ui.activity;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

/**
 * Confirmation dialog listener. Kind 0 confirms the withdrawal as received, and any other kind
 * reports it as not received.
 */
public final class WithdrawalRecordDetailDialogListener implements ConfirmDialogListener {
    // Selects which view model request a confirmation triggers.
    public final int kind;
    public final WithdrawalRecordDetailActivity activity;

    public WithdrawalRecordDetailDialogListener(WithdrawalRecordDetailActivity withdrawalRecordDetailActivity, int i) {
        this.kind = i;
        this.activity = withdrawalRecordDetailActivity;
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    @Override // tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
    public final void onCancelClick() {
        int i = this.kind;
    }

    @Override // tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
    public final void onConfirmClick() {
        // Both requests read userWithDrawId from the activity when the click happens, not at
        // construction, so the id current at that moment is sent.
        switch (this.kind) {
            case 0:
                WithdrawalRecordDetailActivity withdrawalRecordDetailActivity = this.activity;
                withdrawalRecordDetailActivity.getMViewModel().completeWithdraw(withdrawalRecordDetailActivity.userWithDrawId);
                break;
            default:
                WithdrawalRecordDetailActivity withdrawalRecordDetailActivity2 = this.activity;
                withdrawalRecordDetailActivity2.getMViewModel().confirmNotReceive(withdrawalRecordDetailActivity2.userWithDrawId);
                break;
        }
    }
}
