package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * 语音排麦 - 禁言广播
 */
data class VoiceSeatMuteBroadcast(
    @SerializedName("live_id") val liveId: Int,
    @SerializedName("seat_index") val seatIndex: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("is_muted") val isMuted: Int,
    @SerializedName("mute_type") val muteType: Int,
    @SerializedName("timestamp") val timestamp: String?
)
