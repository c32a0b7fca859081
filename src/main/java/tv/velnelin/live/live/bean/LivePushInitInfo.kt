/*
 * Groups the live, room, user and safety warning objects read from one JSON response; extra_data
 * maps to voiceRoomExtraData, which defaults to null.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.Room
import tv.velnelin.live.common.bean.SimpleUserBean

data class LivePushInitInfo(
    @SerializedName("live")
    val live: LiveInfo,
    @SerializedName("room")
    val room: Room,
    @SerializedName("safety_warning")
    val safetyWarning: String,
    @SerializedName("user")
    val user: SimpleUserBean,
    @SerializedName("extra_data")
    val voiceRoomExtraData: VoiceRoomExtraData? = null
)
