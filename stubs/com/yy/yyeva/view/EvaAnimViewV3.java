// Stand-in for YYEVA (com.yy.yyeva), which Maven does not serve.
package com.yy.yyeva.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;

import java.io.File;

/**
 * Player view for EVA gift effects (MP4 files that carry an alpha mask beside the colour picture).
 * This stand-in has no GL renderer to merge the mask, so it shows no picture: it plays the file
 * with MediaPlayer for its sound (unless muted) and its timing, and reports to the listener on the
 * main thread: onVideoConfigReady and onVideoStart once the file is open, onVideoComplete at its
 * end, onFailed when the file is missing or unplayable, and onVideoDestroy whenever the player is
 * let go (after completion, failure or stopPlay).
 */
public class EvaAnimViewV3 extends FrameLayout {
    private static final int ERROR_FILE = 10001;
    private static final int ERROR_PLAYER = 10002;
    private static final int ERROR_REFUSED = 10003;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IEvaAnimListener listener;
    private ScaleType scaleType = ScaleType.CENTER_CROP;
    private int videoMode;
    private boolean mute;
    private MediaPlayer player;

    public EvaAnimViewV3(Context context) {
        super(context);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IEvaAnimListener listener) {
        this.listener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Layout of colour and mask inside the file; kept for the renderer this stand-in lacks. */
    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        onMain(() -> {
            if (player != null) applyVolume(player);
        });
    }

    /** True from startPlay until the file completes, fails or is stopped. */
    public boolean isRunning() {
        return player != null;
    }

    /** Plays file from its start, replacing whatever was playing. May be called from any thread. */
    public void startPlay(File file) {
        onMain(() -> {
            release();
            if (file == null || !file.isFile() || !file.canRead()) {
                fail(ERROR_FILE, "file not readable: " + file);
                return;
            }
            MediaPlayer mp = new MediaPlayer();
            player = mp;
            mp.setOnPreparedListener(p -> {
                if (player != p) return;
                EvaAnimConfig config = new EvaAnimConfig();
                config.videoWidth = p.getVideoWidth();
                config.videoHeight = p.getVideoHeight();
                config.durationMs = p.getDuration();
                IEvaAnimListener l = listener;
                if (l != null && !l.onVideoConfigReady(config)) {
                    release();
                    fail(ERROR_REFUSED, "config refused by listener");
                    return;
                }
                p.start();
                if (listener != null) listener.onVideoStart(false);
            });
            mp.setOnCompletionListener(p -> {
                if (player != p) return;
                release();
                IEvaAnimListener l = listener;
                if (l != null) {
                    l.onVideoComplete(true);
                    l.onVideoDestroy();
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (player == p) {
                    release();
                    fail(ERROR_PLAYER, "MediaPlayer error " + what + "/" + extra);
                }
                return true;
            });
            try {
                mp.setDataSource(file.getAbsolutePath());
                applyVolume(mp);
                mp.prepareAsync();
            } catch (Exception e) {
                release();
                fail(ERROR_PLAYER, String.valueOf(e.getMessage()));
            }
        });
    }

    /** Stops playback (onVideoDestroy, no onVideoComplete), then runs onStopped if given. */
    public void stopPlay(Runnable onStopped) {
        onMain(() -> {
            boolean wasPlaying = player != null;
            release();
            if (wasPlaying && listener != null) listener.onVideoDestroy();
            if (onStopped != null) onStopped.run();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay(null);
    }

    private void applyVolume(MediaPlayer mp) {
        float volume = mute ? 0f : 1f;
        mp.setVolume(volume, volume);
    }

    private void release() {
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                mp.reset();
            } catch (RuntimeException ignored) {
                // the player may already be in an error state
            }
            mp.release();
        }
    }

    private void fail(int type, String message) {
        IEvaAnimListener l = listener;
        if (l != null) {
            l.onFailed(type, message);
            l.onVideoDestroy();
        }
    }

    private void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else main.post(task);
    }
}
