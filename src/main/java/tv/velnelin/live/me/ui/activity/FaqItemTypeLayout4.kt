/*
 * Layout chooser that returns R.layout.item_faq_type_4 for every item and position.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.me.R

class FaqItemTypeLayout4: (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return R.layout.item_faq_type_4
    }
}
