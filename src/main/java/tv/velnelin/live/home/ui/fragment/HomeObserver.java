/*
 * Observer that hands each emitted event, cast to Unit, to one of two static HomeFragment handlers
 * picked by index.
 */
package tv.velnelin.live.home.ui.fragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class HomeObserver implements Observer {
    public final int index;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object event) {
        // A non-null event that is not a Unit throws ClassCastException before any handler runs;
        // index 0 goes to onLoginStateChanged, others to onUserInfoRefreshed.
        switch (index) {
        case 0:
            HomeFragment.onLoginStateChanged(fragment, (Unit) event);
            return;
        default:
            HomeFragment.onUserInfoRefreshed(fragment, (Unit) event);
            return;
        }
    }
}
