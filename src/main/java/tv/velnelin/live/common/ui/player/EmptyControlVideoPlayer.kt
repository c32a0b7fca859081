/*
 * Provides a video view, built on StandardGSYVideoPlayer, that ignores touches and takes its
 * manager from PlayerRegistry under a key based on the instance's identity hash, so each instance
 * has its own manager and options. When playback fails, it copies the current frame into an
 * ImageView cover and schedules a stop-and-restart 500 ms later. Once the playing UI shows again,
 * the cover is removed after 200 ms. Buffering start and end info is passed on the UI thread to
 * the callbacks given to setOnBufferingUpdateListener. release() cancels a pending restart,
 * releases this key's videos and removes its manager entry from the registry.
 */
package tv.velnelin.live.common.ui.player

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import videooption.FollowVideoListComponent
import java.io.File

/**
 * 简单空控制的视频播放器
 */

class EmptyControlVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : StandardGSYVideoPlayer(context, attrs) {

    /**
     * Created lazily by showErrorCover and reused; it is attached on error and detached by
     * releaseErrorCover.
     */
    var ivErrorCover: ImageView? = null
    /**
     * Frame taken from the render view; releaseErrorCover recycles it and sets it to null.
     */
    var mFullErrorBitmap: Bitmap? = null
    /**
     * Gates showErrorCover; init sets it to true.
     */
    var mShowErrorCover = false
    /**
     * Registers these options on this instance's own manager, looked up by getKey(), during
     * construction.
     */
    init{
        //播放优化配置
        PlayerRegistry.getManager(getKey()).setOptionModelList(mutableListOf(
            FollowVideoListComponent(1, "probesize", 10240), // 调整探测大小
            FollowVideoListComponent(1, "analyzemaxduration", 100), // 调整分析时长
            FollowVideoListComponent(1, "analyzeduration", 1), // 调整分析时长
            FollowVideoListComponent(1, "flush_packets", 1),
            FollowVideoListComponent(4, "framedrop", 1), // 丢帧优化
            FollowVideoListComponent(4, "max-buffer-size", 1 * 1024 * 1024), // 调整缓冲区大小
            FollowVideoListComponent(1, "buffer_size", 1024), // 调整缓冲区大小
            FollowVideoListComponent(4, "max_cached_duration", 3), // 调整缓存时长
            FollowVideoListComponent(1, "fpsprobesize", 0), // 调整fps探测大小
            FollowVideoListComponent(2, "skip_loop_filter", 0)
        ))

        // Together with onInterceptTouchEvent returning true, this leaves the view with no user
        // interaction.
        this.setClickable( false)
        mShowErrorCover = true
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_empty_control_video;
    }

    override fun getFullId(): Int {
        return PlayerRegistry.FULLSCREEN_ID
    }

    override fun getSmallId(): Int {
        return PlayerRegistry.SMALL_ID
    }

    override fun setUp(
        url: String?,
        cacheWithPlay: Boolean,
        cachePath: File?,
        title: String?,
        changeState: Boolean
    ): Boolean {
        // Clears any error cover left from the previous source before the new one is set up.
        releaseErrorCover()
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // Each call looks up the manager by this instance's key and gives it the application
        // context, not the view's context.
        val manager= PlayerRegistry.getManager(getKey())
        manager.initContext(getContext().getApplicationContext())
        return manager;
    }

    /**
     * 设置屏幕防截屏属性
     */
    override fun addTextureView() {
        super.addTextureView()
        // Secure mode applies only when the render view is a SurfaceView; videoSecure is true
        // here.
        val renderView = mTextureView.showView
        if (renderView is SurfaceView) {
            renderView.setSecure(videoSecure)
        }
    }

    /**
     * 释放当前播放器对应的视频
     */
    override fun releaseVideos() {
        // Releases only the videos registered under this instance's key, not those of other
        // players.
        PlayerRegistry.releaseAllVideos(getKey())
    }

