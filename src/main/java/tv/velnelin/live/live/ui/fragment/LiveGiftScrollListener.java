/*
 * Cancels and hides the gift list fragment's animation view as soon as the user starts dragging
 * the list.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import tv.velnelin.live.base.ktx.ViewUtilsKt;

public final class LiveGiftScrollListener extends RecyclerView.OnScrollListener {
    public final LiveGiftListFragment fragment;

    public LiveGiftScrollListener(LiveGiftListFragment liveGiftListFragment) {
        this.fragment = liveGiftListFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Settling and idle states are ignored, so a fling that comes to rest does not touch the
        // animation.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            LiveGiftListFragment fragment = this.fragment;
            // An animation view that is not running is left as it is.
            if (fragment.getMViewBinding().animationView.isAnimating()) {
                fragment.getMViewBinding().animationView.cancelAnimation();
                ViewUtilsKt.hide(fragment.getMViewBinding().animationView);
            }
        }
    }
}
