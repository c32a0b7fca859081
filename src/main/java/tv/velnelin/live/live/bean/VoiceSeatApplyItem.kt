/*
 * Models one seat-application record; most property names equal the JSON keys, while times and
 * user info are nullable.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

data class VoiceSeatApplyItem(
    val id: Int,
    val live_id: Int,
    val room_id: Int,
    val user_id: Int,
    val status: Int,
    val apply_time: String?,
    val handle_time: String?,
    val expire_time: String?,
    val user_info: VoiceSeatApplyUserInfo?,
    @SerializedName("is_vip")
    val is_vip: Boolean? = false,
    @SerializedName("contrib")
    val contrib: Long? = 0L
)
