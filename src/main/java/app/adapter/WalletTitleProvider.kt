/*
 * Draws the payment channel headers of the wallet list and lets them toggle their children.
 * Binding shows the title, loads the logo through Coil, and picks an up or down arrow from
 * isExpanded. A tap first expands or collapses the node through the adapter. Then, if a holder
 * listener is set, it scrolls to the end of the list when the node just opened is the last entry
 * in payChannelList.
 */
package app.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import app.ui.binding.ImageLabelBinding
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.me.bean.WalletTitleNode
import tv.velnelin.live.me.ui.fragment.WalletPayHolder

class WalletTitleProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.pay_title_item

    var listener: WalletPayHolder? = null

    /**
     * A null logo clears the icon and replaces any pending image request.
     */
    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val node = item as WalletTitleNode
        val binding = ImageLabelBinding.bind(holder.itemView)

        binding.labelText.text = node.title
        val logo = node.logo
        if (logo != null) {
            val image = binding.iconImage
            val imageLoader = Coil.imageLoader(image.context)
            val request = ImageRequest.Builder(image.context)
                .data(logo)
                .target(image)
                .build()
            imageLoader.enqueue(request)
        } else {
            val image = binding.iconImage
            image.setImageDrawable(null)
            Coil.imageLoader(image.context).enqueue(
                ImageRequest.Builder(image.context).data(null).target(image).build()
            )
        }

        // The arrow is set on every bind so it follows the state after each expandOrCollapse
        // refresh.
        if (node.isExpanded) {
            holder.setImageResource(R.id.expand, R.drawable.arrow_up)
        } else {
            holder.setImageResource(R.id.expand, R.drawable.arrow_down)
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Toggling comes first, so the isExpanded check below already sees the new state, and the
        // scroll happens only on opening.
        getAdapter()?.expandOrCollapse(position)

        listener?.let { listener ->
            val titleNode = (data as WalletTitleNode)
            listener.getOwner().apply {
                // Matching uses equality with the clicked node, so a node absent from
                // payChannelList gives -1 and no scroll.
                val index = payChannelList.indexOfFirst { it == data }

                // keep the last channel's items visible when it gets expanded
                if (index != -1 && index == (payChannelList.size - 1) && titleNode.isExpanded) {
                    mViewBinding.recyclerView.layoutManager?.scrollToPosition(walletAdapter.data.size - 1)
                }
            }
        }
    }
}
