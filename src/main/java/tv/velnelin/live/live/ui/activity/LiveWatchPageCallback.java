/*
 * ViewPager2 page callback that records the current page in LiveWatchActivity and, on selection,
 * switches rooms, unless the activity's mIsNotifyData flag is set.
 */
package tv.velnelin.live.live.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class LiveWatchPageCallback extends ViewPager2.OnPageChangeCallback {
    public final LiveWatchActivity activity;

    public LiveWatchPageCallback(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While the flag is set, scroll events leave mCurrentItem unchanged.
        if (this.activity.mIsNotifyData) {
            return;
        }
        this.activity.mCurrentItem = position;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        LiveWatchActivity liveWatchActivity = this.activity;
        if (liveWatchActivity.mIsNotifyData) {
            return;
        }
        liveWatchActivity.mCurrentItem = position;
        // Posting to the pager runs the switch later on the UI thread, not inside the callback. Id
        // 1 makes LiveWatchSwitchRunnable call switchToRoom with this position.
        liveWatchActivity.getMViewBinding().pager.post(new LiveWatchSwitchRunnable(liveWatchActivity, position, 1));
    }
}
