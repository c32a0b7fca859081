/*
 * Forwards a click to one of HostAgreementPopup's static handlers, chosen by the index fixed at
 * construction, so one listener class serves both the agree and close buttons of the same popup.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

public final class HostAgreementPopupClickListener implements View.OnClickListener {
    public final int index;
    public final HostAgreementPopup popup;

    public HostAgreementPopupClickListener(HostAgreementPopup hostAgreementPopup, int i) {
        this.index = i;
        this.popup = hostAgreementPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HostAgreementPopup.onAgreeClick(this.popup, view);
                return;
            // Every index but 0 closes.
            default:
                HostAgreementPopup.onCloseClick(this.popup, view);
                return;
        }
    }
}
