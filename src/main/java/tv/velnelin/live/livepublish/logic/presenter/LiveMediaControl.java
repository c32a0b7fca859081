package tv.velnelin.live.livepublish.logic.presenter;

import android.content.Context;
import android.view.TextureView;

import liveengine.media.MediaControl;
import streaming.PublishStreamListener;

/**
 * Media control of the older live engine that LivePresenterImpl drives. The engine itself is not
 * in the tree, so this stand-in opens no camera and sends no stream: it keeps the settings and
 * the preview/camera state, and reports no open stream (stream state 0).
 */
public class LiveMediaControl implements MediaControl {
    private int cameraFacing;
    private PublishStreamListener listener;
    private float zoom = 1f;
    private boolean flipped;
    private boolean mirror;
    private boolean previewing;
    private boolean cameraClosed;
    private boolean audioMuted;
    private int bitrate;

    public LiveMediaControl(Context context, TextureView textureView, int cameraFacing, Object options) {
        this.cameraFacing = cameraFacing;
    }

    @Override
    public void setPublishStreamListener(PublishStreamListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean prepare() {
        previewing = true;
        return true;
    }

    @Override
    public void switchCamera() {
        cameraFacing = cameraFacing == 0 ? 1 : 0;
    }

    @Override
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    @Override
    public float getZoom() {
        return zoom;
    }

    @Override
    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    @Override
    public boolean isMirror() {
        return mirror;
    }

    /** No stream is open, so there is nothing to stop. */
    @Override
    public void stopStream() {
    }

    /** Pauses the live the way the presenter's pauseLive expects: the preview stops. */
    public void pauseLive() {
        previewing = false;
    }

    @Override
    public void resumeCamera() {
        cameraClosed = false;
        previewing = true;
    }

    @Override
    public void closeCamera() {
        cameraClosed = true;
        previewing = false;
    }

    /** Closes an open camera or opens a closed one; true when the camera is now closed. */
    @Override
    public boolean toggleCamera() {
        if (cameraClosed) {
            resumeCamera();
        } else {
            closeCamera();
        }
        return cameraClosed;
    }

    @Override
    public boolean isPreviewing() {
        return previewing;
    }

    @Override
    public void resumePreview() {
        if (!cameraClosed) {
            previewing = true;
        }
    }

    @Override
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public void setAudioMuted(boolean mute) {
        audioMuted = mute;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public boolean isFlashOn() {
        return false;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public int getStreamState() {
        return 0;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void enterBackground() {
        previewing = false;
    }

    @Override
    public void onDestroy() {
        previewing = false;
        listener = null;
    }
}
