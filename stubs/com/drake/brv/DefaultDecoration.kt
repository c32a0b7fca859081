// Stand-in for BRV (com.github.liangjingkanji:BRV, JitPack only), which Maven does not serve.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

/**
 * Spacing (and, with a color, lines) between items. [DividerOrientation.HORIZONTAL] puts gaps
 * between rows, VERTICAL between columns, GRID both. [startVisible] and [endVisible] add the same
 * gap before the first and after the last row (and column). Items of a grid keep equal widths.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL

    var startVisible = false

    var endVisible = false

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }

    /** Gap size in pixels, or in dp with [dp]. */
    @JvmOverloads
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) toPx(width) else width
    }

    /** Insets of the drawn lines at their two ends, in pixels or in dp with [dp]. */
    @JvmOverloads
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = if (dp) toPx(start) else start
        marginEnd = if (dp) toPx(end) else end
    }

    /** Color the gaps are filled with; transparent (the default) draws nothing. */
    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    private fun toPx(dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: return
        val manager = parent.layoutManager ?: return
        val vertical = when (manager) {
            is LinearLayoutManager -> manager.orientation == RecyclerView.VERTICAL
            is StaggeredGridLayoutManager -> manager.orientation == RecyclerView.VERTICAL
            else -> true
        }

        // Group: index of the row (of a vertical list) along the scroll axis; span: column inside it.
        var group = position
        var lastGroup = count - 1
        var spanIndex = 0
        var spanSize = 1
        var spanCount = 1
        when (manager) {
            is GridLayoutManager -> {
                spanCount = manager.spanCount
                val lookup = manager.spanSizeLookup
                spanIndex = lookup.getSpanIndex(position, spanCount)
                spanSize = lookup.getSpanSize(position)
                group = lookup.getSpanGroupIndex(position, spanCount)
                lastGroup = lookup.getSpanGroupIndex(count - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = manager.spanCount
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = if (params.isFullSpan) 0 else params.spanIndex
                spanSize = if (params.isFullSpan) spanCount else 1
                group = if (position < spanCount) 0 else 1
                lastGroup = Int.MAX_VALUE
            }
        }

        val along = orientation == DividerOrientation.GRID ||
            (orientation == DividerOrientation.HORIZONTAL) == vertical
        val across = orientation == DividerOrientation.GRID ||
            (orientation == DividerOrientation.VERTICAL) == vertical

        var before = 0
        var after = 0
        if (along) {
            if (group == 0 && startVisible) before = size
            if (group < lastGroup || endVisible) after = size
        }
        var crossStart = 0
        var crossEnd = 0
        if (across) {
            val edgeStart = if (startVisible) size else 0
            val edgeEnd = if (endVisible) size else 0
            val share = (edgeStart + edgeEnd + (spanCount - 1) * size) / spanCount.toFloat()
            val start = edgeStart + spanIndex * size - spanIndex * share
            crossStart = start.roundToInt()
            crossEnd = (spanSize * share - (spanSize - 1) * size - start).roundToInt()
        }

        if (vertical) {
            val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            outRect.set(if (rtl) crossEnd else crossStart, before, if (rtl) crossStart else crossEnd, after)
        } else {
            outRect.set(before, crossStart, after, crossEnd)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (Color.alpha(paint.color) == 0) return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val left = child.left + child.translationX.roundToInt()
            val right = child.right + child.translationX.roundToInt()
            val top = child.top + child.translationY.roundToInt()
            val bottom = child.bottom + child.translationY.roundToInt()
            val x0 = (bounds.left + marginStart).toFloat()
            val x1 = (bounds.right - marginEnd).toFloat()
            val y0 = (bounds.top + marginStart).toFloat()
            val y1 = (bounds.bottom - marginEnd).toFloat()
            if (top > bounds.top) canvas.drawRect(x0, bounds.top.toFloat(), x1, top.toFloat(), paint)
            if (bottom < bounds.bottom) canvas.drawRect(x0, bottom.toFloat(), x1, bounds.bottom.toFloat(), paint)
            if (left > bounds.left) canvas.drawRect(bounds.left.toFloat(), y0, left.toFloat(), y1, paint)
            if (right < bounds.right) canvas.drawRect(right.toFloat(), y0, bounds.right.toFloat(), y1, paint)
        }
    }
}
