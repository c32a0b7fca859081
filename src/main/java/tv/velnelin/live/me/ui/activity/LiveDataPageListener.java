/*
 * Copies the selected pager page into the view model's count field each time a page is selected,
 * after the base callback runs.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class LiveDataPageListener
extends ViewPager2.OnPageChangeCallback {
    public final LiveDataActivity activity;

    public LiveDataPageListener(LiveDataActivity liveDataActivity) {
        this.activity = liveDataActivity;
    }

    @Override
    public final void onPageSelected(int n) {
        super.onPageSelected(n);
        this.activity.getMViewModel().count = n;
    }
}
