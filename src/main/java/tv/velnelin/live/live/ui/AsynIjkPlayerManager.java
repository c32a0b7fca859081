/*
 * Puts an IjkMediaPlayer behind the IMediaPlayer interface so that player work runs on one
 * dedicated HandlerThread rather than on the caller's thread. Control methods turn each request
 * into a numbered Message through sendCommand or postMessage. MediaHandler.handleMessage switches
 * on that number and calls the player, so commands run one at a time in the order they were
 * posted. The player sits in a public volatile field that this class only ever sets to null;
 * openDataSource hands the manager itself to an OpenTask that runs on the same thread. The getters
 * read the field directly on the calling thread. Player callbacks received by this object are
 * passed on to listeners stored by the setOn… methods. The ready flag gates all posting: release
 * empties the queue and sends code 9, which frees the player, clears ready and quits the thread,
 * after which every command is dropped.
 */
package tv.velnelin.live.live.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;

import playercallback.Callback;

import playerbase.BasePlayer;
import playersource.DataSource;
import playertask.OpenTask;

import java.io.FileDescriptor;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * 初始化是个耗时操作 开启独立线程完成初始化
 * 然后通过message传递播放器指令
 *
 */
public class AsynIjkPlayerManager extends BasePlayer implements IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer {


    /**
     * Each listener is stored by its setOn… method and called from the matching on… callback;
     * while a listener is null, that event is dropped.
     */
    public OnCompletionListener completionListener;
    public OnBufferingUpdateListener bufferingUpdateListener;
    public OnPreparedListener preparedListener;
    public OnErrorListener errorListener;
    public OnVideoSizeChangedListener videoSizeChangedListener;
    public OnInfoListener infoListener;
    public OnSeekCompleteListener seekCompleteListener;
    public OnTimedTextListener timedTextListener;

    /**
     * The field is volatile because it is cleared on the handler thread (code 9) while the getters
     * read it from whatever thread calls them.
     */
    public volatile IjkMediaPlayer mediaPlayer;

    public final MediaHandler handler;
    /**
     * It becomes true at the end of construction and false once code 9 has run. sendCommand,
     * postMessage, openDataSource and release all return early while it is false.
     */
    public volatile boolean ready = false;
    public final HandlerThread handlerThread = new HandlerThread(AsynIjkPlayerManager.class.getSimpleName());

    /**
     * The thread must be started before getLooper(), because a HandlerThread that is not running
     * has no looper to bind the handler to; ready is set last, so commands are accepted only once
     * the handler exists.
     */
    public AsynIjkPlayerManager() {
        handlerThread.start();
        handler = new MediaHandler(handlerThread.getLooper());
        ready = true;
    }

    @Override
    public final void clearSurface() {
        // Code 12 only drops the surface remembered by the handler; the player is not told, so it
        // keeps any surface it already has.
        sendCommand(12);
    }

    /**
     * The caller's message is not reused. Its obj is copied into a new code 1 message aimed at
     * this handler, and a null obj detaches the player's surface.
     */
    @Override
    public final void updateSurface(Message msg) {
        Message m = Message.obtain(handler, 1);
        m.obj = msg.obj;
        postMessage(m);
    }

    @Override
    public final void openDataSource(Context context, Message msg, List playerConfigList, Callback prepareAsyncCallback) {
        if (!ready) {
            return;
        }
        // msg.obj must be a DataSource; any other type throws ClassCastException here on the
        // caller's thread.
        DataSource dataSourceEx = (DataSource) msg.obj;
        // The open work runs as a Runnable on the handler thread, so it is queued in order with
        // the numbered commands that come before and after it.
        handler.post(new OpenTask(this, dataSourceEx, prepareAsyncCallback, context, playerConfigList, 3));
    }

    @Override
    public final void setMute() {
        // Code 10 carries true, which the handler turns into setVolume(0, 0).
        postMessage(Message.obtain(handler, 10, true));
    }


    /*AsynIjkPlayerManager = mediaPlayer*/
    @Override
    public final IMediaPlayer getPlayer() {
        // Returning the wrapper instead of the raw player keeps callers on the queued,
        // single-thread path.
        return this;
    }

