/*
 * Contract for a live video pusher that covers camera preview, push start, pause, resume and stop,
 * mute, snapshots and state queries. Callers drive the pusher only through these calls.
 */
package tv.velnelin.live.live.ui.handler;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import callbacks.OneArgFunction;

public interface LivePusherController {

    void applySnapshot(Bitmap bitmap);

    void attachPreview(ViewGroup viewGroup);

    void disableAudio();

    /**
     * Returns nothing; the snapshot reaches the caller only through the supplied callback.
     */
    void getVideoSnapshot(OneArgFunction oneArgFunction);

    boolean isFrontCamera();

    boolean isMute();

    boolean isPaused();

    boolean isPushing();

    boolean isStreaming();

    void pausePush();

    boolean prepare();

    void release();

    void resumePush();

    void setMute(boolean mute);

    void startPreview();

    void startPush();

    void stopPreview();

    void stopPush();

    void switchCamera();
}
