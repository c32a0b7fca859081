package tv.velnelin.live.base.ktx

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** dp to whole px with [context]'s density (argument order of the marquee callers). */
fun contextDpToPx(context: Context, dpValue: Float): Int = context.contextDpToPx(dpValue)

/** Sets the start and end margins (layout-direction aware); a null side stays as it is. */
fun View.setMargins2(start: Int?, end: Int?) {
    val margin = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { margin.marginStart = it }
    end?.let { margin.marginEnd = it }
    layoutParams = margin
}
