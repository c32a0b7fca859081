/*
 * Binds wallet recharge records into rows of a paged list with a title, a signed diamond change,
 * the money paid and the date. Deposit type sets the title text and colour, and for some deposit
 * types the record's type or sub-type also counts.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.paging.LoadMoreFactory
import app.paging.LoadMoreHelper
import tv.velnelin.live.me.bean.WalletRechargeInfo

class RechargeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.recharge_item),
    LoadMoreFactory {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as WalletRechargeInfo.Recharge
        val titleTextview: TextView = holder.getView(R.id.tv_title)
        // Sets a default first, so branches that assign no text keep the record's title or an
        // empty string. Examples are type 12 with a record type other than 1 or 2, and type 13
        // with another sub-type.
        titleTextview.text = if (item.title == null) "" else item.title
        // Deposit types not listed here keep that default title and whatever text colour the view
        // already had.
        when (item.deposit_type) {
            1 -> {
                titleTextview.setTextColor(Color.parseColor("#1B1724"))
                titleTextview.text =
                    if (item.title.isNullOrEmpty()) titleTextview.context.getString(R.string.google_recharge) else item.title
            }

            10 -> {
                titleTextview.setTextColor(Color.parseColor("#1B1724"))
                titleTextview.text =
                    if (item.title.isNullOrEmpty()) titleTextview.context.getString(R.string.coin_recharge) else item.title
            }

            18 -> {
                titleTextview.setTextColor(Color.parseColor("#1B1724"))
                titleTextview.text =
                    if (item.title == null) titleTextview.context.getString(R.string.coda_recharge) else item.title
            }

            12 -> {
                titleTextview.setTextColor(Color.parseColor("#A025FF"))

                // Type 12 picks its fallback text by record type: 1 gives the exchange-d text and
                // 2 gives the exchange-coin text.
                if (item.type == 1) {
                    titleTextview.text =
                        if (item.title.isNullOrEmpty()) titleTextview.context.getString(R.string.exchange_d) else item.title
                } else if (item.type == 2) {
                    titleTextview.text =
                        if (item.title.isNullOrEmpty()) titleTextview.context.getString(R.string.exchange_coin) else item.title
                }
            }

            13 -> {
                titleTextview.setTextColor(Color.parseColor("#1B1724"))

                // Only the "lucky_start" sub-type gets the combined fallback: the coin-exchange
                // text followed by the lucky-gift text in brackets.
                if (item.sub_type == "lucky_start") {
                    titleTextview.text =
                        if (item.title.isNullOrEmpty()) "${titleTextview.context.getString(R.string.coin_exchange)}(${titleTextview.context.getString(R.string.get_lucky_gift)})" else item.title
                }
            }
        }

        // Record type 2 is shown as a loss, so 100 diamonds read "-100"; every other type reads
        // "+100".
        holder.setText(R.id.tv_diamond, "${if (item.type == 2) "-" else "+"}${item.diamond}")
        // The paid amount always has a minus sign, with the currency placed right after it, so
        // 4.99 and USD give "-4.99USD".
        holder.setText(R.id.tv_money, "-${item.amount}${item.currency}")
        holder.setText(R.id.tv_time, item.date)
    }

    override fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(adapter)
    }
}
