// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alivc.component.custom.AlivcLivePushCustomFilter;

/**
 * Live pusher. Nothing is captured or sent: the calls only move the push state and report the
 * matching events to the listeners, posted to the main thread as the SDK would post them from its
 * own threads.
 */
public class AlivcLivePusher {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AlivcLivePushConfig config;
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushNetworkListener networkListener;
    private AlivcLivePushCustomFilter customFilter;
    private boolean filterCreated;
    private volatile boolean pushing;
    private String pushUrl;

    public void init(Context context, AlivcLivePushConfig config) {
        this.config = config;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        networkListener = listener;
    }

    public void setCustomFilter(AlivcLivePushCustomFilter filter) {
        customFilter = filter;
    }

    /**
     * Starts pushing to url and reports onPushStarted. The custom filter is created first, as the
     * first frames would reach it. Without a passed licence check (AlivcLiveBase), or with a null or
     * empty url, onSDKError is reported instead and nothing is pushed.
     */
    public void startPush(String url) {
        if (!AlivcLiveBase.isLicensed() || url == null || url.isEmpty()) {
            AlivcLivePushErrorListener l = errorListener;
            if (l != null) {
                AlivcLivePushError error = AlivcLiveBase.isLicensed()
                        ? new AlivcLivePushError(-1, "push url is empty")
                        : new AlivcLivePushError(-2, "licence check failed");
                mainHandler.post(() -> l.onSDKError(this, error));
            }
            return;
        }
        pushUrl = url;
        pushing = true;
        AlivcLivePushCustomFilter filter = customFilter;
        if (filter != null && !filterCreated) {
            filterCreated = true;
            filter.customFilterCreate();
        }
        AlivcLivePushInfoListener l = infoListener;
        if (l != null) {
            mainHandler.post(() -> l.onPushStarted(this));
        }
    }

    public void stopPush() {
        if (!pushing) {
            return;
        }
        pushing = false;
        AlivcLivePushInfoListener l = infoListener;
        if (l != null) {
            mainHandler.post(() -> l.onPushStopped(this));
        }
    }

    /** Reports onPushRestarted while pushing. */
    public void restartPush() {
        AlivcLivePushInfoListener l = infoListener;
        if (pushing && l != null) {
            mainHandler.post(() -> l.onPushRestarted(this));
        }
    }

    /** Reconnects to url (the current one when null) and reports onReconnectSucceed. */
    public void reconnectPushAsync(String url) {
        if (url != null && !url.isEmpty()) {
            pushUrl = url;
        }
        AlivcLivePushNetworkListener l = networkListener;
        if (pushing && l != null) {
            mainHandler.post(() -> l.onReconnectSucceed(this));
        }
    }

    public boolean isPushing() {
        return pushing;
    }

    public void pause() {
        AlivcLivePushInfoListener l = infoListener;
        if (pushing && l != null) {
            mainHandler.post(() -> l.onPushPaused(this));
        }
    }

    public void resume() {
        AlivcLivePushInfoListener l = infoListener;
        if (pushing && l != null) {
            mainHandler.post(() -> l.onPushResumed(this));
        }
    }

    /** Starts the camera preview into the view; this stand-in captures nothing. */
    public void startPreview(android.view.SurfaceView view) {
    }

    public void setMute(boolean mute) {
    }

    public void setPushMirror(boolean mirror) {
    }

    public void setPreviewMirror(boolean mirror) {
    }

    public void switchCamera() {
    }

    /**
     * Hands count blank frames of the push resolution to the listener. interval is the gap between
     * them in ms.
     */
    public void snapshot(int count, int interval, AlivcSnapshotListener listener) {
        if (listener == null) {
            return;
        }
        AlivcResolutionEnum resolution =
                config == null ? AlivcResolutionEnum.RESOLUTION_SELF_DEFINE : config.getResolution();
        int width = Math.max(1, resolution.getWidth());
        int height = Math.max(1, resolution.getHeight());
        for (int i = 0; i < count; i++) {
            mainHandler.postDelayed(
                    () -> listener.onSnapshot(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)),
                    (long) i * Math.max(0, interval));
        }
    }

    /** Stops the push and destroys the custom filter if it was created. */
    public void destroy() {
        pushing = false;
        mainHandler.removeCallbacksAndMessages(null);
        AlivcLivePushCustomFilter filter = customFilter;
        if (filter != null && filterCreated) {
            filterCreated = false;
            filter.customFilterDestroy();
        }
        customFilter = null;
        errorListener = null;
        infoListener = null;
        networkListener = null;
    }
}
