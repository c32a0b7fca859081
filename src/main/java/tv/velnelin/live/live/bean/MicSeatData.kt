/*
 * Holds one mic seat as parsed by Gson, plus derived flags. toEmptySeat copies a seat back to the
 * free state (status 1, no user, unmuted) but keeps its seatIndex.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Mic seat information
 */
data class MicSeatData(
    @SerializedName("id")
    val id: Int,

    @SerializedName("seat_index")
    val seatIndex: Int,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("status")
    val status: Int, // 1=空闲

    @SerializedName("is_locked")
    val isLocked: Boolean,

    @SerializedName("user_info")
    val userInfo: MicSeatUserInfo?,

    @SerializedName("is_muted")
    var isMuted: Int = 0, // 0=未静音, 1=已静音
    var isSpeaking: Boolean = false
) {
    /**
     * Whether a seat is occupied depends only on userInfo, not on userId or status.
     */
    val hasUser: Boolean
        get() = userInfo != null

    /**
     * Seat index 0 is treated as the anchor's seat.
     */
    val isAnchor: Boolean
        get() = seatIndex == 0

    /**
     * Any nonzero isMuted counts as muted, so 2 also gives true.
     */
    val isMutedBool: Boolean
        get() = isMuted != 0
}

/**
 * Extension functions for MicSeatData
 */
fun MicSeatData.toEmptySeat() = copy(
    id = 0,
    userId = 0,
    status = 1,
    isLocked = false,
    userInfo = null,
    isMuted = 0,
    isSpeaking = false
)
