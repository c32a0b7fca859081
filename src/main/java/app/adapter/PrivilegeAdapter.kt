/*
 * Fills privilege banner rows with an icon loaded from the item, a title and an unlock
 * description. Each item arrives as Any and is cast to the privilege type, so an item of another
 * type throws.
 */
package app.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.me.bean.Privileges

class PrivilegeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_privileges_banner) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as Privileges
        val imageView: ImageView = holder.getView(R.id.iv_icon)

        imageView.load(item.icon)
        holder.setText(R.id.tv_privileges, item.title)
        holder.setText(R.id.tv_unlock_desc, item.unlockDesc)
    }
}
