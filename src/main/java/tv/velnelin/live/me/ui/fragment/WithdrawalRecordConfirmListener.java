/*
 * Listens to a confirm dialog for one withdrawal record. It stores the row position and the kind
 * so that confirming calls the matching view-model action for that position.
 */
package tv.velnelin.live.me.ui.fragment;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

public final class WithdrawalRecordConfirmListener implements ConfirmDialogListener {
    public final int kind;
    public final WithdrawalRecordFragment fragment;
    public final int position;

    public WithdrawalRecordConfirmListener(WithdrawalRecordFragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    @Override // tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
    public final void onCancelClick() {
    }

    @Override // tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
    public final void onConfirmClick() {
        // The position captured at construction is what the view model receives. Kind 0 disputes;
        // every other value confirms not received.
        switch (this.kind) {
            case 0:
                this.fragment.getMViewModel().dispute(this.position);
                break;
            default:
                this.fragment.getMViewModel().confirmNotReceive(this.position);
                break;
        }
    }

    private void clearFirst() {
    }

    private void clearSecond() {
    }
}
