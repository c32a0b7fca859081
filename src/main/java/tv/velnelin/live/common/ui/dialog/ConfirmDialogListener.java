/*
 * Two no-argument callbacks, one for cancel and one for confirm, returning nothing.
 */
package tv.velnelin.live.common.ui.dialog;

public interface ConfirmDialogListener {
    void onCancelClick();

    void onConfirmClick();
}
