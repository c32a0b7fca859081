/*
 * Binds gift rows from WalletInfo.Gift items, showing the name, the amount and the image loaded
 * from image_url.
 */
package app.ranking.adapter

import android.widget.ImageView
import app.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.common.bean.WalletInfo

/**
 * 礼物列表
 */
class GiftAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.recycle_items_gift
) {
    override fun convert(holder: BaseViewHolder, item: Any) {

        val data = item as WalletInfo.Gift

        holder.setText(R.id.nameText, data.name)
        // An amount of 3 shows as "x 3". An item that is not a Gift throws at the cast above.
        holder.setText(R.id.countText, "x ${data.amount}")
        holder.getView<ImageView>(R.id.image).apply {
            val url = data.image_url
            load(url)
        }

    }
}
