/*
 * Lists gift receivers; each row shows its rank, the receiver's name and the diamond count from
 * ReceiveDiamondInfo.
 */
package app.live.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.CounterBinding
import tv.velnelin.live.live.bean.ReceiveDiamondInfo

/**
 * @Description 礼物收受人列表
 */
class GiftReceiverAdapter : BaseQuickAdapter<ReceiveDiamondInfo, BaseViewHolder>(
    R.layout.adapter_gift_receiver, null
) {

    override fun convert(holder: BaseViewHolder, item: ReceiveDiamondInfo) {
        with(CounterBinding.bind(holder.itemView)) {
            // The rank is the adapter position plus one, so the first row reads 1.
            textThird.text = "${holder.bindingAdapterPosition + 1}"
            // A missing userInfo leaves the name text empty.
            textSecond.text = item.userInfo?.name
            textFirst.text = "${item.diamonds}"
        }
    }

}
