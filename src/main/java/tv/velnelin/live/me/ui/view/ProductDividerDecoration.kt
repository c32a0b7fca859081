/*
 * Draws a divider between horizontally laid-out RecyclerView items. getItemOffsets reserves a gap
 * on the right of every item but the last. onDraw paints one inflated, pre-measured view into
 * those gaps, centred vertically on each item.
 */
package tv.velnelin.live.me.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tv.velnelin.live.me.R

class ProductDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val measuredDivider: View = LayoutInflater.from(context).inflate(
        R.layout.me_values_item_vertical_line, null
    ).apply {
        // Measured once with no constraints, so its natural width can size every gap and its
        // height can place it.
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.right = measuredDivider.measuredWidth
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.childCount
        for (i in 0..itemCount - 2) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            // Centres the divider on the child: top 0, bottom 100 and divider height 40 give a top
            // of 30.
            val top = (child.bottom + child.top - measuredDivider.measuredHeight) / 2
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            // The divider is never attached to a parent, so it must be laid out before it can
            // draw.
            measuredDivider.layout(0, 0, measuredDivider.measuredWidth, measuredDivider.measuredHeight)
            measuredDivider.draw(canvas)
            canvas.restore()
        }
    }
}
