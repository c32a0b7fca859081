package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName
import tv.velnelin.live.common.bean.SimpleUserBean

/**
 * 语音排麦 - 用户下麦广播
 */
data class VoiceSeatLeaveBroadcast(
    @SerializedName("from") val from: String?,
    @SerializedName("live_id") val liveId: Int,
    @SerializedName("seat_index") val seatIndex: Int,
    @SerializedName("user_info") val userInfo: SimpleUserBean?,
    @SerializedName("timestamp") val timestamp: String?
)
