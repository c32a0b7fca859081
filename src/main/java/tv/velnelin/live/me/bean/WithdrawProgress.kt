/*
 * Models one withdrawal as an expandable list group whose child rows are derived from status and
 * the two dates.
 */
package tv.velnelin.live.me.bean

import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition

data class WithdrawProgress(
    val coins: Float,
    var status: Int,
    private val withdrawDate: Long?, // 取款时间
    private val approveDate: Long?, // 审核通过的时间和拒绝的时间
) : ItemExpand, ItemPosition {
    override var itemGroupPosition: Int = 0
    override var itemPosition: Int = 0
    override var itemExpand: Boolean = false

    private val subList = arrayListOf<WithdrawProgressItem>()
    override val itemSublist: List<WithdrawProgressItem>?
        get() {
            // Filled only once, so later status changes don't rebuild it.
            if (subList.isEmpty()) {
                // Newest first: status 2 yields items 2, 1, 0; higher yields 1, 0; status 1 yields
                // 0; below 1 stays empty.
                if (status >= 2) {
                    if (status == 2) {
                        subList.add(WithdrawProgressItem(2, approveDate))
                    }
                    subList.add(WithdrawProgressItem(1, null))
                }

                if (status >= 1) {
                    subList.add(WithdrawProgressItem(0, withdrawDate))
                }
            }
            return subList
        }

    fun getTimestamp(): Long? {
        // Status 1 returns withdrawDate; every other status returns approveDate.
        return if (status == 1) {
            withdrawDate
        } else {
            approveDate
        }
    }
}
