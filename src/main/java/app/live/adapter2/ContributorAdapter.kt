/*
 * Binds each SimpleUserBean of the contributor ranking into an adapter_contributor_item row
 * through UserItemBinding: name, avatar from avatar_url_72, a VIP icon shown only for VIP users,
 * and the contrib value as the subtitle.
 */
package app.live.adapter2

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.UserItemBinding
import java.text.DecimalFormat
import tv.velnelin.live.common.bean.SimpleUserBean

/**
 * @Description 贡献榜
 */
class ContributorAdapter(index: Int = 0) :
    BaseQuickAdapter<SimpleUserBean, BaseViewHolder>(R.layout.adapter_contributor_item, null) {

    val numberFormat = DecimalFormat(",###")

    override fun convert(holder: BaseViewHolder, item: SimpleUserBean) {
        with(UserItemBinding.bind(holder.itemView)) {
            textName.text = item.name
            avatar.setAvatar(item.avatar_url_72)
            imageIcon.isVisible = item.isVIP
            // A null contrib shows "0" and is never formatted; a non-null value is grouped, e.g.
            // 2500 shows as 2,500.
            textSubtitle.text = when (item.contrib != null) {
                true -> numberFormat.format(item.contrib)
                false -> "0"
            }
        }
    }

}
