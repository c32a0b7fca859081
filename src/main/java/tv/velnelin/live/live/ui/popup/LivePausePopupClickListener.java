/*
 * Forwards a click to LivePausePopup's resume or end handler according to the index given at
 * construction, letting one class back both buttons.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

public final class LivePausePopupClickListener implements View.OnClickListener {
    public final int index;
    public final LivePausePopup popup;

    public LivePausePopupClickListener(LivePausePopup livePausePopup, int index) {
        this.index = index;
        this.popup = livePausePopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LivePausePopup.onResumeClick(this.popup, view);
                return;
            // Any index other than 0 ends, so a wrong index never resumes.
            default:
                LivePausePopup.onEndClick(this.popup, view);
                return;
        }
    }
}
