/*
 * A text view whose only change from AppCompatTextView is its answer to isFocused.
 */
package tv.velnelin.live.base.view.marqueeview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class SimpleMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    // Always reports focus so the marquee keeps running
    override fun isFocused(): Boolean {
        return true
    }
}
