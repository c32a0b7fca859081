/*
 * Models a chat send response for Gson: the envelope holds command, type, id and timestamp, Args
 * holds the message and sender, and Attrs holds the sender's badges and mentions.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName
import tv.velnelin.live.common.bean.NobleUserInfo

data class ChatSendResult(
    val args: Args,
    val cmd: Int,
    val encrypted: Int,
    val id: String,
    val ts: Int,
    val type_id: Int
) {
    data class Args(
        val attrs: Attrs,
        val msg: String,
        val name: String,
        val user_id: Int
    )

    /**
     * Annotated properties read snake_case JSON keys, while the unannotated ones must match their
     * JSON key names exactly.
     */
    data class Attrs(
        @SerializedName("chat_frame_id")
        val chatFrameId:Int,
        val level: Int,
        @SerializedName("is_vip")
        val isVIP: Boolean = false,
        val manager: Boolean = false,
        @SerializedName("chat_frame_url")
        val chatFrameUrl: String?,
        val noble:NobleUserInfo? = null,
        @SerializedName("refer_tos")
        val atUserList:List<ChatDataBean.AtUser>? = null
    )
}