    /**
     * For commands that carry no data. An exception thrown while posting is printed and swallowed,
     * so the caller never sees a failure.
     */
    public final void sendCommand(int what) {
        if (!ready) {
            return;
        }
        try {
            handler.sendEmptyMessage(what);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same gate and error handling as sendCommand, used for messages that carry an obj
     * (surface, seek time, volume).
     */
    public final void postMessage(Message msg) {
        if (!ready) {
            return;
        }
        try {
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every case runs on handlerThread's looper. The null checks on mediaPlayer let a command that
     * arrives before a player exists, or after release, pass as a no-op.
     */
    public class MediaHandler extends Handler {

        /**
         * The last surface given through code 1. It is touched only on the handler thread, so it
         * needs no synchronization.
         */
        private Surface surface;

        public MediaHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes that have no case here, for example 7, are ignored.
            switch (msg.what) {
                case 1:
                    Log.i("AsynIjkPlayerManager", "setSurface():" + Thread.currentThread().getName());
                    if (msg.obj == null) {
                        if (mediaPlayer != null) {
                            mediaPlayer.setSurface(null);
                        }
                    } else {
                        // The surface is remembered even when there is no player yet or it is not
                        // valid. It reaches the player only when both a player exists and
                        // isValid() holds.
                        surface = (Surface) msg.obj;
                        if (mediaPlayer != null) {
                            if (surface.isValid()) {
                                mediaPlayer.setSurface(surface);
                            }
                        }
                    }
                    break;
                case 2:
                    Log.i("AsynIjkPlayerManager", "prepareAsync():" + Thread.currentThread().getName() + "-" + Thread.currentThread().getId());
                    if (mediaPlayer != null) {
                        mediaPlayer.prepareAsync();
                    }
                    break;
                case 3:
                    Log.i("AsynIjkPlayerManager", "Strat():" + Thread.currentThread().getName());
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    break;
                case 4:
                    Log.i("AsynIjkPlayerManager", "pause():" + Thread.currentThread().getName());
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    break;
                case 5:
                    Log.i("AsynIjkPlayerManager", "stop():" + Thread.currentThread().getName());
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    break;
                case 6:
                    Log.i("AsynIjkPlayerManager", "seekTo():" + Thread.currentThread().getName());

                    // obj is the Long boxed by seekTo. For example, seekTo(5000) posts code 6 with
                    // 5000L, and the player seeks to 5000. A null obj would throw
                    // NullPointerException on unboxing.
                    long time = (long) msg.obj;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(time);
                    }
                    break;
                case 8:
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                    }
                    break;
                case 9:
                    // The player is released, the field is cleared and ready drops, all before the
                    // thread quits. quitSafely lets messages already due run before the looper
                    // stops.
                    Log.i("AsynIjkPlayerManager", "release():" + Thread.currentThread().getName());
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = null;
                    ready = false;
                    handlerThread.quitSafely();
                    break;
                case 10:
                    Log.i("AsynIjkPlayerManager", "setVolume():" + Thread.currentThread().getName());

                    // With true the volume becomes 0,0 (muted); with false it is set back to full
                    // volume, 1,1.
                    if (msg.obj != null) {
                        boolean mute = (boolean) msg.obj;
                        if (mediaPlayer != null) {
                            if (mute) {
                                mediaPlayer.setVolume(0, 0);
                            } else {
                                mediaPlayer.setVolume(1, 1);
                            }
                        }
                    }
                    break;
                case 11:
                    if (msg.obj != null) {
                        // The Pair comes from setVolume. For example, setVolume(0.5f, 1f) arrives
                        // here as (0.5, 1) and is applied as left 0.5, right 1.
                        Pair<Float, Float> pair = (Pair<Float, Float>) msg.obj;
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(pair.first, pair.second);
                        }
                    }
                    break;
                case 12:
                    if (surface != null) {
                        surface = null;
                    }
                    break;
            }
        }

    }

    @Override
    public final int getAudioSessionId() {
        // This is a fixed value; no session id is read from the player.
        return 0;
    }

    @Override
    public final long getCurrentPosition() {
        // Copying the field to a local means a release on the handler thread between the null
        // check and the call cannot leave this method holding null.
        IjkMediaPlayer player = mediaPlayer;
        if (player != null) {
            return player.getCurrentPosition();
        } else {
            return 0L;
        }
    }

    @Override
    public final String getDataSource() {
        return null;
    }

