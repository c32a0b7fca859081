/*
 * A full-frame overlay that plays an SVGA entrance effect from assets and fades a user info panel
 * in and out over it, then removes itself from its parent when the SVGA player reports it has
 * finished. Callers fill it with setUser, which returns the view for chaining, optionally set a
 * finish listener, and call startAnimation once it is attached. Because the view registers itself
 * as the player's callback, onFinished runs the cleanup in cancel and then notifies the listener.
 */
package tv.velnelin.live.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import tv.velnelin.live.live.databinding.VipJoinBinding
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.ui.widget.UserAvatar
import tv.velnelin.live.live.R

class VIPUserJoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SVGACallback {

    /**
     * Built on the first start and reused on later starts; cancel stops it and removes its
     * listeners but keeps the instance.
     */
    var animatorSet: AnimatorSet? = null
    private var onFinishedListener: (() -> Unit)? = null
    private val svgaParser: SVGAParser by lazy { SVGAParser(context) }
    private lateinit var mBinding: VipJoinBinding

    init {
        View.inflate(context, R.layout.L4, this)
        // Binding the first child relies on inflate having attached the layout as this view's only
        // child.
        mBinding = VipJoinBinding.bind(getChildAt(0))
        mBinding.svgaView.setCallback(this)
        svgaParser.setFrameSize(1080, 1920)
    }

    private fun startUserInfoAnimator() {
        if (animatorSet == null) {
            animatorSet = AnimatorSet().apply {
                // The fade-out begins 2650 ms after the 1000 ms fade-in ends, so the panel is
                // shown for 3650 ms and hidden by 4000 ms.
                playSequentially(
                    ObjectAnimator.ofFloat(mBinding.container, "alpha", 0f, 1f).apply {
                        duration = 1000
                    },
                    ObjectAnimator.ofFloat(mBinding.container, "alpha", 1f, 0f).apply {
                        duration = 350
                        startDelay = 2650
                    },
                )
            }
        }
        animatorSet?.start()
    }

    /**
     * 外部手动取消
     */
    fun cancel() {
        mBinding.svgaView.stopAnimation(true)
        mBinding.svgaView.clear()
        mBinding.svgaView.setVideoItem(null)
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        // The parent check lets cancel run when the view is not attached.
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
    }

    override fun onFinished() {
        cancel()
        onFinishedListener?.invoke()
        // Clearing the listener after invoking it means each listener that is set runs at most
        // once.
        onFinishedListener = null
    }

    fun setOnFinishedListener(finished: (() -> Unit)?) {
        onFinishedListener = finished
    }

    fun setUser(data: SimpleUserBean): VIPUserJoinView {
        mBinding.nameText.text = SpannableString(
            context.getString(
                R.string.Jr,
                data.name
            )
        ).apply {
            // The colouring starts at the name's length, so it marks the text after the name only
            // if the formatted string begins with the name. For example, a 3-character name in a
            // 12-character string colours indices 3 to 12.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE27A")),
                data.name.length,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The avatar_url_72 value is used when it is non-null; otherwise avatar is used.
        mBinding.userAvatar.setAvatar(data.avatar_url_72 ?: data.avatar)
        if (data.isVIP) {
            context.getDrawable(R.drawable.Zh)?.let { mBinding.userAvatar.setAvatarFrame(it) }
        }
        return this
    }

    fun startAnimation() {
        // The panel stays hidden until decoding completes. If decoding fails, onError does
        // nothing, so neither animation starts.
        mBinding.container.alpha = 0f
        svgaParser.decodeFromAssets("feima.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBinding.svgaView.setVideoItem(videoItem)
                mBinding.svgaView.startAnimation()
                startUserInfoAnimator()
            }

            override fun onError() {

            }
        })
    }

    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}
