package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 房间分享信息
 */
data class RoomShareInfo(
    @SerializedName("anchor_id") val anchorId: String?,
    @SerializedName("invite_code") val inviteCode: String?,
    @SerializedName("room_id") val roomId: String?,
    @SerializedName("user_code") val userCode: String?,
    var filterAnchor: Boolean? = false,
)
