package tv.velnelin.live.live.ui.activity;

public final class LiveWatchSwitchRunnable implements Runnable {
    public final int id;
    public final LiveWatchActivity activity;
    public final int position;

    /**
     * Parameter order differs from the fields: the second argument is position and the third is
     * id.
     */
    public LiveWatchSwitchRunnable(LiveWatchActivity liveWatchActivity, int i, int i2) {
        this.id = i2;
        this.activity = liveWatchActivity;
        this.position = i;
    }

    /**
     * id 0 switches by index. Any other id calls switchToRoom directly.
     */
    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                LiveWatchActivity.switchToRoomByIndex$lambda$5(this.activity, this.position);
                break;
            default:
                this.activity.switchToRoom(this.position);
                break;
        }
    }
}
