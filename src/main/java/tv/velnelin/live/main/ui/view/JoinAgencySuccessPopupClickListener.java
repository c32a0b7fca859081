/*
 * Routes a click to one of two static handlers on JoinAgencySuccessPopup, passing the popup and
 * the clicked view, so a single class can serve both handlers.
 */
package tv.velnelin.live.main.ui.view;

import android.view.View;

public final class JoinAgencySuccessPopupClickListener implements View.OnClickListener {
    // Picks the handler: 0 for onGoToLiveClick, otherwise onSecondaryClick
    public final int mode;
    public final JoinAgencySuccessPopup popup;

    /**
     * Mode 0 selects onGoToLiveClick; every other value, negatives included, selects
     * onSecondaryClick.
     */
    public JoinAgencySuccessPopupClickListener(JoinAgencySuccessPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                JoinAgencySuccessPopup.onGoToLiveClick(popup, view);
                return;
            default:
                JoinAgencySuccessPopup.onSecondaryClick(popup, view);
                return;
        }
    }
}
