/*
 * Plays a full-frame SVGA entry animation for a user, with an avatar and name overlay, and removes
 * itself when the animation finishes. Callers use setUser, which returns the view for chaining,
 * and then startAnimation, which hands the decode result and this view to CallbackRouter.
 * giftAnimation reports back through the SVGACallback methods. onFinished tears the view down with
 * cancel and fires the finish listener once. startUserInfoAnimator fades the avatar container in
 * and out separately from the SVGA playback.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.GiftAvatarBinding
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import tv.velnelin.live.R
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.ui.handler.CallbackRouter

class VIPUserJoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SVGACallback {
    lateinit var mBinding: GiftAvatarBinding

    private val svgaParser: SVGAParser by lazy { SVGAParser(context) }

    /**
     * Fired at most once, because onFinished clears it after invoking.
     */
    private var onFinishedListener: (() -> Unit)? = null

    var animatorSet: AnimatorSet? = null
    /**
     * The set is built once and then reused. It fades from 0 to 1 over 1000 ms, waits 2650 ms,
     * then fades from 1 to 0 over 350 ms, about 4000 ms in all.
     */
    fun startUserInfoAnimator() {
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
            // 淡入
            val alphaOut = ObjectAnimator.ofFloat(mBinding.avatarContainer, "alpha", 0f, 1f)
            alphaOut.duration = 1000
            // 淡出
            val alphaIn = ObjectAnimator.ofFloat(mBinding.avatarContainer, "alpha", 1f, 0f)
            alphaIn.duration = 350
            alphaIn.startDelay = 2650

            animatorSet!!.playSequentially(alphaOut, alphaIn)
        }
        animatorSet!!.start()
    }

    init {
        View.inflate(context, R.layout.gift_avatar, this)
        mBinding = GiftAvatarBinding.bind(getChildAt(0))
        mBinding.giftAnimation.setCallback(this)
        // Set in init so that every later decode from this parser uses 1080x1920.
        svgaParser.setFrameSize(1080, 1920)
    }

    fun startAnimation() {
        // Keeps the overlay invisible until startUserInfoAnimator fades it in.
        mBinding.avatarContainer.alpha = 0f
        svgaParser.decodeFromAssets("feima.svga", CallbackRouter(this, 6))
    }

    fun setUser(data: SimpleUserBean): VIPUserJoinView {
        val text = context.getString(R.string.msg_enter_room, data.name)
        val spannableString = SpannableString(text)
        // The span begins right after the name's length. For a 3-character name in an 11-character
        // text, indices 3 to 11 are colored.
        val startIndex = data.name.length
        val endIndex = spannableString.length

        // 设置字体颜色
        val color = Color.parseColor("#FFE27A")
        // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start take the color, while text
        // added at its end does not.
        spannableString.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.nameText.text = spannableString
        // Prefers the 72 avatar URL and falls back to avatar when it is null.
        mBinding.avatar.setAvatar(data.avatar_url_72 ?: data.avatar)
        if (data.isVIP) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_ann_frame)
            // Non-VIP users leave the frame untouched, so a frame set by an earlier call stays.
            if (drawable != null) {
                mBinding.avatar.setAvatarFrame(drawable)
            }
        }
        return this
    }

    fun setOnFinishedListener(listener: (() -> Unit)?) {
        onFinishedListener = listener
    }

    /**
     * Stops and clears the SVGA playback, cancels the fade set, and detaches this view. The parent
     * is cast to ViewGroup.
     */
    fun cancel() {
        mBinding.giftAnimation.stopAnimation(true)
        mBinding.giftAnimation.clear()
        mBinding.giftAnimation.setVideoItem(null)
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        if (this.parent != null) {
            (this.parent as ViewGroup).removeView(this)
        }
    }

    /**
     * Teardown runs before the listener, so the view is already detached when the listener is
     * called.
     */
    override fun onFinished() {
        cancel()
        onFinishedListener?.invoke()
        onFinishedListener = null
    }

    /**
     * Pause, repeat and per-frame step events are ignored.
     */
    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(
        frame: Int,
        percentage: Double
    ) {
    }
}
