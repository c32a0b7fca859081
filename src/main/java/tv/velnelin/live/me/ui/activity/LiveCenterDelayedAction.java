/*
 * Runnable that carries one int into a LiveCenterActivity guide step, either scheduling the second
 * guide or showing its highlight.
 */
package tv.velnelin.live.me.ui.activity;

public final class LiveCenterDelayedAction implements Runnable {
    public final int index;
    public final LiveCenterActivity activity;
    public final int value;

    /**
     * The third argument is the branch index and the second is the value passed on, so the
     * argument order differs from the field order.
     */
    public LiveCenterDelayedAction(LiveCenterActivity liveCenterActivity, int n, int n2) {
        this.index = n2;
        this.activity = liveCenterActivity;
        this.value = n;
    }

    @Override
    public final void run() {
        // Index 0 falls through to scheduling the second guide; any other index shows the
        // highlight at once.
        switch (this.index) {
            default: {
                LiveCenterActivity.showSecondGuideHighlight(this.activity, this.value);
                return;
            }
            case 0: 
        }
        LiveCenterActivity.scheduleSecondGuide(this.activity, this.value);
    }
}
