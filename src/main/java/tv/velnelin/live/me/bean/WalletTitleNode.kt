/*
 * A header row in an expandable wallet tree that groups child nodes under a title and an optional
 * logo; reading childNode copies childList into the cache, and setData swaps that source.
 */
package tv.velnelin.live.me.bean

import app.tree.ExpandableNode
import app.tree.TreeNode
import com.chad.library.adapter.base.entity.node.BaseNode

class WalletTitleNode(
    private var childList: List<TreeNode>?,
    val title: String,
    val logo: String?,
    val custom_schema: Boolean? = false

) :
    ExpandableNode() {

    // Cached copy of childList, rebuilt lazily after reset() or setData()
    private var tempList = mutableListOf<BaseNode>()

    override val childNode: MutableList<BaseNode>?
        get() {
        // An empty cache is refilled on each read, so a null or empty childList gives an empty
        // list every time.
        if (tempList.isNotEmpty()) {
            return tempList
        }else {
            childList?.let {

                for (node in it) {
                    tempList.add(node)
                }
            }
        }
        return tempList
        }

    fun reset() {
        tempList.clear()
    }

    fun setData(list: List<TreeNode>) {
        childList = list
        tempList.clear()
    }

}
