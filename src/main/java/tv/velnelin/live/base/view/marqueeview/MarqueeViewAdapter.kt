package tv.velnelin.live.base.view.marqueeview

import android.view.View

/**
 * Supplies the item view of a [MarqueeView]: [createView] builds it once, [bindView] fills it
 * with each item of the list in turn.
 */
interface MarqueeViewAdapter {
    fun createView(): View

    fun bindView(view: View?, data: Any?)
}
