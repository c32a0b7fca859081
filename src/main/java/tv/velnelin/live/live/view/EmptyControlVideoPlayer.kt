/*
 * A video player view built on StandardGSYVideoPlayer that applies a fixed list of player options
 * when constructed, turns off gesture seeking, volume, brightness and double tap, and reports
 * buffering start and end to optional callbacks on the main thread. When playback fails, it shows
 * a bitmap taken from mTextureView as a full-size ImageView cover, then restarts playback 500 ms
 * later. The cover and its bitmap are released when setUp is called again, or 200 ms after the
 * playing UI is shown. videoSecure in the companion is shared by all instances.
 */
package tv.velnelin.live.live.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.b_2
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.velnelin.live.live.R

class EmptyControlVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Holds the cover bitmap while it is shown. releaseErrorCover recycles it and sets the field
     * to null, so no reference to it may outlive a release.
     */
    var mFullErrorBitmap: Bitmap? = null
    /**
     * 是否显示ErrorCover
     */
    var mShowErrorCover = false
    /**
     * Created on the first error that gets a usable bitmap and reused after that. It is a child of
     * this view only while the cover is visible.
     */
    var ivErrorCover: ImageView? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        // 播放器参数
        val list = arrayListOf(
            l7.c_2(1, "probesize", 10240),
            l7.c_2(1,"analyzemaxduration", 100),
            l7.c_2(1,"analyzeduration", 1),
            l7.c_2(1,"flush_packets", 1),
            l7.c_2(4,"framedrop", 1),
            l7.c_2(4,"max-buffer-size", 1024 * 1024),
            l7.c_2(1,"buffer_size", 1024),
            l7.c_2(4,"max_cached_duration", 3),
            l7.c_2(1,"fpsprobesize", 0),
            l7.c_2(2, "skip_loop_filter", 48)
        )
        b_2.C().v(list)


        // Set after the super constructor has run. showErrorCover does nothing while this is
        // false.
        mShowErrorCover = true
    }

    override fun getLayoutId(): Int {
        return R.layout.empty_control_video_player
    }

    override fun setUp(
        url: String?,
        cacheWithPlay: Boolean,
        cachePath: File?,
        title: String?,
        changeState: Boolean
    ): Boolean {
        // Clears any cover left from an earlier error, so an old frame does not stay over the new
        // source.
        releaseErrorCover()
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState)
    }

    /**
     * 开始播放
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // A release is only scheduled while the cover is attached. releaseErrorCover checks the
        // parent again when it runs, so it also copes with a cover that is already gone.
        if (ivErrorCover?.parent != null) {
            // 延迟释放封面
            postDelayed({
                    releaseErrorCover()
            }, 200)
        }
    }


    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // The super logic runs first and its flags are cleared afterwards, so a drag never becomes
        // a seek, volume or brightness change.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        // 双击不需要处理
    }

    /**
     * 设置SurfaceView的安全标志
     */
    override fun addTextureView() {
        super.addTextureView()
        // Only a SurfaceView result gets the secure flag. Any other view type is left as it is.
        val view:View? = mTextureView.f()
        if(view != null && view is SurfaceView ){
            // videoSecure is read each time the render view is added, so changing it only affects
            // views added later.
            view.setSecure(videoSecure)
        }

    }

    private var mOnBufferindEnd: (() -> Unit)? = null
    private var mOnBufferingStart: (() -> Unit)? = null

    /**
     * Either callback may be null. Each call replaces both callbacks.
     */
    fun setOnBufferingUpdateListener(onBufferingStart: (() -> Unit)?, onBufferingEnd: (() -> Unit)?) {
    mOnBufferingStart = onBufferingStart
        mOnBufferindEnd = onBufferingEnd
    }

    override fun onInfo(what: Int, extra: Int) {
        super.onInfo(what, extra)
        // Posted to the view's queue, so the callbacks run on the main thread. Any other what code
        // is ignored.
        post {
            when (what) {
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    mOnBufferingStart?.invoke()
                    Log.i("EmptyControlVideoPlayer", "buffering_start")
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    mOnBufferindEnd?.invoke()
                    Log.i("EmptyControlVideoPlayer", "buffering_end")
                }
            }
        }
    }


    /**
     * 播放错误，显示封面
     */
    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        // The cover is put up before the delayed restart, so the still image bridges the gap.
        showErrorCover()
        Log.i("EmptyControlVideoPlayer", "onError(what=$what,extra=$extra,currentState=$mCurrentState)")
        // Each error schedules its own stop and restart, so repeated failures keep retrying at 500
        // ms intervals.
        postDelayed({
            getGSYVideoManager().stop()
            startPlayLogic()
        }, 500)
    }

    /**
     * 出错的时候拿当前的frame作为Cover
     */
    fun showErrorCover() {
        // Skipped if the cover is disabled or already attached here, so a second error does not
        // capture again.
        if (mShowErrorCover && ivErrorCover?.parent != this) {
            // Requires mTextureView to exist and both h() and c() to be above zero.
            if (mTextureView != null && mTextureView.h() > 0 && mTextureView.c() > 0) {
                try {
                    // If this throws, mFullErrorBitmap keeps its earlier value, which is null
                    // after a release.
                    mFullErrorBitmap = mTextureView.i()
                } catch (e: Exception) {
                    e.message
                }
                // Only a bitmap that has not been recycled, with a valid mSurface, is shown.
                if (mFullErrorBitmap != null && !mFullErrorBitmap!!.isRecycled && mSurface != null && mSurface.isValid) {
                    if (ivErrorCover == null) {
                        ivErrorCover = ImageView(context)
                        ivErrorCover?.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        ivErrorCover?.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    ivErrorCover?.let {
                        it.setImageBitmap(mFullErrorBitmap)
                        if (it.parent == null) {
                            // Added last, so it is drawn over the other children. Its MATCH_PARENT
                            // size covers the whole player.
                            addView(it)
                        }
                    }
                }
            }
        }
    }


    /**
     * 释放封面
     */
    fun releaseErrorCover() {
        try {
            if (ivErrorCover != null && ivErrorCover?.parent != null) {
                (ivErrorCover?.parent as ViewGroup).removeView(ivErrorCover)
            }
            if (mFullErrorBitmap != null && !mFullErrorBitmap!!.isRecycled) {
                mFullErrorBitmap?.recycle()
            }
            // Nulled even when the bitmap was already recycled, so the next error starts with no
            // bitmap.
            mFullErrorBitmap = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Defaults to true and is read by every instance in addTextureView.
         */
        var videoSecure = true
    }
}
