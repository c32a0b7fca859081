/*
 * A leaf row in the wallet tree list for one purchase option, with every field open so subclasses
 * can override it.
 */
package tv.velnelin.live.me.bean

import app.tree.TreeNode
import com.chad.library.adapter.base.entity.node.BaseNode

open class WalletItemNode constructor(
    //金额
    open var amount: String,
    //sku
    open var sku: String,
    //真实金额
    open var itemPrice: String,
    //货币
    open var itemCurrency: String,
    //类型
    open var payWay: Int,
    //转账费用比率
    open var payFee: Float
) :
    TreeNode() {

    /**
     * Always null, so this node never has children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
