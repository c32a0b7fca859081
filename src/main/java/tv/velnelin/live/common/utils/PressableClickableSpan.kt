/*
 * Forwards span clicks and long clicks to the given lambdas; implementing LongClickListener lets
 * ClickableMovementMethod send a long press here instead of to performLongClick.
 */
package tv.velnelin.live.common.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class PressableClickableSpan(
    private val clickCallback: (View) -> Unit,
    private val longClickCallback: (TextView) -> Unit,
    private val underline: Boolean = false,
) : ClickableSpan(),  LongClickListener {

    override fun onClick(widget: View) {
        clickCallback(widget)
    }

    override fun onLongClick(widget: TextView) {
        longClickCallback(widget)
    }

    /**
     * Not calling super leaves the text color unchanged; only the underline is set.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underline
    }

}
