package tv.velnelin.live.me.ui.vm

import tv.velnelin.live.me.bean.IncomeBillInfo

/**
 * One page of the income bill as the list shows it: the entries and the page they came from.
 */
data class IncomeBill(val data: List<IncomeBillInfo.IncomeBillData>?, val page: Int)
