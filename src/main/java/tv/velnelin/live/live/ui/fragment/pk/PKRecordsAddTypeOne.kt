/*
 * Chooses a list row layout: always pk_record_item_one, whatever the item or position.
 */
package tv.velnelin.live.live.ui.fragment.pk

import tv.velnelin.live.live.R

class PKRecordsAddTypeOne : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return R.layout.pk_record_item_one
    }
}
