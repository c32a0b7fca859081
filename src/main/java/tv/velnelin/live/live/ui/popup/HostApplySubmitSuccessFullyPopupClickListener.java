/*
 * Forwards a click to HostApplySubmitSuccessFullyPopup's confirm or close handler, picked by the
 * index given at construction; the popup and index are final, so a listener keeps one role for
 * life.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

public final class HostApplySubmitSuccessFullyPopupClickListener implements View.OnClickListener {
    public final int index;
    public final HostApplySubmitSuccessFullyPopup popup;

    public HostApplySubmitSuccessFullyPopupClickListener(HostApplySubmitSuccessFullyPopup hostApplySubmitSuccessFullyPopup, int index) {
        this.index = index;
        this.popup = hostApplySubmitSuccessFullyPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HostApplySubmitSuccessFullyPopup.onConfirmClick(this.popup, view);
                return;
            // Index 0 confirms; any other value, including negatives, closes.
            default:
                HostApplySubmitSuccessFullyPopup.onCloseClick(this.popup, view);
                return;
        }
    }
}
