package app.live.ui

import android.util.SparseArray
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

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
            1 -> {
                val viewHolder = first as BaseViewHolder
                val adapter = second as com.chad.library.adapter.base.e_2<Any, BaseViewHolder>
                val position = viewHolder.bindingAdapterPosition
                if (position != -1) {
                    val p = position - if (adapter.o()) 1 else 0
                    val itemViewType = viewHolder.itemViewType
                    val provider = ((adapter.m as Lazy<*>).value as SparseArray<BaseItemProvider<Any, BaseViewHolder>>).get(itemViewType)
                    adapter.b[p]
                    provider!!
                }
                return false
            }
            else -> {
                val adapter = first as com.lxj.easyadapter.e_2<*>
                val viewHolder = second as com.lxj.easyadapter.g_2
                val onViewLongClick = adapter.e
                if (onViewLongClick != null) {
                    val p = viewHolder.adapterPosition - adapter.b.size
                }
                return false
            }
        }
    }
}
