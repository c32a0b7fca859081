/*
 * Receives the stream's connection events and forwards each to its StreamStateLogger, dropping
 * them when no listener is set. release tears down the StreamPresenter: it stops a publishing
 * session, destroys the session's parts, detaches the preview listener and drops the streamer.
 * reset only stops publishing and zeroes the reconnect state, keeping the session for a later
 * start.
 */
package tv.velnelin.live.livepublish.logic.presenter;

import android.content.Context;

import com.zalrerex.livestreaming.client.e_2;

import streaming.PresenterCallback;
import tv.velnelin.live.live.ui.handler.StreamStateLogger;
import tv.velnelin.live.livepublish.core.PublishSession;

public final class LivePresenter implements PresenterCallback {
    public StreamPresenter streamPresenter;
    public int retryCount;
    public int state = 0;
    /** Stream width and height before the controller applies its bitrate config. */
    public int width;
    public int height;
    public Context context;
    public StreamStateLogger listener;

    @Override
    public final void onStreamOpenFailed() {
        StreamStateLogger logger = this.listener;
        if (logger != null) {
            logger.onStreamOpenFailed();
        }
    }

    @Override
    public final void onStreamReconnected() {
        StreamStateLogger logger = this.listener;
        if (logger != null) {
            logger.onStreamReconnected();
        }
    }

    @Override
    public final void onStreamClosed() {
        StreamStateLogger logger = this.listener;
        if (logger != null) {
            logger.onStreamClosed();
        }
    }

    @Override
    public final void onStreamOpened() {
        StreamStateLogger logger = this.listener;
        if (logger != null) {
            logger.onStreamOpened();
        }
    }

    @Override
    public final void onStreamWriteFailed() {
        StreamStateLogger logger = this.listener;
        if (logger != null) {
            logger.onStreamWriteFailed();
        }
    }

    public final void release() {
        // Cleared first so connection events fired while the session is torn down reach no logger.
        this.listener = null;
        if (this.streamPresenter != null) {
            if (this.streamPresenter.client != null) {
                // Only a publishing session is stopped before its parts are destroyed.
                if (this.streamPresenter.publishing) {
                    this.streamPresenter.client.release();
                }
                PublishSession client = this.streamPresenter.client;
                synchronized (client.c) {
                    client.e.a();
                    client.a.b();
                    client.b.a();
                    // After these are set to null, the session's release and start would
                    // dereference null, so the session must not be reused.
                    client.e = null;
                    client.a = null;
                    client.b = null;
                }
            }
            if (this.streamPresenter.preview != null) {
                // Detached so a later surface destroy no longer calls into this streamer's emptied
                // session.
                this.streamPresenter.preview.setSurfaceTextureListener(null);
                this.streamPresenter.preview = null;
            }
            this.streamPresenter.surfaceReady = false;
            this.streamPresenter = null;
        }
    }

    /**
     * Needs streamPresenter to be non-null, so it must not be called after release.
     */
    public final void reset() {
        if (this.streamPresenter.publishing) {
            try {
                // A null token removes every pending callback and message, so no queued work runs
                // against the stopped session.
                this.streamPresenter.handler.removeCallbacksAndMessages(null);
                if (this.streamPresenter.reconnecting) {
                    this.streamPresenter.reconnecting = false;
                }
                e_2 client = this.streamPresenter.client;
                synchronized (client.c) {
                    client.a.l();
                    client.b.e();
                    client.e.f();
                }
            } catch (Exception e) {
                // An error is only printed; publishing is still set to false below.
                e.printStackTrace();
            }
            this.streamPresenter.publishing = false;
        }
        // Zeroed even when not publishing, so the next failure starts with handleReconnect's full
        // retry budget.
        this.streamPresenter.reconnecting = false;
        this.streamPresenter.reconnectCount = 0;
    }
}
