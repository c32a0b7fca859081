/*
 * Forwards a click to LiveSwitchRoomTypePopup's cancel or confirm handler, chosen by the index set
 * at construction; the popup reference and index are final.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

public final class LiveSwitchRoomTypePopupClickListener implements View.OnClickListener {
    public final int index;
    public final LiveSwitchRoomTypePopup popup;

    public LiveSwitchRoomTypePopupClickListener(LiveSwitchRoomTypePopup liveSwitchRoomTypePopup, int index) {
        this.index = index;
        this.popup = liveSwitchRoomTypePopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LiveSwitchRoomTypePopup.onCancelClick(this.popup, view);
                return;
            // Index 0 cancels; any other index, not only 1, reaches onConfirmClick.
            default:
                LiveSwitchRoomTypePopup.onConfirmClick(this.popup, view);
                return;
        }
    }
}
