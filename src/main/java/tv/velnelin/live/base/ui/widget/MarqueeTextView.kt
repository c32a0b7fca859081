package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line text that scrolls sideways when it does not fit (gift and lucky-draw banners). The
 * scrolling runs while the view is selected. With [setCanRollingWhenWrapContent] false a view whose
 * width wraps its content does not scroll; [reset] starts the scroll again from the beginning,
 * e.g. after new text was set.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var canRollingWhenWrapContent = true

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isHorizontalFadingEdgeEnabled = false
    }

    fun setCanRollingWhenWrapContent(canRolling: Boolean) {
        canRollingWhenWrapContent = canRolling
        applyEllipsize()
    }

    /** True while the marquee runs (the view is selected). */
    val isRolling: Boolean
        get() = isSelected

    fun start() {
        isSelected = true
    }

    fun stop() {
        isSelected = false
    }

    fun reset() {
        applyEllipsize()
        // Turning selection off and on restarts the marquee at the first character.
        val wasSelected = isSelected
        isSelected = false
        isSelected = wasSelected
    }

    private fun applyEllipsize() {
        val wraps = layoutParams?.width == android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        ellipsize = if (wraps && !canRollingWhenWrapContent) null else TextUtils.TruncateAt.MARQUEE
    }
}
