/*
 * Plays a full-screen SVGA join effect from the asset christmas_mount.svga and shows a user's name
 * and avatar in a panel that fades in and out. Callers fill the panel with setUser, may register a
 * finish callback, and then call startAnimation, which hides the panel and starts decoding. When
 * the player reports onFinished, cancel stops both animations and detaches the view, and the
 * callback then runs once.
 */
package tv.velnelin.live.live.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import app.binding.SvgaAvatarBinding
import tv.velnelin.live.R
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.ui.handler.CallbackRouter

class ChristmasUserJoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SVGACallback {

    private val svgaParser: SVGAParser by lazy {
        SVGAParser(context)
    }
    var animatorSet: AnimatorSet? = null

    lateinit var mBinding: SvgaAvatarBinding

    init {
        inflate(context, R.layout.live_christmas_user_join, this)
        mBinding = SvgaAvatarBinding.bind(getChildAt(0))
        mBinding.svgaImage.callback = this
        svgaParser.setFrameSize(1080, 1920)
    }

    fun startAnimation() {
        mBinding.contentLayout.alpha = 0f
        if (!(svgaParser == null)) {
            svgaParser.decodeFromAssets("christmas_mount.svga", CallbackRouter(this, 1))
        }
    }

    /**
     * The set is built on the first call and cached in the field, so later calls restart the same
     * fade and do not stack new animators. The run is a 1000 ms fade-in, a 2650 ms hold at full
     * opacity and a 350 ms fade-out, ending at 4000 ms.
     */
    fun startUserInfoAnimator() {
        var animatorSet = animatorSet
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
            val enterFadeInAnim = ObjectAnimator.ofFloat(mBinding.contentLayout, "alpha", 0f, 1f).apply {
                duration = 1000
            }
            val enterStayAnim = ObjectAnimator.ofFloat(mBinding.contentLayout, "alpha", 1f, 0f).apply {
                duration = 350
                startDelay = 2650
            }
            animatorSet.playSequentially(enterFadeInAnim, enterStayAnim)
        }
        this.animatorSet = animatorSet
        animatorSet.start()
    }

    fun setUser(data: SimpleUserBean): ChristmasUserJoinView {
        val name = data.name
        val content = context.getString(R.string.christmas_mount_text, name)
        val ssContent = SpannableString(content)
        // Colors everything from index name.length to the end, so the name stays uncolored only
        // when the formatted string begins with it.
        ssContent.setSpan(ForegroundColorSpan(Color.parseColor("#FFE27A")), name.length, ssContent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.nameText.text = ssContent
        mBinding.avatar.setAvatar(data.avatar_url_72 ?: data.avatar)
        mBinding.avatar.setAvatarFrame(data.avatarFrame, data.isVIP)
        return this
    }

    override fun onPause() {

    }

    override fun onFinished() {
        cancel()
        onFinishedListener?.invoke()
        // Cleared after the call, so a second onFinished cannot run the callback again.
        onFinishedListener = null
    }

    override fun onRepeat() {

    }

    override fun onStep(i: Int, v: Double) {

    }

    /**
     * Stops the SVGA player, cancels the fade and removes this view from its parent; the cast
     * assumes the parent is a ViewGroup.
     */
    fun cancel() {
        mBinding.svgaImage.stopAnimation(true)
        mBinding.svgaImage.clear()
        mBinding.svgaImage.setVideoItem(null)
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
    }

    private var onFinishedListener: (() -> Unit)? = null

    fun setOnFinishedListener(onFinishedListener: (() -> Unit)?) {
        this.onFinishedListener = onFinishedListener
    }

}
