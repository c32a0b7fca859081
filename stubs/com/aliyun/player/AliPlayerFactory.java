// Stand-in for the Aliyun player SDK (AliyunPlayer), which Maven does not serve.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        // Returns a player that decodes and draws nothing, whereas the SDK's player renders the
        // stream onto the surface it is given.
        return new StandInPlayer();
    }

    /**
     * Plays nothing. prepare and reload report onPrepared for the current source on the main
     * thread one second later, about when a live stream's first frame shows; with no source set
     * they report nothing.
     */
    private static final class StandInPlayer implements AliPlayer {

        private static final long FIRST_FRAME_MS = 1000;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private OnPreparedListener preparedListener;
        private OnErrorListener errorListener;
        private OnLoadingStatusListener loadingStatusListener;
        private UrlSource source;
        private boolean released;

        @Override
        public void setDataSource(UrlSource urlSource) {
            source = urlSource;
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
        }

        @Override
        public void setScaleMode(ScaleMode scaleMode) {
        }

        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
            loadingStatusListener = listener;
        }

        @Override
        public void prepare() {
            if (released || source == null) {
                return;
            }
            // The fixed delay stands in for real preparation, and this stub never calls the error
            // or loading-status listeners, which the SDK's player uses to report failures and
            // buffering.
            mainHandler.postDelayed(() -> {
                OnPreparedListener l = preparedListener;
                if (!released && l != null) {
                    l.onPrepared();
                }
            }, FIRST_FRAME_MS);
        }

        @Override
        public void reload() {
            prepare();
        }

        @Override
        public void stop() {
            mainHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void reset() {
            mainHandler.removeCallbacksAndMessages(null);
            source = null;
        }

        @Override
        public void clearScreen() {
        }

        @Override
        public void releaseAsync() {
            released = true;
            mainHandler.removeCallbacksAndMessages(null);
            preparedListener = null;
            errorListener = null;
            loadingStatusListener = null;
        }
    }
}
