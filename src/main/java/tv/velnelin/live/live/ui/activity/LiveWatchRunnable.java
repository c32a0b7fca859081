/*
 * Runnable that runs one of three static LiveWatchActivity lambdas, chosen by id.
 */
package tv.velnelin.live.live.ui.activity;

public final class LiveWatchRunnable implements Runnable {
    public final int id;
    public final LiveWatchActivity activity;

    public LiveWatchRunnable(LiveWatchActivity liveWatchActivity, int i) {
        this.id = i;
        this.activity = liveWatchActivity;
    }

    @Override
    public final void run() {
        // Id 0 requests the initial data; id 1 and every other id run the two switchRoomObservers
        // lambdas.
        switch (this.id) {
            case 0:
                LiveWatchActivity.requestInitialDataAndListen$lambda$6(this.activity);
                break;
            case 1:
                LiveWatchActivity.switchRoomObservers$lambda$20$lambda$15$lambda$14(this.activity);
                break;
            default:
                LiveWatchActivity.switchRoomObservers$lambda$20$lambda$11$lambda$10(this.activity);
                break;
        }
    }
}
