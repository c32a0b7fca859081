// Stand-in for the older live engine API (liveengine.api); see LiveListener. The operations a live
// presenter offers its screen, as LivePresenterImpl implements them.
package liveengine.api;

import streaming.PublishStreamListener;

/**
 * Declares a live screen's presenter calls: listeners, camera and preview controls, stream state,
 * bitrate, mute and lifecycle hooks.
 */
public interface LivePresenter {
    void setLiveListener(LiveListener liveListener);

    void setPublishStreamListener(PublishStreamListener listener);

    void setOnInitListener(OnInitListener onInitListener);

    boolean prepare();

    void switchCamera();

    void setZoom(float zoom);

    float getZoom();

    void setFlipped(boolean flipped);

    void setMirror(boolean mirror);

    boolean isMirror();

    boolean isLive();

    void stopLive();

    void cancelStopPending();

    void pauseLive();

    void resumeLive();

    void restartStream();

    void resumeCamera();

    void closeCamera();

    boolean toggleCamera();

    boolean isPreviewing();

    void setBitrate(int bitrate);

    int getBitrate();

    void setAudioMuted(boolean mute);

    boolean isRecording();

    boolean isFlashOn();

    int getStatus();

    int getStreamState();

    void onResume();

    void onPause();

    void onDestroy();

    void onBackground(boolean background);
}
