/*
 * Forwards a click to UserLevelLockPopup's close or wallet handler, chosen by the index set at
 * construction, so one listener class covers both buttons.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

public final class UserLevelLockPopupClickListener implements View.OnClickListener {
    public final int index;
    public final UserLevelLockPopup popup;

    public UserLevelLockPopupClickListener(UserLevelLockPopup userLevelLockPopup, int index) {
        this.index = index;
        this.popup = userLevelLockPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UserLevelLockPopup.onCloseClick(this.popup, view);
                return;
            // Index 0 closes; every other index, not only 1, goes to onWalletClick.
            default:
                UserLevelLockPopup.onWalletClick(this.popup, view);
                return;
        }
    }
}
