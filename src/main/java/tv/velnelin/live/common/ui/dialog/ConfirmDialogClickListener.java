/*
 * One click listener class for both ConfirmDialog buttons: type 0 calls onCancelButtonClick and
 * any other code calls onConfirmButtonClick, each with the stored dialog and the clicked view.
 */
package tv.velnelin.live.common.ui.dialog;

import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ConfirmDialog.onCancelButtonClick(this.dialog, view);
                return;
            default:
                ConfirmDialog.onConfirmButtonClick(this.dialog, view);
                return;
        }
    }
}
