package tv.velnelin.live.me.bean

import app.tree.TreeNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The placeholder row under a payment channel that has no products (view type 2).
 */
class WalletItemEmptyNode : TreeNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null
}
