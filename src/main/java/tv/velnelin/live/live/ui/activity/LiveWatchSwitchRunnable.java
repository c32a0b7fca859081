/*
 * Runnable that switches LiveWatchActivity to the room at a saved pager position.
 */
package tv.velnelin.live.live.ui.activity;

public final class LiveWatchSwitchRunnable implements Runnable {
    public final int id;
    public final LiveWatchActivity activity;
    public final int position;

    public LiveWatchSwitchRunnable(LiveWatchActivity activity, int position, int id) {
        this.id = id;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.id) {
            // Id 0 goes through switchToRoomByIndex's lambda; any other id calls switchToRoom
            // directly, as LiveWatchPageCallback does with id 1.
            case 0:
                LiveWatchActivity.switchToRoomByIndex$lambda$5(this.activity, this.position);
                break;
            default:
                this.activity.switchToRoom(this.position);
                break;
        }
    }
}
