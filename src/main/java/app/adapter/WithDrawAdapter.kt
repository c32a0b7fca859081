/*
 * Shows withdrawal history rows with paging support. create hands the adapter to a LoadMoreHelper,
 * and convert maps each record's status to a label and a color shared by the status label and the
 * amount. It then shows the gold as a negative amount along with its date.
 */
package app.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.paging.LoadMoreFactory
import app.paging.LoadMoreHelper
import tv.velnelin.live.me.bean.WalletWithDrawInfo

class WithDrawAdapter : BaseQuickAdapter<WalletWithDrawInfo.WithDraw, BaseViewHolder>(R.layout.withdraw_item), LoadMoreFactory {

    override fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(adapter)
    }

    override fun convert(holder: BaseViewHolder, item: WalletWithDrawInfo.WithDraw) {
        val finishedText = when (item.status) {
            // Statuses 0, 1 and 2 all read as pending; 4 and 5 share a color but differ in text.
            0, 1, 2 -> {
                holder.setTextColor(R.id.statusLabel, Color.parseColor("#1B63FF"))
                holder.setTextColor(R.id.amount, Color.parseColor("#1B63FF"))
                context.getString(R.string.pending)
            }
            3 -> {
                holder.setTextColor(R.id.statusLabel, Color.parseColor("#1B1724"))
                holder.setTextColor(R.id.amount, Color.parseColor("#1B1724"))
                context.getString(R.string.finished)
            }
            4 -> {
                holder.setTextColor(R.id.statusLabel, Color.parseColor("#FF0000"))
                holder.setTextColor(R.id.amount, Color.parseColor("#FF0000"))
                context.getString(R.string.failed)
            }
            5 -> {
                holder.setTextColor(R.id.statusLabel, Color.parseColor("#FF0000"))
                holder.setTextColor(R.id.amount, Color.parseColor("#FF0000"))
                context.getString(R.string.canceled)
            }
            else -> {
                // Any other status yields null status text and leaves both text colors as they
                // were before.
                null
            }
        }
        holder.setText(R.id.statusText, finishedText)
        // For a gold value of 500, the amount shows "-500".
        holder.setText(R.id.amount, "-${item.gold}")
        holder.setText(R.id.time, item.date)
    }
}
