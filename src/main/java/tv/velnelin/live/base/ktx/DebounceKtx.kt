package tv.velnelin.live.base.ktx

import android.view.View
import app.live.ui.DispatchingClickListener

/**
 * Click listener that drops repeated clicks on the same view within [ClickDebouncer.interval]
 * (DispatchingClickListener kind 10 does the check).
 */
fun View.clickWithDebounce(block: () -> Unit) =
    setOnClickListener(DispatchingClickListener(10, this, block))

fun View.setDebounceClickListener(block: () -> Unit) = clickWithDebounce(block)

/**
 * Last debounced click, shared by every debounced view (see DispatchingClickListener kind 10).
 */
object ClickDebouncer {
    var lastHash: Int = 0
    var lastTime: Long = 0L
    const val interval: Long = 500L
}
