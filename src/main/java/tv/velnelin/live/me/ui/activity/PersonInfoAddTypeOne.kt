/*
 * Returns the same item layout for every list item and position.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.me.R

class PersonInfoAddTypeOne : Function2<Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return R.layout.item_person_info_one
    }
}
