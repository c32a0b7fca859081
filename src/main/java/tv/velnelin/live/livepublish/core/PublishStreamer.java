/*
 * Holds the publish session, preview, presenter and reconnect counters that make up a live
 * stream's retry policy. Connection failures reach handleReconnect, which releases the session and
 * either restarts it within the budget or reports final failure; a successful open or
 * LivePresenter.reset clears the counters. updateCameraOrientation writes a direction mode into
 * the shared VideoConfig and pushes it to the session, and setPreview tracks the preview surface.
 * Session work runs under the session's c lock, the same lock PublishSession takes in release and
 * start.
 */
package tv.velnelin.live.livepublish.core;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.TextureView;

import com.zalrerex.livestreaming.client.e_2;
import com.zalrerex.livestreaming.client.f_2;

import blankfilter.AudioConfig;
import app.event.ActionEvent;
import hardfilter.SessionListener;
import softfilter.StatusListener;
import tv.velnelin.live.live.ui.handler.LiveStreamController;
import tv.velnelin.live.live.ui.handler.StreamStateLogger;
import tv.velnelin.live.livepublish.logic.presenter.LivePresenter;
import tv.velnelin.live.livepublish.view.AspectTextureView;
import pushconfig.VideoConfig;

public abstract class PublishStreamer {
    public PublishSession client;
    public AspectTextureView preview;
    public boolean publishing;
    public LivePresenter presenter;
    /**
     * A negative value allows unlimited retries; zero reports the first failure at once without
     * retrying.
     */
    public int maxReconnectCount;
    public Handler handler;
    public boolean surfaceReady;
    public boolean frontCamera;
    public SessionListener sessionListenerMain;
    public SessionListener mediaListener;
    public StatusListener messageListener;
    public AudioConfig audioConfig;
    public VideoConfig videoConfig;
    /**
     * Retries started since the last successful open or reset, compared with maxReconnectCount
     * before each retry.
     */
    public int reconnectCount;
    /**
     * True from the first retry until an open succeeds or the budget runs out; it decides whether
     * a final failure counts as a reconnect failure or an open failure.
     */
    public boolean reconnecting;

    /**
     * Called by SurfaceCallbackBridge after a failed open or a write error. With maxReconnectCount
     * 3, failures at reconnectCount 0, 1 and 2 each restart the session and count up, so the
     * fourth failure in a row reports the final failure.
     */
    public static void handleReconnect(PublishStreamer streamer) {
        try {
            // The old connection is released even when no retry follows; an error here is only
            // printed, so the retry decision still runs.
            streamer.client.release();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        String.format("reconnectCount:%d,maxReconnectCount:%d", new Object[]{Integer.valueOf(streamer.reconnectCount), Integer.valueOf(streamer.maxReconnectCount)});
        LivePresenter presenter;
        StreamStateLogger listener;
        LiveStreamController controller;
        if (streamer.maxReconnectCount < 0 || streamer.reconnectCount < streamer.maxReconnectCount) {
            if (!streamer.reconnecting && streamer.presenter != null) {
                presenter = streamer.presenter;
                if (presenter != null) {
                    listener = presenter.listener;
                    if (listener != null) {
                        controller = listener.session;
                        Log.i(controller.tag, "onStreamReconnecting");
                        if (controller.viewModel.getStartLiveRequested()) {
                            controller.viewModel.getHelper().postValue(new ActionEvent(7, null));
                        }
                    }
                }
            }
            streamer.reconnecting = true;
            try {
                streamer.client.start();
            } catch (Exception e) {
                e.printStackTrace();
                com.zalrerex.livestreaming.tools.c_2.a(null, e);
            }
            // The count rises even when start throws, so repeated start errors still use up the
            // budget.
            streamer.reconnectCount++;
            return;
        }
        // Budget used up: a run that had been retrying tells the controller the reconnect failed,
        // otherwise the presenter reports an open failure.
        if (streamer.reconnecting) {
            presenter = streamer.presenter;
            if (presenter != null) {
                listener = presenter.listener;
                if (listener != null) {
                    controller = listener.session;
                    Log.i(controller.tag, "onStreamReconnectFail");
                    controller.viewModel.onStreamReconnectFailed();
                }
            }
        } else if (streamer.presenter != null) {
            presenter = streamer.presenter;
            if (presenter != null) {
                presenter.onStreamOpenFailed();
            }
        }
        // Cleared in both give-up cases; reconnectCount stays as is until reset or a later
        // successful open zeroes it.
        streamer.reconnecting = false;
    }

    /**
     * Reads f from the session's a object under lock c, giving -1 when the session or a is null.
     */
    public final int getClientState() {
        int state = -1;
        if (this.client != null) {
            e_2 client = this.client;
            synchronized (client.c) {
                f_2 engine = client.a;
                if (engine != null) {
                    state = engine.f;
                }
            }
            return state;
        }
        return -1;
    }

    /**
     * Rewrites videoConfig.directionMode in place, then hands the config to the session and calls
     * a.o() under lock c; client and videoConfig must be non-null. With orientation 1, front
     * camera and camera orientation 90 the result is 128 | 5 = 133; with another orientation, back
     * camera and 0 it is 16 | 1 = 17.
     */
    public final void updateCameraOrientation(boolean front) {
        int cameraOrientation;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int directionMode;
        try {
            // If a camera query throws, cameraOrientation falls back to 0, which keeps the base
            // value at 32 or 16.
            Camera.getCameraInfo(0, cameraInfo);
            Camera.getCameraInfo(1, cameraInfo);
            cameraOrientation = cameraInfo.orientation;
        } catch (Exception e) {
            e.getMessage();
            cameraOrientation = 0;
        }
        this.frontCamera = front;
        VideoConfig bundle = this.videoConfig;
        if (bundle.orientation == 1) {
            directionMode = 32;
            if (front) {
                if (cameraOrientation == 90) {
                    directionMode = 128;
                }
                bundle.directionMode = directionMode | 5;
            } else {
                if (cameraOrientation == 90) {
                    directionMode = 128;
                }
                bundle.directionMode = directionMode | 1;
            }
        } else {
            directionMode = 16;
            if (front) {
                if (cameraOrientation == 90) {
                    directionMode = 64;
                }
                bundle.directionMode = directionMode | 5;
            } else {
                if (cameraOrientation == 90) {
                    directionMode = 64;
                }
                bundle.directionMode = directionMode | 1;
            }
        }
        e_2 client = this.client;
        synchronized (client.c) {
            client.b(bundle);
            client.a.o();
        }
    }

    public final void setPreview(AspectTextureView textureView) {
        this.preview = textureView;
        this.preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                PublishStreamer.this.surfaceReady = true;
            }

            @Override
            public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                String str = "onSurfaceTextureDestroyed_";
                try {
                    PublishSession session = PublishStreamer.this.client;
                    synchronized (session.c) {
                        session.a.f();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    com.zalrerex.livestreaming.tools.c_2.a(str, e);
                }
                PublishStreamer.this.surfaceReady = false;
                // Returning false tells TextureView not to release the SurfaceTexture itself;
                // releasing it is left to the code that holds it.
                return false;
            }

            @Override
            public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }
}
