/*
 * Marquee line announcing a game win. setGameData builds a styled string: the colored user name, "
 * won ", a diamond image, the colored amount and, when a game is present, its name. It sets that
 * string on the marquee text, and startScroll and stopScroll start and stop its scrolling. Each
 * span is placed right after its append, measured from the builder's current length.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import app.binding.MarqueeBinding
import tv.velnelin.live.common.bean.GameNoticeInfo
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.live.R

class PlayGameNoticeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val viewBinding: MarqueeBinding

    init {
        inflate(context, R.layout.marquee, this)
        viewBinding = MarqueeBinding.bind(getChildAt(0))
    }

    fun setGameData(gameNoticeInfo: GameNoticeInfo) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(gameNoticeInfo.userName)
        // At this point the builder holds only the user name, so the color covers exactly that.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE27A")),
            0,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(" won ")
        // The image span covers the last character appended, the trailing space of " won ", so the
        // diamond appears right after the word.
        spannableStringBuilder.setSpan(
            CenterAlignImageSpan(context, R.drawable.ic_diamond, 1),
            spannableStringBuilder.length - 1,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(" ${gameNoticeInfo.amount} ")
        // For amount 250, the builder ends in " 250 "; the start length − 3 − 1 lands on the '2',
        // so the color covers "250" and the trailing space.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE27A")), spannableStringBuilder.length - gameNoticeInfo.amount.toString().length - 1, spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val gameName = gameNoticeInfo.game?.name
        // A null game leaves the game name out.
        if (gameName != null) {
            spannableStringBuilder.append("in the $gameName")
        }
        viewBinding.marqueeText.text = spannableStringBuilder
        viewBinding.actionText.setOnClickListener {
            val gameUrl = gameNoticeInfo.game?.halfScreenUrl
        }
    }

    fun startScroll() {
        viewBinding.marqueeText.start()
    }

    fun stopScroll() {
        viewBinding.marqueeText.stop()
    }
}
