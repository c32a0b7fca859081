package streaming;

/** Stream events the media control reports to the live presenter (and the presenter to its screen). */
public interface PublishStreamListener {
    void onPublishConnected();

    void onPublishStarted();

    void onPublishRequested();

    void onPublishStopped();

    void onPublishResumed();

    void onCloseStreamFailed();

    void pauseStream();
}
