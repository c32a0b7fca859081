/*
 * Plays a user-entry SVGA effect and fades in an info panel for the joining user above it. setUser
 * sizes the player, picks the top or bottom panel, and fills in the name text and avatar.
 * startAnimation or startSVGAUrlAnimation then sets that panel's alpha to zero and decodes the
 * effect with a parser built on first use, passing the result to SvgaUserJoinCallback. When the
 * player reports onFinished, the view tears itself down and leaves its parent, then fires the
 * finish listener once. setUser should run before a start call, because it sets the panel choice
 * that the start methods read.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import app.binding.SvgaGiftBinding
import java.net.URL
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.R

class SvgaUserJoinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SVGACallback {

    internal val mBinding: SvgaGiftBinding

    private var svgaParser: SVGAParser? = null
    private var animatorSet: AnimatorSet? = null
    private var onFinishedListener: (() -> Unit)? = null
    /**
     * True means the top panel is in use and false means the bottom one; setUser writes it, and
     * the start methods and startUserInfoAnimator read it.
     */
    private var showDefaultView = true

    init {
        inflate(context, R.layout.svga_gift, this)
        mBinding = SvgaGiftBinding.bind(getChildAt(0))
        mBinding.svgaView.callback = this
    }

    private fun ensureSvgaParser() {
        if (svgaParser == null) {
            svgaParser = SVGAParser(context).apply {
                // The parser is created once per view and reused for every later decode, with this
                // frame size.
                setFrameSize(1080, 1920)
            }
        }
    }

    internal fun startUserInfoAnimator() {
        // The set is built on the first call and cached, so later calls replay it on whichever
        // panel was chosen when it was built.
        var animatorSet = animatorSet
        if (animatorSet == null) {
            animatorSet = AnimatorSet()

            val fadeIn = ObjectAnimator.ofFloat(
                if (showDefaultView) mBinding.topPanel else mBinding.bottomPanel,
                "alpha", 0f, 1f
            ).apply {
                duration = 1000
            }

            val fadeOut = ObjectAnimator.ofFloat(
                if (showDefaultView) mBinding.topPanel else mBinding.bottomPanel,
                "alpha", 1f, 0f
            ).apply {
                duration = 350
                startDelay = 2650
            }

            // Played in sequence, the fade-in takes 1000 ms, the fade-out starts 2650 ms after
            // that and lasts 350 ms, so the panel is on screen for about 4000 ms.
            animatorSet.playSequentially(fadeIn, fadeOut)
        }
        this.animatorSet = animatorSet

        animatorSet.start()
    }

    /**
     * Stops and clears the player and drops its video item. It then cancels the panel fade and
     * strips its listeners, and removes this view from its parent, so a new instance is needed for
     * the next join.
     */
    fun cancel() {
        mBinding.svgaView.apply {
            stopAnimation(true)
            clear()
            setVideoItem(null)
        }
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()

        // The parent is cast to ViewGroup before the view removes itself.
        parent?.let { (it as ViewGroup).removeView(this) }
    }

    fun setOnFinishedListener(listener: (() -> Unit)?) {
        onFinishedListener = listener
    }

    fun setUser(data: SimpleUserBean) : SvgaUserJoinView {
        val params = mBinding.svgaView.layoutParams as ConstraintLayout.LayoutParams
        // A VIP user with effect 22 gets a 260 dp tall player placed 150 dp from the top; every
        // other user gets a player that fills the parent.
        if (data.isVIP && data.entryEffectId == 22) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = dipToPx(260f).toInt()
            params.topMargin = dipToPx(150f).toInt()
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.topMargin = 0
        }

        // Effects 38 and 39 use the bottom panel, with the highlight on characters 0 up to the
        // name's length. For example, "Ann" colours the first 3 characters, which holds only if
        // the formatted string starts with the name.
        if (data.entryEffectId == 38 || data.entryEffectId == 39) {
            showDefaultView = false

            mBinding.topPanel.hide()
            mBinding.bottomPanel.show()

            val content = context.getString(R.string.user_join_me_desc, data.name)
            val spanner = SpannableString(content).apply {
                val highlightColor = Color.parseColor("#FFFFFF")
                setSpan(
                    ForegroundColorSpan(highlightColor),
                    0,
                    data.name.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.receiverName.text = spanner
            // The 72-pixel avatar URL is used when it is non-null, and the plain avatar otherwise.
            mBinding.senderAvatar.setAvatar(data.avatar_url_72 ?: data.avatar)
        } else {
            showDefaultView = true

            mBinding.topPanel.show()
            mBinding.bottomPanel.hide()

            val content = context.getString(R.string.user_join_desc, data.name)
            // Here the highlight runs from offset name.length to the end; for the name "Ann",
            // characters 3 onward are coloured.
            val spanner = SpannableString(content).apply {
                val highlightColor = Color.parseColor("#FFE27A")
                setSpan(
                    ForegroundColorSpan(highlightColor),
                    data.name.length,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.senderName.text = spanner
            mBinding.receiverAvatar.run {
                setAvatar(data.avatar_url_72 ?: data.avatar)
                setAvatarFrame(data.avatarFrame, data.isVIP)
            }
        }
        return this
    }

    /**
     * Decodes an SVGA file by name from the app's assets.
     */
    fun startAnimation(assetsName: String) {
        if (showDefaultView) {
            mBinding.topPanel.alpha = 0f
        } else {
            mBinding.bottomPanel.alpha = 0f
        }

        ensureSvgaParser()

        svgaParser?.decodeFromAssets(assetsName, SvgaUserJoinCallback(this@SvgaUserJoinView, 0))
    }

    fun startSVGAUrlAnimation(svgaUrl: String) {
        if (showDefaultView) {
            mBinding.topPanel.alpha = 0f
        } else {
            mBinding.bottomPanel.alpha = 0f
        }

        ensureSvgaParser()

        // URL() throws for a malformed string before any decoding starts.
        svgaParser?.decodeFromURL(URL(svgaUrl), SvgaUserJoinCallback(this@SvgaUserJoinView, 1))
    }

    /**
     * The empty bodies here and below exist only to satisfy SVGACallback.
     */
    override fun onPause() {

    }

    /**
     * cancel() runs first, then the listener. The listener is cleared before it runs, so it fires at
     * most once per registration and a listener that the next join sets stays.
     */
    override fun onFinished() {
        cancel()
        val listener = onFinishedListener
        onFinishedListener = null
        listener?.invoke()
    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }
}
