/*
 * Forwards LiveData changes to one of three static handlers on an AudienceVideoLiveFragment,
 * picked by a mode fixed at construction. The observed value is cast to the type that handler
 * takes.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.Unit;

public final class AudienceLiveObserver implements Observer {
    public final AudienceVideoLiveFragment fragment;
    public final int mode;

    public AudienceLiveObserver(AudienceVideoLiveFragment audienceVideoLiveFragment, int mode) {
        this.mode = mode;
        this.fragment = audienceVideoLiveFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Mode 0 and every value other than 0 or 1 expect a Unit, and mode 1 expects a Pair.
        // Observing data of another type throws ClassCastException here.
        switch (this.mode) {
            case 0:
                AudienceVideoLiveFragment.exitAfterCancelApply(this.fragment, (Unit) value);
                break;
            case 1:
                AudienceVideoLiveFragment.handleExternalExitRoom(this.fragment, (Pair) value);
                break;
            default:
                AudienceVideoLiveFragment.resetAfterExternalExit(this.fragment, (Unit) value);
                break;
        }
    }
}
