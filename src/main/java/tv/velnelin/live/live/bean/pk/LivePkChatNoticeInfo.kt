/*
 * Carries a PK chat notice, where only msg is var and can be reassigned.
 */
package tv.velnelin.live.live.bean.pk

data class LivePkChatNoticeInfo(
    val level: Int,
    var msg: String,
    val msgTransKey: String,
    val subMsg: String,
    val subMsgTransKey: String,
    val icon: String,
    val ext: Map<String, Any>
)
