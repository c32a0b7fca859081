package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.me.R

/**
 * Ignores the item and position, so every item gets one fixed layout.
 */
class FaqItemTypeLayout2: (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.item_faq_type_1
    }
}
