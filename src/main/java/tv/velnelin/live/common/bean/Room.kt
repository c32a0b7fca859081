/*
 * Holds room data parsed by Gson; JSON keys map through SerializedName, while desc has no
 * annotation and uses its own property name.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class Room(
    @SerializedName("notice") val notice: String,
    @SerializedName("online_count") val onlineCount: Int,
    @SerializedName("room_id") val roomId: Int,
    @SerializedName("show_desc") val showDesc: Boolean,
    val desc: String
)
