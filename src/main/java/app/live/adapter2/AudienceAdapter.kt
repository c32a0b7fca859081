/*
 * Binds each SimpleUserBean of the audience list into an adapter_audience_item row through
 * UserCardBinding. Each row gets the name, the avatar from avatar_url_72, a VIP icon that is
 * removed from the layout for non-VIP users, and the contribution count as its subtitle.
 */
package app.live.adapter2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.UserCardBinding
import java.text.DecimalFormat
import tv.velnelin.live.common.bean.SimpleUserBean

/**
 * @Description 观众列表
 */
class AudienceAdapter(index: Int = 0) :
    BaseQuickAdapter<SimpleUserBean, BaseViewHolder>(R.layout.adapter_audience_item, null) {

    /**
     * Groups thousands, so 1234567 shows as 1,234,567 in an English locale.
     */
    val numberFormat = DecimalFormat(",###")

    override fun convert(holder: BaseViewHolder, item: SimpleUserBean) {
        with(UserCardBinding.bind(holder.itemView)) {
            textName.text = item.name
            avatar.setAvatar(item.avatar_url_72)
            imageIcon.visibility = if (item.isVIP) View.VISIBLE else View.GONE
            textSubtitle.text = when (item.contrib != null) {
                true -> numberFormat.format(item.contrib)
                false -> "0"
            }
        }
    }

}
