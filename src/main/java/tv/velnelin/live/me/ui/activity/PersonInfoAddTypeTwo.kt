/*
 * Maps any item and position to one single list item layout.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.me.R

class PersonInfoAddTypeTwo : Function2<Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return R.layout.item_person_info_one
    }

}
