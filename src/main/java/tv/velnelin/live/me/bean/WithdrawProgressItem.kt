/*
 * One timeline row; WithdrawProgress passes a null timestamp for status 1.
 */
package tv.velnelin.live.me.bean

data class WithdrawProgressItem(
    val status: Int, // 状态 // 0审核中，1审核完成，2审批通过
    val timestamp: Long?,
)
