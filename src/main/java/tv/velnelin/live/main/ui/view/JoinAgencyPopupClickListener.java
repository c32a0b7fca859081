/*
 * Routes a click to one of two static handlers on JoinAgencyPopup, passing the popup and the
 * clicked view along.
 */
package tv.velnelin.live.main.ui.view;

import android.view.View;

public final class JoinAgencyPopupClickListener implements View.OnClickListener {
    // Picks the handler: 0 for onGoToMainClick, otherwise onSecondaryClick
    public final int mode;
    public final JoinAgencyPopup popup;

    /**
     * A mode of 0 picks onGoToMainClick; any other value picks onSecondaryClick.
     */
    public JoinAgencyPopupClickListener(JoinAgencyPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                JoinAgencyPopup.onGoToMainClick(popup, view);
                return;
            default:
                JoinAgencyPopup.onSecondaryClick(popup, view);
                return;
        }
    }
}
