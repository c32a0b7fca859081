// Stand-in for the embedded RTMP push SDK (libRestreaming-style): the RTMP sender. No connection is
// opened and nothing is sent; start and stop only report the connection result to the listener,
// posted to the main thread as the SDK reports it from its sender thread.
package com.zalrerex.livestreaming.rtmp;

import android.os.Handler;
import android.os.Looper;

import config.ClientConfig;
import surface.SurfaceCallback;

public class RESRtmpSender {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceCallback listener;
    private boolean started;

    /** Prepares the sender with the session parameters. */
    public void c(ClientConfig config) {
    }

    /** Sets the connection listener. */
    public void d(SurfaceCallback listener) {
        this.listener = listener;
    }

    /** Starts sending to url: reports 0 (open) for a non-empty url, -1 otherwise. */
    public void e(String url) {
        started = url != null && !url.isEmpty();
        int result = started ? 0 : -1;
        SurfaceCallback l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onOpenConnectionResult(result));
        }
    }

    /** Stops sending and reports the connection closed. */
    public void f() {
        boolean wasStarted = started;
        started = false;
        SurfaceCallback l = listener;
        if (wasStarted && l != null) {
            mainHandler.post(() -> l.onCloseConnectionResult(0));
        }
    }

    /** Stops sending without a report (the reconnect path restarts right after). */
    public void g() {
        started = false;
    }

    /** Destroys the sender. */
    public void a() {
        started = false;
        listener = null;
    }
}
