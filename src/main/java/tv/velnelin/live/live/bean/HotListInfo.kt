/*
 * Models a heat ranking response for Gson: the JSON list array fills hotData with one Hot per
 * ranked user, while anchor holds the current streamer's own rank and heat.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Only hotData is renamed, so anchor is read from the JSON key of the same name.
 */
data class HotListInfo(
    @SerializedName("list")
    val hotData: List<Hot>,
    val anchor: Anchor
) {
    /**
     * 主播热度参数
     */
    data class Anchor(
        val avatar_url: String,
        val cur_heat: Int,
        val diff_heat: Int,
        val gender: Int,
        val name: String,
        val rank: Int,
        val user_id: Int,
        val follow_status: Int
    )
    /**
     * 热度参数
     */
    data class Hot(
        val avatar_url: String,
        val cur_heat: Int,
        val diff_heat: Int,
        val gender: Int,
        val name: String,
        val rank: Int,
        val user_id: Int,
        val follow_status: Int,
        val live_status: Int,//是否正在直播
        val room_id: Int,//直播room_id

    )
}
