/*
 * Binds backpack prop entries into rows of a paged list and highlights at most one row, chosen by
 * its index. The constructor mode decides whether a row shows the owned count or an in-use marker.
 */
package app.adapter

import android.text.SpannableStringBuilder
import app.paging.LoadMoreFactory
import app.paging.LoadMoreHelper
import app.ui.binding.ChatRoomItemBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.me.bean.BackpackInfo

class BackpackAdapter(val mode: Int) :
    BaseQuickAdapter<BackpackInfo, BaseViewHolder>(R.layout.chat_room_item), LoadMoreFactory {

    /**
     * Binding-adapter index of the highlighted row; -1 matches no row. Assigning it does not
     * rebind anything, so visible rows change only when they are bound again.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: BackpackInfo) {
        item as BackpackInfo
        with(ChatRoomItemBinding.bind(holder.itemView)) {
            ivAvatar.load(item.image_url) { placeholder(R.drawable.ic_prop_placeholder) }
            tvSubtitle.text = item.prop_name

            // An empty expiry string hides the title instead of showing blank text.
            if (item.expire_time.isEmpty()) {
                tvTitle.hide()
            } else {
                tvTitle.show()
                tvTitle.text = item.expire_time
            }

            if (selectedPosition == holder.bindingAdapterPosition) {
                ivBadge.show()
                root.isSelected = true
            } else {
                ivBadge.hide()
                root.isSelected = false
            }

            // Modes 3, 5 and 6 hide the count tag and show the action tag only when using is 1;
            // the other branch never touches the action tag.
            if (mode == 3 || mode == 5 || mode == 6) {
                tvNameTag.hide()

                if (item.using == 1) {
                    tvActionTag.show()
                } else {
                    tvActionTag.hide()
                }
            } else {
                // Other modes show the amount with an "x" prefix, so an amount of 3 reads "x3".
                val builder = SpannableStringBuilder()
                builder.append("x").append(item.amount.toString())
                tvNameTag.text = builder.toString()
                tvNameTag.show()
            }
        }
    }

    override fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(adapter)
    }
}
