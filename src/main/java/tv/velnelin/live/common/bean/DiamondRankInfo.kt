/*
 * Models a diamond ranking response that Gson parses: the JSON "list" array becomes diamondRank,
 * and anchor carries the host's own entry with profile, room and decoration fields.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 钻石排行榜信息
 * @property diamondRank List<UserRankData>
 * @property anchor Anchor
 */
class DiamondRankInfo(@SerializedName("list")
                      val diamondRank: List<UserRankData>,
                      val anchor: Anchor) {

    data class Anchor(
            val avatar_url: String,
            val gender: Int,
            val score: Float,
            val user_name: String,
            val rank: Int,
            val user_id: Int,
            val follow_status: Int,
            val live_status: Int,
            val room_id: Int,    //主播房间号
            @SerializedName(value = "avatar_frame_url", alternate = ["avatar_frame"])
            val avatar_frame: String? = null,   //头像框url
            @SerializedName(value = "avatar_frame_svga_url", alternate = ["avatar_frame_svga"])
            val avatar_frame_svga: String? = null,   //头像框svga url
            //存储头像挂件的url
            val avatar_ornaments_url: String? = null,
            val level: Int = 0,//等级
            @SerializedName("is_vip")
            val isVIP: Boolean = false//是否vip
    ) {
        /**
         * Uses the SVGA frame URL when it is non-null and non-empty, and otherwise falls back to
         * avatar_frame, which may itself be null; for example, an SVGA value of "" and a frame of
         * "a.png" gives "a.png".
         */
        fun getAvatarFrame(): String? {
            return if (!avatar_frame_svga.isNullOrEmpty()) {
                avatar_frame_svga
            } else avatar_frame
        }
    }
}
