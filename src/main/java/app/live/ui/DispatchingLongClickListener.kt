package app.live.ui

import android.view.View

/**
 * Routes one long press by kind. Only kind 0 returns true and consumes the press; the other kinds
 * return false.
 */
class DispatchingLongClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val viewHolder = first as BackgroundViewHolder
                val adapter = second as BackgroundAdapter
                // The position is passed without a NO_POSITION check, so the callback can receive
                // -1.
                val position = viewHolder.absoluteAdapterPosition
                if (adapter.onItemLongClick != null) {
                    adapter.onItemLongClick!!(v, position)
                }
                // Consumes the press whether or not the callback is set at this moment.
                return true
            }
            // The other kinds were long-press handlers of library code R8 merged in here (BRVAH
            // provider items, XPopup's EasyAdapter); nothing in the app creates them.
            else -> return false
        }
    }
}
