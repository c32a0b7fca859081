// Stand-in for the Aliyun player SDK (AliyunPlayer), which Maven does not serve.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;

public interface IPlayer {

    enum ScaleMode {
        SCALE_ASPECT_FILL
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    void setAutoPlay(boolean autoPlay);

    void setScaleMode(ScaleMode scaleMode);

    void setSurface(Surface surface);

    /** Tells the player the surface size changed; the stand-in has nothing to redraw. */
    default void surfaceChanged() {
    }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void prepare();

    /** Prepares the current source again. */
    void reload();

    void stop();

    void reset();

    void clearScreen();

    void releaseAsync();
}
