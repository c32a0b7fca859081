/*
 * Wraps a MediaControl that owns the camera, preview and stream, and turns its stream callbacks
 * into Handler messages for app listeners. The constructor builds a LiveMediaControl and registers
 * this object as its PublishStreamListener. Stream events therefore come back into the onPublish*
 * methods. Those methods update liveState and the live, paused and stopPending flags, then post a
 * message code to LiveCallbackHandler. The handler routes each code to a LiveListener,
 * PublishStreamListener or OnInitListener on the thread that built the presenter. Most camera and
 * stream calls pass straight through to mediaControl, which onDestroy sets to null; only
 * setFlipped, setMirror and isMirror check for that.
 */
package tv.velnelin.live.livepublish.logic.presenter;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.TextureView;

import java.lang.ref.WeakReference;

import liveengine.api.LiveListener;
import liveengine.api.LivePresenter;
import liveengine.api.OnInitListener;
import liveengine.media.MediaControl;
import streaming.PublishStreamListener;

/**
 * 直播相关的Presenter
 */
public class LivePresenterImpl implements LivePresenter, PublishStreamListener {

    public Context context;
    public int cameraFacing;

    public MediaControl mediaControl;
    public LiveCallbackHandler callbackHandler;

    // 默认不是直播状态
    public boolean live = false;
    /**
     * Set by scheduleStartPending; cleared by resetLiveState and onDestroy.
     */
    public boolean startPending = false;
    /**
     * Read by notifyLiveStopped to choose MSG_LIVE_CLOSED over MSG_LIVE_STOPPED; resetLiveState
     * clears it after notifying.
     */
    public boolean stopPending = false;
    public boolean released = false;
    /**
     * Runs the delayed startPending update on the main thread; onDestroy empties its queue.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * When true, the next onPublishResumed is swallowed and the flag is reset.
     */
    public boolean ignoreResume = false;
    /**
     * Becomes -1 in notifyLiveStopped, 1 in onPublishStarted, and 2 in the requested, stopped,
     * resumed and close-failed callbacks.
     */
    public int liveState = -1;

    // 关闭相机
    public boolean cameraClosed = false;
    /**
     * Set by pauseStream and pauseLive and cleared by onPublishConnected; while true,
     * onPublishResumed and onCloseStreamFailed are dropped.
     */
    public boolean paused = false;

    // 监听器
    public LiveListener liveListener;
    /**
     * Held strongly here while the handler keeps only a weak reference; pauseStream and
     * onPublishConnected call it directly on the caller's thread instead of going through the
     * handler.
     */
    public PublishStreamListener publishListener;
    public TextureView textureView;

