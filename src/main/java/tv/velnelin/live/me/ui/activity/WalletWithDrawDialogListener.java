/*
 * Confirm dialog handler for a withdraw list item: on confirm it tells the view model either to
 * complete the withdrawal or to mark it not received, for the row stored at construction.
 */
package tv.velnelin.live.me.ui.activity;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

public final class WalletWithDrawDialogListener
implements ConfirmDialogListener {
    public final int index;
    public final WalletWithDrawActivity activity;
    public final int itemIndex;

    /**
     * The argument order is activity, row, then branch index, so the last int picks the action.
     */
    public WalletWithDrawDialogListener(WalletWithDrawActivity walletWithDrawActivity, int n, int n2) {
        this.index = n2;
        this.activity = walletWithDrawActivity;
        this.itemIndex = n;
    }

    private final void reserveFirst() {
    }

    private final void reserveSecond() {
    }

    @Override
    public final void onCancelClick() {
        // Nothing to do on cancel.
        int n = this.index;
    }

    @Override
    public final void onConfirmClick() {
        // 0 falls through to completing the withdrawal; any other index confirms it was not
        // received.
        switch (this.index) {
            default: {
                this.activity.getMViewModel().confirmNotReceive(this.itemIndex);
                return;
            }
            case 0: 
        }
        this.activity.getMViewModel().completeWithdraw(this.itemIndex);
    }
}
