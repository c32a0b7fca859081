/*
 * Guide callback that, when a guide in LiveWatchActivity is dismissed, shows the next guide chosen
 * by id.
 */
package tv.velnelin.live.live.ui.activity;

import tv.velnelin.live.common.guideview.GuideCallback;

public final class LiveWatchGuideListener implements GuideCallback {
    public final int id;
    public final LiveWatchActivity activity;

    public LiveWatchGuideListener(LiveWatchActivity liveWatchActivity, int id) {
        this.id = id;
        this.activity = liveWatchActivity;
    }

    @Override
    public final void onDismiss() {
        switch (this.id) {
            // Id 0 moves on to the double-click guide; any other id moves on to the swipe-right
            // guide.
            case 0:
                this.activity.showDoubleClickGuide();
                break;
            default:
                this.activity.showSwipeRightGuide();
                break;
        }
    }
}
