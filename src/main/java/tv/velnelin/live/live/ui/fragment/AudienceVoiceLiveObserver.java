/*
 * Observes three Unit-valued LiveData events of the audience voice live fragment with one Observer
 * class. The index chosen at construction decides which fragment handler each emission reaches.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class AudienceVoiceLiveObserver implements Observer {

    public final int index;

    public final AudienceVoiceLiveFragment fragment;

    public AudienceVoiceLiveObserver(AudienceVoiceLiveFragment audienceVoiceLiveFragment, int i) {
        this.index = i;
        this.fragment = audienceVoiceLiveFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        // The branches test 0, then "not 1", then 1. So index 0 requests a safe exit, 1 resets the
        // mic state, and every other value requests leaving the mic.
        if (i == 0) {
            AudienceVoiceLiveFragment.onSafeExitRequested(this.fragment, (Unit) obj);
        } else if (i != 1) {
            AudienceVoiceLiveFragment.onLeaveMicRequested(this.fragment, (Unit) obj);
        } else {
            AudienceVoiceLiveFragment.onResetMicState(this.fragment, (Unit) obj);
        }
    }
}
