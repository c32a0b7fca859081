// Stand-in for the older live engine API (liveengine.media); see liveengine.api.LiveListener. The
// camera, preview and stream controls the presenter drives.
package liveengine.media;

import streaming.PublishStreamListener;

public interface MediaControl {
    void setPublishStreamListener(PublishStreamListener listener);

    boolean prepare();

    void switchCamera();

    void setZoom(float zoom);

    float getZoom();

    void setFlipped(boolean flipped);

    void setMirror(boolean mirror);

    boolean isMirror();

    void stopStream();

    void resumeCamera();

    void closeCamera();

    boolean toggleCamera();

    boolean isPreviewing();

    void resumePreview();

    void setBitrate(int bitrate);

    int getBitrate();

    void setAudioMuted(boolean mute);

    boolean isRecording();

    boolean isFlashOn();

    int getStatus();

    /** 0 = no stream open. */
    int getStreamState();

    void onResume();

    void onPause();

    void enterBackground();

    void onDestroy();
}
