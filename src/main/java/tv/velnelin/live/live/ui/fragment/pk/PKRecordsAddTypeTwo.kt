package tv.velnelin.live.live.ui.fragment.pk

import tv.velnelin.live.live.R

/**
 * Returns the same layout for every model and position.
 */
class PKRecordsAddTypeTwo : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.pk_record_item_one
    }
}
