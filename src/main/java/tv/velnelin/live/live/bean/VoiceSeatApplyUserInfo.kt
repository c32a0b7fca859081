package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * 语音排麦 - 用户信息
 */
data class VoiceSeatApplyUserInfo(
    val user_id: Int,             // 用户ID
    val name: String?,            // 用户昵称
    val avatar_url: String?,      // 头像
    @SerializedName("is_vip") val is_vip: Boolean? = false,   // VIP状态
    @SerializedName("contrib") val contrib: Long? = 0L
)
