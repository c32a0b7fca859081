/*
 * Bridges the Alivc pusher's snapshot listener to the app's single-argument callback type, handing
 * each captured Bitmap straight to the wrapped function and discarding its return value.
 */
package tv.velnelin.live.live.ui.handler;

import android.graphics.Bitmap;

import com.alivc.live.pusher.AlivcSnapshotListener;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class SnapshotCallbackAdapter extends AlivcSnapshotListener {

    /**
     * Invoked on every snapshot with no null check, so it must be non-null when the adapter is
     * constructed.
     */
    public final Callbacks.OneArgFunction callback;

    public SnapshotCallbackAdapter(Callbacks.OneArgFunction oneArgFunction) {
        this.callback = oneArgFunction;
    }

    @Override // com.alivc.live.pusher.AlivcSnapshotListener
    public final void onSnapshot(Bitmap bitmap) {
        this.callback.invoke(bitmap);
    }
}