    /**
     * Defaults to the front camera.
     */
    public LivePresenterImpl(Context context, TextureView textureView) {
        this(context, textureView, Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public LivePresenterImpl(Context context, TextureView tv, int cameraFacing) {
        this.context = context;
        this.textureView = tv;
        this.cameraFacing = cameraFacing;
        // Must run before any listener setter, since those use callbackHandler.
        initPresenter();
    }

    public final void initPresenter() {
        // The no-argument Handler constructor binds to the calling thread's Looper, so the
        // presenter must be built on a thread that has one; all listener callbacks then run on
        // that thread.
        this.callbackHandler = new LiveCallbackHandler();
        mediaControl = new LiveMediaControl(context, textureView, cameraFacing, null);
        // Registering this object routes every stream event into the onPublish* methods below.
        mediaControl.setPublishStreamListener(this);
    }

    @Override
    public void setLiveListener(LiveListener liveListener) {
        this.liveListener = liveListener;
        // The field keeps the listener strongly reachable for as long as the presenter is, so the
        // handler's weak reference does not lose it.
        callbackHandler.setLiveListener(liveListener);
    }

    @Override
    public void setPublishStreamListener(PublishStreamListener publishListener) {
        this.publishListener = publishListener;
        callbackHandler.setPublishStreamListener(publishListener);
    }

    @Override
    public void setOnInitListener(OnInitListener onInitListener) {
        if (callbackHandler != null)
            callbackHandler.setOnInitListener(onInitListener);
    }

    /**
     * 分发消息
     *
     * @param what
     * @param payload
     */
    public final void dispatchMessage(int what, Object payload) {
        // Delivery is asynchronous: the listener runs later on the handler's thread. For
        // MSG_LIVE_MESSAGE and MSG_LIVE_FAILED the payload is cast to String, so other types would
        // fail there.
        if (callbackHandler == null)
            return;
        Message m = callbackHandler.obtainMessage();
        m.what = what;
        m.obj = payload;
        m.sendToTarget();
    }

    /**
     * 准备
     */
    @Override
    public boolean prepare() {
        return mediaControl.prepare();
    }

    /**
     * 切换摄像头
     */
    @Override
    public void switchCamera() {
        mediaControl.switchCamera();
    }

    @Override
    public void setZoom(float zoom) {
        mediaControl.setZoom(zoom);
    }

    @Override
    public float getZoom() {
        return mediaControl.getZoom();
    }

    @Override
    public void setFlipped(boolean isFlipped) {
        if (mediaControl == null) {
            return;
        }
        mediaControl.setFlipped(isFlipped);
    }

    @Override
    public void setMirror(boolean isMirror) {
        if (mediaControl == null) {
            return;
        }
        mediaControl.setMirror(isMirror);
    }

    @Override
    public boolean isMirror() {
        return mediaControl != null ? mediaControl.isMirror() : false;
    }

    @Override
    public boolean isLive() {
        return live;
    }

    /**
     * 停止直播
     */
    @Override
    public void stopLive() {
        // When not live, a stop is reported at once; the text payload is ignored because
        // onLiveStopped takes no argument.
        if (!live) {
            dispatchMessage(MSG_LIVE_STOPPED, "未开始直播");
            return;
        }

        // A stream state of 0 is handled locally by clearing flags. Any other state is handed to
        // stopStream, and the flags stay set until a callback such as onPublishResumed resets
        // them.
        if (getStreamState() != 0) {
            mediaControl.stopStream();
        } else {
            resetLiveState();
        }
    }

    /**
     * 取消关闭中
     */
    @Override
    public void cancelStopPending() {
        // Has no effect while live.
        if (live)
            return;
        stopPending = false;
    }

    @Override
    public void pauseStream() {
        paused = true;
        if (null != publishListener)
            publishListener.pauseStream();
    }

    @Override
    public void pauseLive() {
        // The cast holds because initPresenter always creates a LiveMediaControl.
        paused = true;
        ((LiveMediaControl) this.mediaControl).pauseLive();
    }

    @Override
    public void resumeCamera() {
        cameraClosed = false;
        mediaControl.resumeCamera();
    }

    /**
     * 关闭相机
     */
    @Override
    public void closeCamera() {
        cameraClosed = true;
        mediaControl.closeCamera();
    }

    @Override
    public boolean isPreviewing() {
        return mediaControl.isPreviewing();
    }

    @Override
    public void setBitrate(int bitrate) {
        mediaControl.setBitrate(bitrate);
    }

    @Override
    public int getBitrate() {
        return mediaControl.getBitrate();
    }

    @Override
    public void setAudioMuted(boolean mute) {
        mediaControl.setAudioMuted(mute);
    }

    @Override
    public boolean toggleCamera() {
        boolean result = mediaControl.toggleCamera();
        // cameraClosed follows the result, so true from toggleCamera means the camera is now
        // closed.
        if (result) {
            cameraClosed = true;
        } else {
            cameraClosed = false;
        }
        return result;
    }

    @Override
    public boolean isRecording() {
        return mediaControl.isRecording();
    }

    @Override
    public boolean isFlashOn() {
        return mediaControl.isFlashOn();
    }

    @Override
    public int getStatus() {
        return mediaControl.getStatus();
    }

    @Override
    public void resumeLive() {
    }

    @Override
    public void restartStream() {
        // Only stops the stream; nothing here starts it again.
        mediaControl.stopStream();
    }

    /**
     * 活动生命周期回调
     */
    @Override
    public void onResume() {
        // Media lifecycle resume runs before the preview is resumed.
        mediaControl.onResume();
        mediaControl.resumePreview();
        if (live && getStreamState() == 0) {
            resumeLive();
        }
    }

    @Override
    public void onPause() {
        mediaControl.onPause();
    }

    @Override
    public void onDestroy() {
        // Flags are cleared before the media control is released and dropped. Emptying both
        // handler queues cancels a pending delayed startPending post and any listener messages not
        // yet delivered.
        startPending = false;
        ignoreResume = false;
        stopPending = false;
        live = false;
        mediaControl.onDestroy();
        mediaControl = null;
        released = false;
        textureView = null;
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        if (callbackHandler != null) {
            callbackHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onBackground(boolean backgroud) {
        // Media is paused in both cases. Only when moving to the background with a nonzero stream
        // state is the stream stopped before enterBackground.
        mediaControl.onPause();
        if (backgroud) {
            if (live && getStreamState() != 0) {
                restartStream();
            }
            mediaControl.enterBackground();
        }
    }

    /**
     * 流状态
     *
     * @return
     */
    @Override
    public int getStreamState() {
        return mediaControl.getStreamState();
    }

    /**
     * 重置直播状态
     */
    public final void resetLiveState() {
        live = false;
        startPending = false;
        // notifyLiveStopped reads stopPending, so the flag must be cleared after the call for the
        // message to be MSG_LIVE_CLOSED rather than MSG_LIVE_STOPPED.
        if (stopPending) {
            notifyLiveStopped();
            stopPending = false;
        }
    }

    /**
     * 设置startPending标识
     */
    public final void scheduleStartPending() {
        // With the camera closed the flag is set at once; otherwise it is set 500 ms later on the
        // main thread, unless onDestroy empties the queue first.
        if (cameraClosed) {
            startPending = true;
        } else {
            if (mainHandler != null) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startPending = true;
                    }
                }, 500);
            }
        }
    }

