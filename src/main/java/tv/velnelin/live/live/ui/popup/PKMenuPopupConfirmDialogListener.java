/*
 * Acts on confirm in a dialog opened from PKMenuPopup: the index set at construction picks
 * pkStart, pkStop or pkCallStop on the popup's anchor PK view model, while cancel does nothing.
 */
package tv.velnelin.live.live.ui.popup;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;
import tv.velnelin.live.live.bean.pk.CurrentPKRecordInfo;

public final class PKMenuPopupConfirmDialogListener implements ConfirmDialogListener {
    public final int index;
    public final PKMenuPopup popup;

    public PKMenuPopupConfirmDialogListener(PKMenuPopup pKMenuPopup, int index) {
        this.index = index;
        this.popup = pKMenuPopup;
    }

    private void onStartPkCancelled() {
    }

    private void onEndPkCancelled() {
    }

    private void onCancelPkCancelled() {
    }

    @Override // tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
    public final void onCancelClick() {
        // Cancelling the dialog does nothing for any index.
    }

    @Override // tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
    public final void onConfirmClick() {
        switch (this.index) {
            case 0:
                PKMenuPopup pKMenuPopup = this.popup;
                CurrentPKRecordInfo currentPKRecordInfo = pKMenuPopup.getMAnchorPKViewModel().getCurrentPkRecord();
                // Uses the current record's duration when one exists and the view model's default
                // only when getCurrentPkRecord returns null; for example a record with duration
                // 300 starts with 300 even if getPkDuration differs.
                pKMenuPopup.getMAnchorPKViewModel().pkStart(currentPKRecordInfo != null ? currentPKRecordInfo.getDuration() : pKMenuPopup.getMAnchorPKViewModel().getPkDuration());
                return;
            case 1:
                this.popup.getMAnchorPKViewModel().pkStop(1);
                return;
            // Index 2 and any other value call pkCallStop.
            default:
                this.popup.getMAnchorPKViewModel().pkCallStop();
                return;
        }
    }
}
