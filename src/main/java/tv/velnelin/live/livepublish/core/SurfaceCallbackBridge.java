package tv.velnelin.live.livepublish.core;

import surface.SurfaceCallback;

/**
 * Keeps the streamer it was built for and turns the sender's connection results into the
 * presenter's stream events: an open connection is "opened" (or "reconnected" while retrying), a
 * failed open or a write error goes through the streamer's reconnect policy, a close is "closed".
 */
public final class SurfaceCallbackBridge implements SurfaceCallback {
    public final PublishStreamer streamer;

    public SurfaceCallbackBridge(PublishStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public void onOpenConnectionResult(int result) {
        if (result != 0) {
            PublishStreamer.handleReconnect(streamer);
            return;
        }
        if (streamer.presenter == null) {
            if (streamer.reconnecting) {
                streamer.reconnecting = false;
                streamer.reconnectCount = 0;
            }
            return;
        }
        if (streamer.reconnecting) {
            streamer.reconnecting = false;
            streamer.reconnectCount = 0;
            streamer.presenter.onStreamReconnected();
        } else {
            streamer.presenter.onStreamOpened();
        }
    }

    @Override
    public void onWriteError(int error) {
        if (streamer.presenter != null) {
            streamer.presenter.onStreamWriteFailed();
        }
        PublishStreamer.handleReconnect(streamer);
    }

    @Override
    public void onCloseConnectionResult(int result) {
        if (streamer.presenter != null) {
            streamer.presenter.onStreamClosed();
        }
    }
}
