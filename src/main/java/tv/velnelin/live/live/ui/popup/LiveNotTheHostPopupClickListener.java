/*
 * Forwards a click to LiveNotTheHostPopup's apply or close handler, chosen by the index fixed at
 * construction, so one listener class covers both buttons of the popup.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

public final class LiveNotTheHostPopupClickListener implements View.OnClickListener {
    public final int index;
    public final LiveNotTheHostPopup popup;

    public LiveNotTheHostPopupClickListener(LiveNotTheHostPopup liveNotTheHostPopup, int i) {
        this.index = i;
        this.popup = liveNotTheHostPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LiveNotTheHostPopup.onApplyClick(this.popup, view);
                return;
            // Only index 0 applies; every other index closes.
            default:
                LiveNotTheHostPopup.onCloseClick(this.popup, view);
                return;
        }
    }
}
