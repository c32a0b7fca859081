package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * 语音排麦 - 座位锁定广播
 */
data class VoiceSeatLockBroadcast(
    @SerializedName("is_locked") val isLocked: Boolean,
    @SerializedName("live_id") val liveId: Int,
    @SerializedName("seat_index") val seatIndex: Int,
    @SerializedName("timestamp") val timestamp: String?
)
