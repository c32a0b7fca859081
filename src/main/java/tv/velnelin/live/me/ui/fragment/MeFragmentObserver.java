/*
 * Lets one Observer class serve two MeFragment callbacks; the type fixed at construction picks the
 * callback and decides how the emitted value is cast.
 */
package tv.velnelin.live.me.ui.fragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class MeFragmentObserver implements Observer {
    public final int type;
    public final MeFragment fragment;

    public MeFragmentObserver(MeFragment meFragment, int type) {
        this.type = type;
        this.fragment = meFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                MeFragment.onRefreshRequested(this.fragment, (Integer) value);
                return;
            // Every type other than 0 lands here, so a non-Unit value throws ClassCastException.
            default:
                MeFragment.showBackpackRedDot(this.fragment, (Unit) value);
                return;
        }
    }
}
