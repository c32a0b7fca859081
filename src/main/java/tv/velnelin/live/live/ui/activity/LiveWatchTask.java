/*
 * Runnable that passes a SwitchCallback to one of two preInitListeners lambdas in
 * LiveWatchActivity, chosen by id.
 */
package tv.velnelin.live.live.ui.activity;

import tv.velnelin.live.activity.ui.fragment.SwitchCallback;

public final class LiveWatchTask implements Runnable {
    public final int id;
    public final SwitchCallback callback;

    public LiveWatchTask(SwitchCallback switchCallback, int i) {
        this.id = i;
        this.callback = switchCallback;
    }

    @Override
    public final void run() {
        switch (this.id) {
            // Id 0 runs the first lambda; every other id runs the second.
            case 0:
                LiveWatchActivity.preInitListeners$lambda$42$lambda$40$lambda$39(this.callback);
                break;
            default:
                LiveWatchActivity.preInitListeners$lambda$48$lambda$46$lambda$45(this.callback);
                break;
        }
    }
}
