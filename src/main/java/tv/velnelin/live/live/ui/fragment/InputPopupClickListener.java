/*
 * Dispatches clicks inside an InputBottomPopup to one of two static handlers of that popup, chosen
 * by the mode passed when the listener is built.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class InputPopupClickListener implements View.OnClickListener {
    public final InputBottomPopup popup;
    public final int mode;

    public InputPopupClickListener(InputBottomPopup inputBottomPopup, int mode) {
        this.mode = mode;
        this.popup = inputBottomPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 calls toggleExpressionPanel, and every other value calls sendTypedMessage, each
        // with the clicked view.
        switch (this.mode) {
            case 0:
                InputBottomPopup.toggleExpressionPanel(this.popup, view);
                break;
            default:
                InputBottomPopup.sendTypedMessage(this.popup, view);
                break;
        }
    }
}
