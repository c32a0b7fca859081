/*
 * Binds wallet earnings records into rows of a paged list: a title chosen by profit type, a line
 * saying who gave what, the gold gained and the date.
 */
package app.adapter

import app.paging.LoadMoreFactory
import app.paging.LoadMoreHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.me.bean.WalletEarningsInfo

class EarningsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.earnings_item),
    LoadMoreFactory {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as WalletEarningsInfo.Earnings
        // Only profit types 5 and 13 set the title. Other types clear tv_title.
        if (item.profit_type == 5) {
            holder.setText(R.id.tv_title, context.getString(R.string.task_reward))
        }
        else if (item.profit_type == 13) {
            holder.setText(R.id.tv_title, context.getString(R.string.coin_exchange))
        }
        else {
            holder.setText(R.id.tv_title, "")
        }
        // Names of 16 or more characters are cut to their first 6 characters plus "...", so a
        // 20-character name shows only 6 characters; shorter names stay whole.
        val nickname = if (item.user_name.length >= 16) {
            item.user_name.substring(0, 6) + "..."
        } else {
            item.user_name
        }
        val ctx = holder.itemView.context
        // Sub-type "lucky_start" shows only the fixed lucky-gift text, with no name or prop. Any
        // sub-type not listed uses the anchor-gift wording.
        val content = when (item.sub_type) {
            // 直播券
            "live_ticket" -> "$nickname ${ctx.getString(R.string.gave_live)} ${item.prop_name} x${item.prop_count}"
            "lucky_start" -> ctx.getString(R.string.get_lucky_gift)
            else -> "$nickname ${ctx.getString(R.string.gave_anchor)} ${item.prop_name} x${item.prop_count}"
        }
        holder.setText(R.id.tv_content, content)
        // Gold always gets a plus sign, so 50 reads "+50".
        holder.setText(R.id.tv_money, "+${item.gold}")
        holder.setText(R.id.tv_time, item.date)
    }

    override fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(adapter)
    }
}
