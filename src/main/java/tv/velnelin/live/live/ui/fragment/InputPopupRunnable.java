/*
 * Wraps one of two InputBottomPopup actions in a Runnable so it can be posted to run later, and
 * the mode set at construction decides which.
 */
package tv.velnelin.live.live.ui.fragment;

public final class InputPopupRunnable implements Runnable {
    public final InputBottomPopup popup;
    public final int mode;

    public InputPopupRunnable(InputBottomPopup inputBottomPopup, int mode) {
        this.mode = mode;
        this.popup = inputBottomPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 runs animateExpressionPanelIn, and any other value runs
        // focusInputAndShowKeyboard.
        switch (this.mode) {
            case 0:
                InputBottomPopup.animateExpressionPanelIn(this.popup);
                break;
            default:
                InputBottomPopup.focusInputAndShowKeyboard(this.popup);
                break;
        }
    }
}
