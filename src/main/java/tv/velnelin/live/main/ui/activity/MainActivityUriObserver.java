/*
 * Observer that holds no activity, because it forwards only to static MainActivity handlers, and
 * the index chosen at construction decides both the handler and the cast.
 */
package tv.velnelin.live.main.ui.activity;

import android.net.Uri;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import tv.velnelin.live.common.bean.RoomShareInfo;

public final class MainActivityUriObserver implements Observer {
    public final int index;

    public MainActivityUriObserver(int index) {
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 expects a Uri, 1 expects a RoomShareInfo, and any other index expects a Unit for
        // onFreezeDismiss.
        switch (this.index) {
            case 0:
                MainActivity.onDeepLinkUri((Uri) value);
                return;
            case 1:
                MainActivity.onRoomShare((RoomShareInfo) value);
                return;
            default:
                MainActivity.onFreezeDismiss((Unit) value);
                return;
        }
    }
}
