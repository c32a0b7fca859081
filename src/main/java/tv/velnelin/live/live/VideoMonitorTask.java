/*
 * Runnable with two modes chosen by a fixed index. Index 0 asks the monitor's snapshot getter for
 * a frame, then posts a fresh index-0 task on the monitor's handler after intervalMillis, so it
 * repeats until the getter is null. Any other index passes the monitor's errorCount to its
 * listener, if one is set.
 */
package tv.velnelin.live.live;

import android.os.Handler;

import tv.velnelin.live.live.interfaces.IGetVideoSnapshot;
import kotlin.jvm.functions.Function1;

public final class VideoMonitorTask implements Runnable {
    public final int caseIndex;
    public final VideoMonitor monitor;

    public VideoMonitorTask(VideoMonitor videoMonitor, int i) {
        this.caseIndex = i;
        this.monitor = videoMonitor;
    }

    @Override
    public final void run() {
        VideoMonitor videoMonitor;
        Function1 snapshotListener;
        VideoMonitor videoMonitor2;
        switch (this.caseIndex) {
            case 0:
                videoMonitor = this.monitor;
                IGetVideoSnapshot iGetVideoSnapshot = videoMonitor.snapshotGetter;
                if (iGetVideoSnapshot != null) {
                    // The next run is posted right after the request, without waiting for the
                    // bitmap callback.
                    iGetVideoSnapshot.getVideoSnapshot(new VideoMonitorBitmapCallback(videoMonitor));
                    ((Handler) videoMonitor.handler.getValue()).postDelayed(
                            new VideoMonitorTask(videoMonitor, 0),
                            videoMonitor.intervalMillis
                    );
                    return;
                }
                // With no getter nothing is reposted, which ends the polling loop.
                return;
            default:
                videoMonitor2 = this.monitor;
                snapshotListener = videoMonitor2.listener;
                if (snapshotListener != null) {
                    snapshotListener.invoke(videoMonitor2.errorCount);
                    return;
                }
                return;
        }
    }
}
