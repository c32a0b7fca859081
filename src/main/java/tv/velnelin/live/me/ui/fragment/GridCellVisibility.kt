package tv.velnelin.live.me.ui.fragment

import android.view.View
import android.view.ViewGroup

/** Hides the grid cell at index (takes no room); an index with no child does nothing. */
fun ViewGroup.hideViewAtIndex(index: Int) {
    getChildAt(index)?.visibility = View.GONE
}

/** Shows the grid cell at index again; an index with no child does nothing. */
fun ViewGroup.showViewAtIndex(index: Int) {
    getChildAt(index)?.visibility = View.VISIBLE
}
