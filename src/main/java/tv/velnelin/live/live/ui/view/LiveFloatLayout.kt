/*
 * Floating mini player that layers a blurred cover image, a container for a shared video texture
 * and a close button. setVideoPlayer stores the player, an optional intent for the page it came
 * from and the cover image. The texture is attached to the container when the view joins a window,
 * and it is detached on leaving only if it is still hosted there. Message ids 14, 22 and 23 end
 * playback through release. The close button, and a tap when a target intent is set, each cancel
 * the float, drop the player and target, and unregister the listeners.
 */
package tv.velnelin.live.live.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewParent
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import app.message.MessageCenter
import app.message.MessageListener
import app.floating.FloatingManager
import blur.BlurTransformation
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.petterp.floatingx.impl.lifecycle.FxLifecycleCallbackImpl
import ru.oleg543.utils.Window
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.R
import tv.velnelin.live.live.manager.VideoPlayerManager

class LiveFloatLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), MessageListener {

    /**
     * Top activity at attach time whose window may get FLAG_SECURE; it is kept so that detach
     * clears the flag on the same window.
     */
    private var mAttachActivity: Activity? = null
    private var mVideoPlayerManager: VideoPlayerManager? = null

    private lateinit var cropImageView: ImageView
    private lateinit var videoContainer: FrameLayout
    private lateinit var closeImageView: ImageView

    /**
     * Page to return to. Its explicit component decides, in closeFloat and openTarget, whether the
     * player outlives the float.
     */
    private var mTargetIntent: Intent? = null

    private fun initView(context: Context) {
        cropImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = FrameLayout.LayoutParams(-1, -1)
        }

        videoContainer = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
        }

        closeImageView = ImageView(context).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_close_float))
            dipToPx(6f).toInt().let { padding -> setPadding(padding, padding, padding, padding) }
            layoutParams = FrameLayout.LayoutParams(dipToPx(24f).toInt(), dipToPx(24f).toInt()).apply {
                gravity = Gravity.TOP or Gravity.END
            }
        }

        // Add order sets the stacking: cover at the bottom, video above it, and the close button
        // on top in the top-end corner.
        addView(cropImageView)
        addView(videoContainer)
        addView(closeImageView)

        closeImageView.setOnClickListener { view -> closeFloat(this, view) }
        // A tap anywhere else on the float opens, or returns to, the target page.
        setOnClickListener { view -> openTarget(this, context, view) }
    }

    /**
     * Both secondary constructors delegate to the primary one, so init builds the view tree
     * exactly once.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initView(context)
    }

    /**
     * Each id added here is removed in removeSocketListener; release(), closeFloat and openTarget
     * unregister.
     */
    fun addSocketListener() {
        MessageCenter.getInstance().addListener(14, this)
        MessageCenter.getInstance().addListener(22, this)
        MessageCenter.getInstance().addListener(23, this)
    }

    /**
     * Drops the player and target without releasing the player or unregistering the listeners.
     */
    fun detachVideoPlayer() {
        mVideoPlayerManager = null
        mTargetIntent = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // setVideoPlayer has to run before attachment; a player set while the view is already
        // attached is not attached by this path.
        mVideoPlayerManager?.attachTextureView(videoContainer, null)

        // The secure flag is applied only when the top activity is not LiveWatchActivity and the
        // session is enabled.
        mAttachActivity = FxLifecycleCallbackImpl.topActivity?.get()
        mAttachActivity?.takeIf {
            it.javaClass.simpleName != "LiveWatchActivity"
        }?.let {
            if (UserSession.sessionEnabled) {
                Window.setFlags(
                    it.window,
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        var parentView: ViewParent? = null
        if (mVideoPlayerManager != null) {
            // Makes sure a texture view exists before its parent is read.
            if (mVideoPlayerManager?.textureView == null) {
                mVideoPlayerManager?.ensureTextureView()
            }
            parentView = mVideoPlayerManager?.textureView?.parent
        }
        // Only a texture still hosted by this container is detached, so one already moved to
        // another container is left in place. With no player, parentView stays null and nothing is
        // detached.
        if (parentView == videoContainer) {
            mVideoPlayerManager?.attachTextureView(null, null)
        }

        mAttachActivity?.takeIf {
            it.javaClass.simpleName != "LiveWatchActivity"
        }?.let {
            // The flag is cleared, and the activity reference dropped, whatever the session state
            // is at detach time.
            it.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        mAttachActivity = null
    }

    override fun onMessage(messageId: Int, payload: Any?) {
        when (messageId) {
            14 -> videoOnComplete()
            // Both ids release the player and unregister, but leave the float shown, unlike 14,
            // which also cancels it.
            22, 23 -> release()
        }
    }

    fun release() {
        mVideoPlayerManager?.release()
        removeSocketListener()
    }

    fun setVideoPlayer(playerManager: VideoPlayerManager, imageUrl: String?, mTargetIntent: Intent? = null, force: Boolean = false) {
        // The parameter shadows the field, hence the explicit this.
        this.mTargetIntent = mTargetIntent
        mVideoPlayerManager = playerManager

        // A null url leaves the current cover in place; the placeholder shows while the blurred
        // image loads.
        imageUrl?.let {
            val imageLoader = Coil.imageLoader(cropImageView.context)
            val imageRequest = ImageRequest.Builder(cropImageView.context)
                .data(it)
                .transformations(BlurTransformation(context, 5f))
                .placeholder(R.mipmap.icon_tencentpay_icon)
                .target(cropImageView)
                .build()

            imageLoader.enqueue(imageRequest)
        }
    }

    private fun removeSocketListener() {
        MessageCenter.getInstance().removeListener(14, this)
        MessageCenter.getInstance().removeListener(22, this)
        MessageCenter.getInstance().removeListener(23, this)
    }

    private fun videoOnComplete() {
        release()
        FloatingManager.getDefaultControl()?.cancel()
    }

    companion object {
        private fun closeFloat(layout: LiveFloatLayout, view: View) {
            // Without a target intent, closing releases the player and cancels the float.
            layout.mTargetIntent?.let { targetIntent ->
                val componentName = targetIntent.component
                // The target class is looked up by name from the intent's explicit component.
                val targetActivity = Class.forName(componentName?.className).asSubclass(Activity::class.java)
                if (!ActivityStack.containsActivity(targetActivity)) {
                    layout.mVideoPlayerManager?.release()
                }
            } ?: layout.mVideoPlayerManager?.release()
            // Whatever branch ran, the float forgets the player and target, so a later detach
            // finds no player and leaves the texture alone.
            layout.mVideoPlayerManager = null
            layout.mTargetIntent = null
            layout.removeSocketListener()
            FloatingManager.getDefaultControl()?.cancel()
        }

        private fun openTarget(layout: LiveFloatLayout, context: Context, view: View) {
            // Without a target intent the tap does nothing.
            layout.mTargetIntent?.let { targetIntent ->
                FloatingManager.getDefaultControl()?.cancel()
                val componentName = targetIntent.component
                val targetActivity = Class.forName(componentName?.className).asSubclass(Activity::class.java)

                if (ActivityStack.containsActivity(targetActivity)) {
                    // If the target page still exists, the texture is freed from this container
                    // and every activity above the target is finished, bringing the target back
                    // with the live player.
                    layout.mVideoPlayerManager?.attachTextureView(null, null)
                    ActivityStack.finishAbove(targetActivity)
                } else {
                    layout.mVideoPlayerManager?.release()
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(targetIntent)
                }
                layout.mVideoPlayerManager = null
                layout.mTargetIntent = null
                layout.removeSocketListener()
            }
        }
    }
}