    public final void resetStreamState() {
    }

    public final void notifyLiveStopped() {
        live = false;
        liveState = -1;
        ignoreResume = false;
        // For example, stopPending true sends code 39 (onLiveClosed), and false sends code 19
        // (onLiveStopped).
        callbackHandler.sendEmptyMessage(stopPending ? MSG_LIVE_CLOSED : MSG_LIVE_STOPPED);
    }

    @Override
    public void onPublishStarted() {
        liveState = 1;
        resetStreamState();
        callbackHandler.sendEmptyMessage(MSG_PUBLISH_STARTED);
    }

    @Override
    public void onPublishRequested() {
        liveState = 2;
        callbackHandler.sendEmptyMessage(MSG_PUBLISH_REQUESTED);
    }

    @Override
    public void onPublishStopped() {
        liveState = 2;
        callbackHandler.sendEmptyMessage(MSG_PUBLISH_STOPPED);
    }

    @Override
    public void onPublishResumed() {
        // Paused streams report no resume, and ignoreResume consumes exactly one resume event.
        if (paused) {
            return;
        }
        if (ignoreResume) {
            ignoreResume = false;
            return;
        }
        liveState = 2;
        // The resume message is queued before resetLiveState, so a MSG_LIVE_CLOSED it may send
        // reaches listeners after MSG_PUBLISH_RESUMED.
        callbackHandler.sendEmptyMessage(MSG_PUBLISH_RESUMED);
        resetLiveState();
    }

    @Override
    public void onCloseStreamFailed() {
        if (paused) {
            return;
        }
        liveState = 2;
        callbackHandler.sendEmptyMessage(MSG_STREAM_CLOSE_FAILED);
        // A close failure marks the presenter live and reports once; further failures while live
        // send only MSG_STREAM_CLOSE_FAILED.
        if (!live) {
            live = true;
            dispatchMessage(MSG_LIVE_FAILED, "stream close fail.");
        }
    }

    @Override
    public void onPublishConnected() {
        // Clearing paused lets later resume and close-failure callbacks through again.
        if (paused) {
            paused = false;
        }
        if (null != publishListener)
            publishListener.onPublishConnected();
    }

    /**
     * Message codes fall into three distinct groups (17–21, 33–37, 38–41); handleMessage ignores
     * any code outside them.
     */
    public static final int MSG_PUBLISH_CONNECTED = 38;
    public static final int MSG_LIVE_CLOSED = 39;
    public static final int MSG_INIT_SUCCESS = 40;
    public static final int MSG_INIT_FAILED = 41;

    public static final int MSG_LIVE_READY = 17;
    public static final int MSG_LIVE_MESSAGE = 18;
    public static final int MSG_LIVE_STOPPED = 19;
    public static final int MSG_LIVE_FAILED = 20;
    public static final int MSG_LIVE_DISCONNECTED = 21;

    public static final int MSG_PUBLISH_STARTED = 33;
    public static final int MSG_PUBLISH_REQUESTED = 34;
    public static final int MSG_PUBLISH_STOPPED = 35;
    public static final int MSG_PUBLISH_RESUMED = 36;
    public static final int MSG_STREAM_CLOSE_FAILED = 37;

    /**
     * The private constructor means only the enclosing presenter can create one.
     */
    public static class LiveCallbackHandler extends Handler {

