/*
 * Reports page changes in a LiveContributeListFragment's ViewPager2 to its view model through
 * setCurIndex.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class LiveContributePageListener extends ViewPager2.OnPageChangeCallback {
    public final LiveContributeListFragment fragment;

    public LiveContributePageListener(LiveContributeListFragment liveContributeListFragment) {
        this.fragment = liveContributeListFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        // The base hook runs first, then the zero-based position is passed unchanged; for example,
        // showing the first page passes 0.
        super.onPageSelected(position);
        this.fragment.getMViewModel().setCurIndex(position);
    }
}
