/*
 * Draws a full-width divider drawable under every laid-out RecyclerView child except the last.
 * Because it runs in onDraw, the divider is painted before, and so beneath, the items themselves.
 */
package app.recycler.decor

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DrawableItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Must be assigned before the first draw, or reading it throws.
     */
    lateinit var divider: Drawable

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        super.onDraw(c, parent, state)
        val width = parent.width
        for (i in 0 until parent.childCount) {
            // With n visible children this draws n-1 dividers.
            if (i == parent.childCount - 1) continue
            val childAt = parent.getChildAt(i)
            val layoutParams = childAt.layoutParams as RecyclerView.LayoutParams
            val top = childAt.bottom + layoutParams.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(0, top, width, bottom)
            divider.draw(c)
        }
    }

}