        private WeakReference<LiveListener> wrLiveListener;
        private WeakReference<PublishStreamListener> wrPublishStreamListener;
        /**
         * Unlike the other two listeners this is held as a strong reference.
         */
        private OnInitListener wrOnInitListener;

        private LiveCallbackHandler() {
        }

        /**
         * 获取liveListener
         *
         * @return
         */
        public LiveListener getLiveListener() {
            return wrLiveListener == null ? null : wrLiveListener.get();
        }

        public void setLiveListener(LiveListener liveListener) {
            // Passing null clears the previous reference, so getLiveListener returns null
            // afterward.
            if (wrLiveListener != null)
                wrLiveListener.clear();
            if (liveListener == null) {
                return;
            }
            wrLiveListener = new WeakReference<LiveListener>(liveListener);
        }

        public void setPublishStreamListener(PublishStreamListener listener) {
            // Same replace-or-clear rule as setLiveListener.
            if (wrPublishStreamListener != null)
                wrPublishStreamListener.clear();
            if (listener == null) {
                return;
            }
            wrPublishStreamListener = new WeakReference<PublishStreamListener>(listener);
        }

        public PublishStreamListener getPublishStreamListener() {
            return wrPublishStreamListener == null ? null : wrPublishStreamListener.get();
        }

        public OnInitListener getOnInitListener() {
            return wrOnInitListener == null ? null : wrOnInitListener;
        }

        public void setOnInitListener(OnInitListener onInitListener) {
            if (wrOnInitListener != null)
                wrOnInitListener = null;
            if (onInitListener == null) {
                return;
            }
            wrOnInitListener = onInitListener;
        }

        @Override
        public void handleMessage(Message msg) {
            LiveListener liveListener = null;
            // Init codes look up only the OnInitListener; every other code looks up both the live
            // and publish listeners.
            if (msg.what != MSG_INIT_SUCCESS && msg.what != MSG_INIT_FAILED) {
                liveListener = getLiveListener();
            }

            PublishStreamListener publishStreamListener = null;
            if (msg.what != MSG_INIT_SUCCESS && msg.what != MSG_INIT_FAILED) {
                publishStreamListener = getPublishStreamListener();
            }

            OnInitListener onInitListener = null;
            if (msg.what == MSG_INIT_SUCCESS || msg.what == MSG_INIT_FAILED) {
                onInitListener = getOnInitListener();
            }

            switch (msg.what) {
                // Each case skips delivery when its listener is unset or has been garbage
                // collected.
                case MSG_LIVE_MESSAGE:
                    if (liveListener != null)
                        liveListener.onLiveMessage((String) msg.obj);
                    break;
                case MSG_LIVE_READY:
                    if (liveListener != null)
                        liveListener.onLiveReady();
                    break;
                case MSG_LIVE_STOPPED:
                    if (liveListener != null)
                        liveListener.onLiveStopped();
                    break;
                case MSG_LIVE_FAILED:
                    if (liveListener != null)
                        liveListener.onLiveFailed((String) msg.obj);
                    break;
                case MSG_LIVE_DISCONNECTED:
                    if (liveListener != null)
                        liveListener.onLiveDisconnected();
                    break;
                case MSG_PUBLISH_CONNECTED:
                    if (null != publishStreamListener)
                        publishStreamListener.onPublishConnected();
                    break;
                case MSG_LIVE_CLOSED:
                    if (liveListener != null)
                        liveListener.onLiveClosed();
                    break;
                case MSG_PUBLISH_STARTED:
                    if (null != publishStreamListener)
                        publishStreamListener.onPublishStarted();
                    break;
                case MSG_PUBLISH_REQUESTED:
                    if (null != publishStreamListener)
                        publishStreamListener.onPublishRequested();
                    break;
                case MSG_PUBLISH_STOPPED:
                    if (null != publishStreamListener)
                        publishStreamListener.onPublishStopped();
                    break;
                case MSG_PUBLISH_RESUMED:
                    if (null != publishStreamListener)
                        publishStreamListener.onPublishResumed();
                    break;
                case MSG_INIT_SUCCESS:
                    if (null != onInitListener)
                        onInitListener.onInitSuccess();
                    break;
                case MSG_INIT_FAILED:
                    if (null != onInitListener)
                        onInitListener.onInitFailed(msg.obj != null && msg.obj instanceof String ? (String) msg.obj : "初始化失败");
                    break;
            }
        }
    }
}
