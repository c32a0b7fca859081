/*
 * Listens to stream lifecycle events from a presenter and logs each one under the session's tag.
 * Open, close and reconnect events are also forwarded to the session's view model, while write
 * failures are only logged.
 */
package tv.velnelin.live.live.ui.handler;

import android.util.Log;

import streaming.PresenterCallback;

public final class StreamStateLogger implements PresenterCallback {

    public final LiveStreamController session;

    public StreamStateLogger(LiveStreamController liveStreamController) {
        this.session = liveStreamController;
    }

    @Override
    public final void onStreamWriteFailed() {
        Log.i(this.session.tag, "onStreamWritFail");
    }

    @Override
    public final void onStreamOpenFailed() {
        Log.i(this.session.tag, "onStreamOpenFail");
        // Passes null because this event carries no error code, whereas the RTC path passes its
        // numeric result.
        this.session.viewModel.onStreamOpenFailed(null);
    }

    @Override
    public final void onStreamReconnected() {
        Log.i(this.session.tag, "onStreamReconnectSuccess");
        // The presenter's state is set to -1 before the view model is notified, so the view model
        // already sees that value if it reads it.
        this.session.getStreamPresenter().state = -1;
        this.session.viewModel.onStreamReconnecting();
    }

    @Override
    public final void onStreamClosed() {
        Log.i(this.session.tag, "onStreamCloseSuccess");
        this.session.viewModel.onStreamCloseSuccess();
    }

    @Override
    public final void onStreamOpened() {
        Log.i(this.session.tag, "onStreamOpenSuccess");
        // Same state reset as on reconnect, done before the stream is reported as open.
        this.session.getStreamPresenter().state = -1;
        this.session.viewModel.onStreamOpened();
    }
}
