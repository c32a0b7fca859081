/*
 * Forwards a click to LiveUserRtcRequestLinkPopup's cancel or request handler by the index fixed
 * at construction, so both buttons of one popup can share this class.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

public final class LiveUserRtcRequestLinkPopupClickListener implements View.OnClickListener {
    public final int index;
    public final LiveUserRtcRequestLinkPopup popup;

    public LiveUserRtcRequestLinkPopupClickListener(LiveUserRtcRequestLinkPopup liveUserRtcRequestLinkPopup, int i) {
        this.index = i;
        this.popup = liveUserRtcRequestLinkPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LiveUserRtcRequestLinkPopup.onCancelClick(this.popup, view);
                return;
            // Index 0 cancels; any other index sends the request through onRequestClick.
            default:
                LiveUserRtcRequestLinkPopup.onRequestClick(this.popup, view);
                return;
        }
    }
}
