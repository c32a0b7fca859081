/*
 * Builds the expandable wallet list from three providers and routes each node to one of them by
 * class: titles go to 0, items to 1 and empty placeholders to 2, matching each provider's
 * itemViewType.
 */
package app.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.BaseNodeAdapter
import javax.inject.Inject
import tv.velnelin.live.me.bean.WalletItemEmptyNode
import tv.velnelin.live.me.bean.WalletItemNode
import tv.velnelin.live.me.bean.WalletTitleNode

class WalletMultiAdapter @Inject constructor() :
    BaseNodeAdapter() {

    val itemProvider = WalletItemProvider()
    val titleProvider = WalletTitleProvider()

    init {
        // Titles and the empty row are registered as full-span providers, while item rows use the
        // normal span.
        addFullSpanNodeProvider(titleProvider)
        addNodeProvider(itemProvider)
        val emptyAdapter = WalletEmptyProvider()
        addFullSpanNodeProvider(emptyAdapter)
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {
            is WalletTitleNode -> 0
            is WalletItemNode -> 1
            is WalletItemEmptyNode -> 2
            else -> -1
        }
    }
}
