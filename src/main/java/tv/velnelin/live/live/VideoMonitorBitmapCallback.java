/*
 * Callback that takes a snapshot bitmap and, unless it is null, passes the monitor activity's
 * lifecycle scope, the Default dispatcher and a VideoMonitor$detect$2 block holding the bitmap to
 * B_2.z. It returns Unit either way.
 */
package tv.velnelin.live.live;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;

public final class VideoMonitorBitmapCallback implements Function1 {
    public final VideoMonitor monitor;

    public VideoMonitorBitmapCallback(VideoMonitor videoMonitor) {
        this.monitor = videoMonitor;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null bitmap starts nothing, so that snapshot is dropped.
        if (bitmap != null) {
            B_2.z(
                    LifecycleOwnerKt.getLifecycleScope(this.monitor.activity),
                    Dispatchers.getDefault(),
                    null,
                    new VideoMonitor$detect$2(bitmap, this.monitor, null),
                    2
            );
        }
        return Unit.INSTANCE;
    }
}
