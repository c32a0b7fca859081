/*
 * Observer that passes each emitted event, cast to Unit, to one of two static VideoListFragment
 * handlers selected by the construction index.
 */
package tv.velnelin.live.home.ui.fragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class VideoListObserver implements Observer {
    public final int index;
    public final VideoListFragment fragment;

    public VideoListObserver(VideoListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object event) {
        // Index 0 calls reloadWhenVisible; any other index calls refreshOnEvent. A non-null,
        // non-Unit event fails the cast first.
        switch (index) {
        case 0:
            VideoListFragment.reloadWhenVisible(fragment, (Unit) event);
            break;
        default:
            VideoListFragment.refreshOnEvent(fragment, (Unit) event);
            break;
        }
    }
}
