/*
 * Checks whether not every item of a RecyclerView is completely visible and, in that case, sets
 * canLoadMore on the LoadMoreHelper. It never sets the flag back to false. The order of the
 * constructor arguments picks the layout kind. Helper first means LinearLayoutManager, and layout
 * manager first means StaggeredGridLayoutManager. A manager of the other type fails the cast in
 * run.
 */
package app.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ScrollCheckTask : Runnable {
    constructor(adapter: LoadMoreHelper, layoutManager: RecyclerView.LayoutManager) : this(
        0,
        adapter,
        layoutManager
    )

    constructor(layoutManager: RecyclerView.LayoutManager, adapter: LoadMoreHelper) : this(
        1,
        adapter,
        layoutManager
    )

    /**
     * kind 0 is the linear case and 1 the staggered case; run treats any other value as staggered.
     */
    private constructor(arg: Int, adapter: LoadMoreHelper, layoutManager: RecyclerView.LayoutManager) {
        this.kind = arg
        this.adapter = adapter
        this.layoutManager = layoutManager
    }

    private val adapter: LoadMoreHelper
    private val layoutManager: RecyclerView.LayoutManager

    override fun run() {
        when (this.kind) {
            0 -> {
                var manager = this.layoutManager as LinearLayoutManager
                // Example: 10 items with positions 0 to 9 completely visible give 9 + 1 == 10 and
                // a first position of 0, so the flag is left alone. A list showing only 0 to 7
                // sets it.
                if (manager.findLastCompletelyVisibleItemPosition() + 1 != this.adapter.adapter.itemCount || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                    this.adapter.canLoadMore = true
                }
            }
            else -> {
                var manager = this.layoutManager as StaggeredGridLayoutManager
                val spanCount = manager.spanCount
                val lastPositions = IntArray(spanCount)
                manager.findLastCompletelyVisibleItemPositions(lastPositions)
                // The largest last completely visible position over all spans counts as the end of
                // the list; it stays -1 if no span reports a higher position.
                var lastPosition = -1
                if (spanCount != 0) {
                    var index = 0

                    while (index < spanCount) {
                        val position = lastPositions[index]
                        index++
                        if (position > lastPosition) {
                            lastPosition = position
                        }
                    }
                }

                // Example: with 10 items, spans reporting 7 and 9 give 9 + 1 == 10, so nothing
                // changes; spans reporting 5 and 6 set the flag.
                if (lastPosition + 1 != this.adapter.adapter.itemCount) {
                    this.adapter.canLoadMore = true
                }
            }
        }
    }

    private val kind:Int
}
