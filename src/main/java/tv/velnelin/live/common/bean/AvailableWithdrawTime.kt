/*
 * Holds a start and end pair of Longs, with no parcel support and no ordering check.
 */
package tv.velnelin.live.common.bean

data class AvailableWithdrawTime(
    val end: Long,
    val start: Long
)
