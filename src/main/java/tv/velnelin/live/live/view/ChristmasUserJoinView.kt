/*
 * Shows a one-off Christmas join banner: an SVGA clip decoded from assets plays while a user's
 * avatar and tip text fade in and out over it. Callers chain setUser into startAnimation. The view
 * registers itself as the SVGA player's callback, so the clip's end, or a decode error, reaches
 * onFinished, which tears the view down through cancel and then notifies the listener. The fade
 * AnimatorSet and the listener are the state kept between calls.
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
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.jvm.JvmOverloads
import tv.velnelin.live.live.databinding.ChristmasUserJoinBinding
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.R

class ChristmasUserJoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SVGACallback {

    private var onFinishedListener: (()->Unit)? = null
    private val svgaParser: SVGAParser by lazy { SVGAParser(context) }
    var animatorSet: AnimatorSet? = null
    private lateinit var mBinding: ChristmasUserJoinBinding

    init {
        View.inflate(getContext(), R.layout.view_christmas_user_join, this)
        // Child 0 is used because inflate has just attached the layout to this otherwise empty
        // view.
        mBinding = ChristmasUserJoinBinding.bind(getChildAt(0))
        mBinding.svgaImage.callback = this
        svgaParser.setFrameSize(1080, 1920)
    }

    fun cancel() {
        mBinding.svgaImage.stopAnimation(true)
        mBinding.svgaImage.clear()
        mBinding.svgaImage.videoItem = null
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        // Detaching is what takes the banner off screen; a view with no parent is left as it is.
        parent?.let { (it as ViewGroup).removeView(this) }
    }

    fun setOnFinishedListener(listener : (()->Unit)?) {
        this.onFinishedListener = listener
    }

    fun setUser(data : SimpleUserBean) : ChristmasUserJoinView {
        // The span runs from the name's length to the end, so a 3-letter name in a 20-character
        // tip colours indices 3 to 19; this relies on the formatted tip starting with the name.
        val styledText = SpannableString(context.getString(R.string.christmas_user_join_tip,  data.name))

        // Colour the text that follows the user name
        styledText.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE27A")),
            data.name.length,
            styledText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.userJoinText.text = styledText
        mBinding.userAvatar.setAvatar(data.avatar_url_72 ?: data.avatar)
        mBinding.userAvatar.setAvatarFrame(data.avatar_frame, data.isVIP)
        return this
    }

    fun startAnimation() {
        // Hidden up front so the user info stays invisible until the fade-in starts after
        // decoding.
        mBinding.userInfoLayout.alpha = 0f
        svgaParser.decodeFromAssets("christmas_mount.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBinding.svgaImage.videoItem = videoItem
                mBinding.svgaImage.startAnimation()
                startUserInfoAnimator()
            }
            // On a decode error nothing plays, so teardown runs here as if the animation had ended.
            override fun onError() {
                onFinished()
            }
        })
    }

    private fun startUserInfoAnimator() {
        // Built once and reused, so repeated starts replay the same sequence.
        if (animatorSet == null) {
            animatorSet = AnimatorSet()

            val fadeIn = ObjectAnimator.ofFloat(mBinding.userInfoLayout, "alpha", 0f, 1f).apply {
                duration = 1000
            }
            val fadeOut = ObjectAnimator.ofFloat(mBinding.userInfoLayout, "alpha", 1f, 0f).apply {
                duration = 350
                // The fade-out waits 2650 ms after the 1000 ms fade-in ends and lasts 350 ms, so
                // the user info is shown for 4000 ms in total.
                startDelay = 2650
            }
            animatorSet?.playSequentially(fadeIn, fadeOut)
        }
        animatorSet?.start()
    }

    /**
     * Reached from the SVGA player when the clip ends and from the decode error path; cancel runs
     * first, so the view is already detached when the listener runs.
     */
    override fun onFinished() {
        cancel()
        onFinishedListener?.invoke()
        // Cleared so the listener fires at most once per registration, even if onFinished is
        // reached again.
        onFinishedListener = null
    }

    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}
