/*
 * Holds a room's introduction parsed by Gson; room_id and show_desc are mapped from snake_case
 * keys.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

data class IntroductionBean(
    /**
     * 房间id
     */
    @SerializedName("room_id")
    val roomId: Int,
    /**
     * 公告
     */
    val notice: String? = null,
    /**
     * 房间简述
     */
    val desc: String? = null,
    /**
     * 是否显示房间简述
     */
    @SerializedName("show_desc")
    val showDesc: Boolean,
    /**
     * 封面
     */
    val cover: String)
