/*
 * Renders the purchasable amount rows of the wallet list and turns a tap on one into a payment
 * request. A tap stores the node as the view model's selection and reports it to Firebase
 * Analytics, and on one channel also to Adjust. It then scans the wallet adapter's data backwards
 * to find the title node that owns the item. That title decides the route: titles containing
 * "Google" pay with method 3, and others use the item's own pay way with the selected country and
 * the title name. Nothing runs until the listener is set.
 */
package app.adapter

import android.view.View
import app.tree.TreeNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.me.bean.WalletItemNode
import tv.velnelin.live.me.bean.WalletTitleNode
import tv.velnelin.live.me.ui.fragment.WalletPayOwner

class WalletItemProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.pay_item

    /**
     * Set by the owning screen; while it is null, taps do nothing.
     */
    var listener: WalletPayOwner? = null

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val node = item as WalletItemNode
        holder.setText(R.id.amountText, (node.amount))
        holder.setText(R.id.payFee, (node.itemPrice))
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val node = data as WalletItemNode
        node.let {
            listener?.let { owner ->
                owner.getOwner().mViewModel.selectedNode = it

                val firebaseAnalytics = FirebaseAnalytics.getInstance(owner.getOwner().requireContext())
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                    param(FirebaseAnalytics.Param.ITEM_ID, it.sku)
                    param(FirebaseAnalytics.Param.ITEM_NAME, it.sku)
                    param("price", it.payFee.toString())
                    param("currency", it.itemCurrency)
                }

                // Adjust tracking happens only when ChannelUtils.getChannel returns 0, while the
                // Firebase logging above runs on every channel.
                if (ChannelUtils.getChannel(owner.getOwner().requireContext())==0) {
                    val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")

                    adjustEvent.addCallbackParameter("sku", it.sku)
                    adjustEvent.addCallbackParameter("price", it.payFee.toString())
                    adjustEvent.addCallbackParameter("currency", it.itemCurrency)

                    Adjust.trackEvent(adjustEvent)
                }

                var titleNode: WalletTitleNode? = null

                val dataSource = owner.getOwner().walletAdapter.data

                // walk back to the title node whose children contain this item
                val nodeIndex = dataSource.indexOf(node)
                // Index 0 has nothing before it, and -1 means the item is not in the list, so both
                // leave titleNode null and no payment starts. For example, in [T1, A, B, T2, C] a
                // tap on C checks T2 at index 3 first and stops there.
                if (nodeIndex != -1 && nodeIndex != 0) {
                    var index = nodeIndex - 1
                    while (index >= 0) {
                        val expandableNode = (dataSource[index] as TreeNode)
                        if (expandableNode.childNode?.contains(node) == true) {
                            titleNode = expandableNode as WalletTitleNode
                            break
                        }
                        index -= 1
                    }
                }

                titleNode?.let { title ->
                    if (title.title.contains("Google")) {
                        owner.getOwner().isGooglePay = true

                        owner.getOwner().mViewModel.pay(node.sku, node.amount.toInt(),
                            node.itemCurrency, 3, node.payFee, "", ""
                        )

                        // Returning here skips the custom_schema read and the second pay call, so
                        // Google items never set isHasSchema.
                        return
                    } else {
                        owner.getOwner().isGooglePay = false
                    }

                    owner.getOwner().isHasSchema = title.custom_schema!!

                    owner.getOwner().mViewModel.pay(node.sku, node.amount.toInt(),
                        node.itemCurrency, node.payWay, node.payFee, owner.getOwner().mViewModel.codaPaymentCountries.value?.country, title.title
                    )
                }
            }
        }
    }
}
