package tv.velnelin.live.live.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class LiveWatchPageCallback extends ViewPager2.OnPageChangeCallback {
    public final LiveWatchActivity activity;

    public LiveWatchPageCallback(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    /**
     * While mIsNotifyData is set, scroll and select events leave mCurrentItem untouched and post
     * no room switch.
     */
    @Override
    public final void onPageScrolled(int i, float f2, int i2) {
        if (this.activity.mIsNotifyData) {
            return;
        }
        this.activity.mCurrentItem = i;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        LiveWatchActivity liveWatchActivity = this.activity;
        if (liveWatchActivity.mIsNotifyData) {
            return;
        }
        liveWatchActivity.mCurrentItem = i;
        // Posted to the pager, so the switch runs after this callback returns.
        liveWatchActivity.getMViewBinding().pager.post(new LiveWatchSwitchRunnable(liveWatchActivity, i, 1));
    }
}