    @Override
    public final long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            return 0L;
        }
    }

    @Override
    public final MediaInfo getMediaInfo() {
        return null;
    }

    @Override
    public final long getNetSpeed() {
        if (mediaPlayer != null) {
            return mediaPlayer.getTcpSpeed();
        } else {
            return 0L;
        }
    }

    @Override
    public final ITrackInfo[] getTrackInfo() {
        if (mediaPlayer != null) {
            return mediaPlayer.getTrackInfo();
        } else {
            return null;
        }
    }

    @Override
    public final int getVideoHeight() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoHeight();
        } else {
            return 0;
        }
    }

    /**
     * With no player, both SAR parts fall back to 1. A ratio num/den then gives 1:1, and division
     * by zero is avoided.
     */
    @Override
    public final int getVideoSarDen() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoSarDen();
        } else {
            return 1;
        }
    }

    @Override
    public final int getVideoSarNum() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoSarNum();
        } else {
            return 1;
        }
    }

    @Override
    public final int getVideoWidth() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoWidth();
        } else {
            return 0;
        }
    }

    /**
     * isLooping and isPlayable always report false, whatever the player's state.
     */
    @Override
    public final boolean isLooping() {
        return false;
    }

    @Override
    public final boolean isPlayable() {
        return false;
    }

    @Override
    public final boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    @Override
    public final void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (bufferingUpdateListener != null) {
            bufferingUpdateListener.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public final void onCompletion(IMediaPlayer mp) {
        if (completionListener != null) {
            completionListener.onCompletion(mp);
        }
    }

    /**
     * The result is always false, whatever errorListener returns. onInfo, by contrast, returns its
     * listener's answer.
     */
    @Override
    public final boolean onError(IMediaPlayer mp, int what, int extra) {
        if (errorListener != null) {
            errorListener.onError(mp, what, extra);
        }
        return false;
    }

    @Override
    public final boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (infoListener != null) {
            return infoListener.onInfo(mp, what, extra);
        }
        return false;
    }

    @Override
    public final void onPrepared(IMediaPlayer mp) {
        if (preparedListener != null) preparedListener.onPrepared(mp);
    }

    @Override
    public final void onSeekComplete(IMediaPlayer mp) {
        if (seekCompleteListener != null) seekCompleteListener.onSeekComplete(mp);
    }

    @Override
    public final void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        if (videoSizeChangedListener != null)
            videoSizeChangedListener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
    }

    /**
     * pause, prepareAsync, start, stop and reset only queue a code and return before the player
     * acts. A state read straight afterwards, such as isPlaying, may still show the old state.
     */
    @Override
    public final void pause() {
        sendCommand(4);
    }

    @Override
    public final void prepareAsync() {
        sendCommand(2);
    }

    @Override
    public final void release() {
        if (!ready) {
            return;
        }
        // Every pending command and Runnable, including a queued OpenTask, is removed so that code
        // 9 is the next thing the handler runs.
        handler.removeCallbacksAndMessages(null);
        sendCommand(9);
    }

    @Override
    public final void reset() {
        sendCommand(8);
    }

    @Override
    public final void seekTo(long time) {
        postMessage(Message.obtain(handler, 6, time));
    }


    /**
     * This setter and the other empty IMediaPlayer setters below do nothing. Surfaces arrive only
     * through updateSurface, and the source only through openDataSource.
     */
    @Override
    public final void setAudioStreamType(int streamtype) {

    }

    @Override
    public final void setDataSource(Context context, Uri uri) {

    }

    @Override
    public final void setDataSource(Context context, Uri uri, Map<String, String> headers) {

    }

    @Override
    public final void setDataSource(FileDescriptor fd) {

    }

    @Override
    public final void setDataSource(String path) {

    }

    @Override
    public final void setDataSource(IMediaDataSource mediaDataSource) {

    }

    @Override
    public final void setDisplay(SurfaceHolder sh) {

    }

    @Override
    public final void setKeepInBackground(boolean keepInBackground) {

    }

    @Override
    public final void setLogEnabled(boolean enable) {

    }

    @Override
    public final void setLooping(boolean looping) {

    }

    @Override
    public final void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    @Override
    public final void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public final void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public final void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public final void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public final void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public final void setOnTimedTextListener(OnTimedTextListener listener) {
        timedTextListener = listener;
    }

    @Override
    public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Override
    public final void setScreenOnWhilePlaying(boolean screenOn) {

    }

    @Override
    public final void setSpeed(float speed, boolean playingPitch) {

    }

    @Override
    public final void setSpeedPlaying(float speed, boolean playingPitch) {

    }

    @Override
    public final void setSurface(Surface surface) {

    }

    @Override
    public final void setVolume(float leftVolume, float rightVolume) {
        // Both channels are boxed into one Pair so that they travel in a single code 11 message
        // and are applied together on the handler thread.
        Pair<Float, Float> pair = new Pair<>(leftVolume, rightVolume);
        postMessage(Message.obtain(handler, 11, pair));
    }

    @Override
    public final void setWakeMode(Context context, int mode) {

    }

    @Override
    public final void start() {
        sendCommand(3);
    }

    @Override
    public final void stop() {
        sendCommand(5);
    }
}
