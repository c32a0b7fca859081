package tv.velnelin.live.common.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal cover flow: items overlap, the one at the centre is full size and on top, the others
 * shrink and fade with their distance from it. With [isLoop] the list wraps around, so scrolling
 * past the last item shows the first again; without it scrolling stops at both ends.
 */
class CoverFlowLayoutManger(private val isLoop: Boolean) : RecyclerView.LayoutManager() {

    /** Scroll distance in px; item i sits at the centre when offset == i * itemSpace. */
    private var offset = 0f
    private var itemWidth = 0
    private var itemHeight = 0

    private val itemSpace: Float
        get() = itemWidth * ITEM_SPACE_RATIO

    /** Index (0 until itemCount) of the item nearest the centre. */
    val selectedPosition: Int
        get() {
            val count = itemCount
            if (count == 0 || itemSpace <= 0f) return 0
            val raw = (offset / itemSpace).roundToInt()
            return if (isLoop) Math.floorMod(raw, count) else raw.coerceIn(0, count - 1)
        }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offset = 0f
            return
        }
        if (itemWidth == 0) {
            val probe = recycler.getViewForPosition(0)
            addView(probe)
            measureChildWithMargins(probe, 0, 0)
            itemWidth = getDecoratedMeasuredWidth(probe)
            itemHeight = getDecoratedMeasuredHeight(probe)
            removeAndRecycleView(probe, recycler)
        }
        if (!isLoop) offset = offset.coerceIn(0f, maxOffset())
        layoutItems(recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0 || itemSpace <= 0f) return 0
        var consumed = dx.toFloat()
        if (!isLoop) {
            consumed = (offset + dx).coerceIn(0f, maxOffset()) - offset
        }
        offset += consumed
        layoutItems(recycler, state)
        return consumed.toInt()
    }

    override fun scrollToPosition(position: Int) {
        if (itemCount == 0) return
        offset = rawTarget(position) * itemSpace
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (itemCount == 0 || itemSpace <= 0f) return
        val dx = rawTarget(position) * itemSpace - offset
        recyclerView.smoothScrollBy(dx.roundToInt(), 0)
    }

    override fun onScrollStateChanged(state: Int) {
        // Settles on the nearest item once a fling or drag ends.
        if (state == RecyclerView.SCROLL_STATE_IDLE && itemSpace > 0f) {
            val dx = (offset / itemSpace).roundToInt() * itemSpace - offset
            if (abs(dx) >= 1f) {
                (getChildAt(0)?.parent as? RecyclerView)?.smoothScrollBy(dx.roundToInt(), 0)
            }
        }
    }

    /**
     * Raw (unwrapped) index to scroll to for [position]. In loop mode a position past the end,
     * such as itemCount, moves forward to the first item rather than back.
     */
    private fun rawTarget(position: Int): Int {
        val count = itemCount
        if (!isLoop) return position.coerceIn(0, count - 1)
        val current = if (itemSpace > 0f) (offset / itemSpace).roundToInt() else 0
        return current + (position - Math.floorMod(current, count))
    }

    private fun maxOffset(): Float = ((itemCount - 1).coerceAtLeast(0)) * itemSpace

    private fun layoutItems(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        if (count == 0 || itemWidth == 0) return
        val centerX = width / 2f
        val top = paddingTop + ((height - paddingTop - paddingBottom - itemHeight) / 2).coerceAtLeast(0)
        val total = count * itemSpace
        val visible = ArrayList<Pair<Int, Float>>()
        for (i in 0 until count) {
            var p = i * itemSpace - offset
            if (isLoop && total > 0f) {
                p = ((p % total) + total) % total
                if (p > total / 2f) p -= total
            }
            if (abs(p) <= centerX + itemWidth) visible.add(i to p)
        }
        // Farthest first, so the centre item is drawn last and sits on top.
        visible.sortByDescending { abs(it.second) }
        for ((index, p) in visible) {
            val child: View = recycler.getViewForPosition(index)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val left = (centerX + p - itemWidth / 2f).roundToInt()
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight)
            val distance = (abs(p) / itemSpace).coerceAtMost(2f)
            val scale = 1f - MIN_SCALE_STEP * distance
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - MIN_ALPHA_STEP * distance
        }
        for (scrap in recycler.scrapList.toList()) {
            removeAndRecycleView(scrap.itemView, recycler)
        }
    }

    private companion object {
        const val ITEM_SPACE_RATIO = 0.7f
        const val MIN_SCALE_STEP = 0.15f
        const val MIN_ALPHA_STEP = 0.2f
    }
}
