/*
 * Gson maps the snake_case JSON keys onto these properties, and seatList is the only nullable
 * field.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

data class VoiceRoomExtraData(
    @SerializedName("is_voice_room")
    val isVoiceRoom: Boolean,
    @SerializedName("seat_list")
    val seatList: List<MicSeatData>?,
    @SerializedName("user_is_on_mic")
    val userIsOnMic: Boolean,
    @SerializedName("user_seat_index")
    val userSeatIndex: Int,
)
