/*
 * A server notice (the sender, the message, where it leads, and whether it can be closed or counts
 * down) as a plain Kotlin data class.
 */
package tv.velnelin.live.common.bean

data class CommonNoticeInfo(
    val IMCmd: Int,
    val User: SimpleUserBean?,
    var background: String?,
    val canClose: Boolean?,
    var countDown: Int?,
    val direct: String?,
    val directType: Int,
    val icon: String?,
    val msg: Msg
)
