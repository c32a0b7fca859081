/*
 * LiveData Observer that passes each emitted Unit event to one of two static
 * HotVideosCategoriesFragment handlers, chosen by the type given at construction.
 */
package tv.velnelin.live.home.ui.fragment;

import androidx.lifecycle.Observer;
import kotlin.Unit;

public final class HotVideosCategoriesObserver implements Observer {

    public final int type;

    public final HotVideosCategoriesFragment fragment;

    public HotVideosCategoriesObserver(HotVideosCategoriesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Type 0 handles category events, and every other value handles video events.
        switch (this.type) {
            case 0: {
                // The cast assumes the observed value is a Unit, and any other type throws
                // ClassCastException.
                HotVideosCategoriesFragment.onCategoryEvent(this.fragment, (Unit) t);
                return;
            }

            default: {
                HotVideosCategoriesFragment.onVideoEvent(this.fragment, (Unit) t);
                return;
            }
        }
    }

}
