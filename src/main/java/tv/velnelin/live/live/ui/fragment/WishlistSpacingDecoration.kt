/*
 * Sets the right offset of every item except the last to -20 px, so each item's trailing neighbor
 * overlaps it.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表条目间距设置（除最后一项外，右侧偏移为 -20）
 */
class WishlistSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Without a layout manager there is no item count, so the offsets stay as the superclass
        // set them.
        val layoutManager = parent.layoutManager ?: return
        val position = parent.getChildLayoutPosition(view)
        // With 5 items, positions 0 to 3 get -20 and position 4 keeps the superclass offset.
        if (position != layoutManager.itemCount - 1) outRect.right = -20
    }
}