    //每个播放器实例的唯一标识
    fun getKey(): String = System.identityHashCode(this).toString();

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false;
    }

    /**
     * 拦截其他控件的点击事件，无法操作
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true sends every touch to this view, where onTouch returns false, so children
        // get no events.
        return true;
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The parent logic runs first, then all three gesture flags are cleared, so fullscreen
        // drags never seek or change volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    /**
     * 退出player
     */
    override fun backFromFull(context: Context): Boolean {
        val key = getKey()
        // Fullscreen counts as active only if a view with FULLSCREEN_ID is inside the activity's
        // content view; otherwise this returns false and does nothing else.
        val contentView = CommonUtil.scanForActivity(context).findViewById<View>(android.R.id.content) as ViewGroup
        val isBack = contentView.findViewById<View>(PlayerRegistry.FULLSCREEN_ID) != null
        if (isBack) {
            CommonUtil.hideNavKey(context)
            if (PlayerRegistry.getManager(key).lastListener() != null) {
                //执行退出全屏的通知。
                PlayerRegistry.getManager(key).lastListener().onBackFullscreen();
            }
        }
        return isBack;
    }

    /**
     * A single Runnable instance, so removeCallbacks in release() can cancel a restart queued by
     * onError.
     */
    private val restartTask = Runnable { dispatchError(this) }

    override fun release() {
        removeCallbacks(restartTask)
        mSaveChangeViewTIme = 0
        // Videos are released before the manager entry is removed, while getKey() still finds it
        // in the registry.
        releaseVideos()

        PlayerRegistry.managers!!.remove(getKey())
    }

    /**
     * 忽略双击事件
     */
    override fun touchDoubleUp(e: MotionEvent?) {

    }

    override fun onVideoSizeChanged() {
        super.onVideoSizeChanged()
        Log.i("EmptyControlVideoPlayer", "onVideoSizeChanged,videoWidth=${currentVideoWidth},videoHeight=${currentVideoHeight}")
    }


    /**
     * Set by setOnBufferingUpdateListener and invoked from dispatchInfo; passing null clears a
     * callback.
     */
    private var mOnBufferingStart: (() -> Unit) ?=null
    private var mOnBufferindEnd: (() -> Unit) ?=null
    fun setOnBufferingUpdateListener(
        onBufferingStart: (() -> Unit) ?=null,
        onBufferindEnd: (() -> Unit) ?=null){
        mOnBufferingStart = onBufferingStart;
        mOnBufferindEnd = onBufferindEnd;
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        // The cover shows the last frame while the scheduled restart runs.
        showErrorCover()
        Log.i("EmptyControlVideoPlayer","onError(what=$what,extra=$extra,currentState=${this@EmptyControlVideoPlayer.mCurrentState})")
        // After 500 ms the player stops and starts again. Every further error schedules another
        // restart; release() cancels a pending one.
        postDelayed(restartTask, 500)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // The delayed removal is scheduled only if the cover is currently attached.
        if (ivErrorCover!= null && ivErrorCover!!.parent != null){
            postDelayed({
                    dispatchReleaseErrorCover(this)
            }, 200)
        }
    }




    override fun onInfo(what: Int, extra: Int) {
        super.onInfo(what, extra)
        // Posting defers the callback dispatch to the view's message queue on the UI thread.
        post {
            dispatchInfo(what, this)
        }
    }




    /**
     * The ImageView is kept for reuse and only detached; the bitmap is recycled once and the field
     * cleared, and any exception is printed, not thrown.
     */
    fun releaseErrorCover() {
        try {
            ivErrorCover?.let {
                if (it.parent != null) {
                    (it.parent as ViewGroup).removeView(it)
                }
            }
            mFullErrorBitmap?.let {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
            mFullErrorBitmap = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // 封面
    fun showErrorCover() {
        // Skips the capture if covers are disabled or the cover is already attached to this view;
        // a render view of width 0 or height 0 also skips it.
        if (mShowErrorCover && ivErrorCover?.parent != this) {
            val width: Int = mTextureView?.width ?: 0
            val height: Int = mTextureView?.height ?: 0
            if( width > 0 && height > 0){
                //生成图片
                try {
                    // If the capture throws, the exception is ignored and the field keeps its
                    // earlier value.
                    mFullErrorBitmap = (mTextureView?.initCover())
                } catch (e: Exception) {
                    e.message
                }

                //添加封面
                mFullErrorBitmap?.let {
                    if (it?.isRecycled != true) {
                        // The cover is added only while the surface is still valid and the bitmap
                        // is not recycled.
                        if (mSurface != null && mSurface.isValid()) {
                            if (ivErrorCover ==null) {
                                ivErrorCover = ImageView(context)
                                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT)
                                ivErrorCover?.layoutParams = lp
                                //设置默认的
                                ivErrorCover?.setScaleType(ImageView.ScaleType.CENTER_CROP)
                            }
                            // The single ImageView gets the new bitmap, and addView runs only if
                            // it is not attached anywhere.
                            ivErrorCover?.setImageBitmap(mFullErrorBitmap)
                            if (ivErrorCover?.parent == null) {
                                addView(ivErrorCover)
                            }
                        }

                    }

                }
            }


        }
    }
    companion object {

        private var videoSecure: Boolean = true
        /**
         * Stops the current playback on the instance's manager, then starts it again from the same
         * setup.
         */
        private fun dispatchError(it: EmptyControlVideoPlayer){
            it.gsyVideoManager.stop();
            it.startPlayLogic();
        }
        /**
         * Info codes other than buffering start and end are ignored.
         */
        private fun dispatchInfo(what: Int, it: EmptyControlVideoPlayer) {
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    it.mOnBufferingStart?.invoke()
                    Log.i("EmptyControlVideoPlayer", "buffering_start")
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    it.mOnBufferindEnd?.invoke()
                    Log.i("EmptyControlVideoPlayer", "buffering_end")
                }
            }
        }

        private fun dispatchReleaseErrorCover(it: EmptyControlVideoPlayer) {
            it.releaseErrorCover()
        }
    }
}
