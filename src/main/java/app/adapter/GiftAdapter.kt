/*
 * Shows a user's gifts as rows with an icon, the gift name and the amount after an "x", so an
 * amount of 5 reads "x5". Unlike the paged adapters, it provides no load-more helper.
 */
package app.adapter

import app.ui.binding.ItemInfoBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.common.bean.UserProfile

class GiftAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_info) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as UserProfile.Gift
        with(ItemInfoBinding.bind(holder.itemView)) {
            iconImage.load(item.image_url)
            subtitleText.text = item.name
            titleText.text = StringBuilder().append("x").append(item.amount)
        }
    }
}
