/*
 * Violation record where only banDays has no default value.
 */
package tv.velnelin.live.me.bean

data class ViolationInfo(
    val logType: Int = 0,
    val date: Long = 0L,
    val reason: String? = null,
    val snapshot: String? = null,
    val banDays: Float
)
