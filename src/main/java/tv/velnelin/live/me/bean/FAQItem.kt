/*
 * Models one FAQ entry as an expandable BRV item whose only child is the content string, held in a
 * one-element list.
 */
package tv.velnelin.live.me.bean

import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition

class FAQItem(val title: String, content: String): ItemExpand, ItemPosition {
    override var itemExpand: Boolean = false
    override var itemGroupPosition: Int = 0
    override var itemPosition: Int = 0

    private val subList = listOf(content)
    override val itemSublist: List<String>
        get() = subList
}
