/*
 * Binds wallet spending records into rows of a paged list, with a source line, the other user's
 * name and id, the diamonds spent and the date.
 */
package app.adapter

import android.widget.TextView
import app.paging.LoadMoreFactory
import app.paging.LoadMoreHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.me.bean.WalletExpendInfo

class ExpendAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.expend_item),
    LoadMoreFactory {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as WalletExpendInfo.Expend
        val sourceTextview: TextView = holder.getView(R.id.tv_source)
        val nameTextview: TextView = holder.getView(R.id.tv_username)

        // A title, when present, wins in both branches. Without one, consume type 3 shows the
        // chat-recharge text and every other type shows the prop and count, for example "Rose x
        // 2".
        when (item.consume_type) {
            3 -> sourceTextview.text =
                if (item.title.isNullOrEmpty()) context.getString(R.string.chat_recharge) else item.title

            else -> {
                sourceTextview.text =
                    if (item.title.isNullOrEmpty()) "${item.prop_name} x ${item.prop_count}" else item.title
            }
        }
        // A user_id of 0 drops the bracketed id, so the row shows "name" rather than "name(0)"; id
        // 42 gives "name(42)".
        nameTextview.text =
            "${item.user_name}${if (item.user_id != 0) "(${item.user_id})" else ""}"

        // The diamond amount always gets a minus sign, so 30 reads "-30".
        holder.setText(R.id.tv_money, "-${item.diamond}")
        holder.setText(R.id.tv_time, item.date)
    }

    override fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(adapter)
    }
}
