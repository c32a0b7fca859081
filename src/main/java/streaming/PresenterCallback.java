package streaming;

/**
 * Stream events of the RTMP push path, reported by the stream presenter and logged and forwarded
 * to the view model by the controller's listener.
 */
public interface PresenterCallback {
    void onStreamOpened();

    void onStreamOpenFailed();

    void onStreamReconnected();

    void onStreamWriteFailed();

    void onStreamClosed();
}
