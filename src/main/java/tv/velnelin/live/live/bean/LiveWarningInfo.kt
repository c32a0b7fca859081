/*
 * Leveled live warning: message and sub-message with translation keys; only msg is mutable.
 */
package tv.velnelin.live.live.bean

data class LiveWarningInfo(
    val level: Int,
    var msg: String,
    val msgTransKey: String,
    val subMsg: String,
    val subMsgTransKey: String
)
