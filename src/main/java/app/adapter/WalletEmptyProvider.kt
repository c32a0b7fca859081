/*
 * Supplies the full-width placeholder row of view type 2 that WalletMultiAdapter uses for
 * WalletItemEmptyNode entries; its layout takes no data, so convert binds nothing.
 */
package app.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WalletEmptyProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.pay_empty_item

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
    }
}
