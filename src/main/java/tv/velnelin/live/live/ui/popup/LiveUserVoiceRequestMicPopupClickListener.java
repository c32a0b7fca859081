/*
 * Forwards a click to LiveUserVoiceRequestMicPopup's cancel or agree handler according to the
 * index given at construction; each listener holds one popup and keeps one role.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

public final class LiveUserVoiceRequestMicPopupClickListener implements View.OnClickListener {
    public final int index;
    public final LiveUserVoiceRequestMicPopup popup;

    public LiveUserVoiceRequestMicPopupClickListener(LiveUserVoiceRequestMicPopup liveUserVoiceRequestMicPopup, int index) {
        this.index = index;
        this.popup = liveUserVoiceRequestMicPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LiveUserVoiceRequestMicPopup.onCancelClick(this.popup, view);
                return;
            // Index 0 cancels; every other index, 1 or otherwise, calls onAgreeClick.
            default:
                LiveUserVoiceRequestMicPopup.onAgreeClick(this.popup, view);
                return;
        }
    }
}
