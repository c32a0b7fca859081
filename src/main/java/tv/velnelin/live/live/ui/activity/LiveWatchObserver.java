/*
 * LiveData observer for LiveWatchActivity that casts each new value and forwards it, with the
 * activity, to one of four static lambdas chosen by id.
 */
package tv.velnelin.live.live.ui.activity;

import androidx.lifecycle.Observer;
import kotlin.Unit;

public final class LiveWatchObserver implements Observer {
    public final int id;
    public final LiveWatchActivity activity;

    public LiveWatchObserver(LiveWatchActivity liveWatchActivity, int i) {
        this.id = i;
        this.activity = liveWatchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 and 3 expect a Boolean and ids 1 and 2 a Unit; a value of the other type fails the
        // cast with ClassCastException.
        switch (this.id) {
            case 0:
                LiveWatchActivity.rtcOperationObserveResult$lambda$32$lambda$31(this.activity, (Boolean) obj);
                break;
            case 1:
                LiveWatchActivity.switchRoomObservers$lambda$20$lambda$17(this.activity, (Unit) obj);
                break;
            case 2:
                LiveWatchActivity.switchRoomObservers$lambda$20$lambda$13(this.activity, (Unit) obj);
                break;
            default:
                LiveWatchActivity.rtcStateListen$lambda$27$lambda$26(this.activity, (Boolean) obj);
                break;
        }
    }
}
