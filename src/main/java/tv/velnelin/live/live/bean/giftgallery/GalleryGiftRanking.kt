package tv.velnelin.live.live.bean.giftgallery

import com.google.gson.annotations.SerializedName

/**
 * 单个礼物的打赏排行实体类
 */
data class GalleryGiftRanking(
    @SerializedName("diamonds_spent")
    val diamondsSpent: Int,       // 钻石花费
    @SerializedName("gift_count")
    val giftCount: Int,           // 礼物数量
    @SerializedName("rank")
    val rank: Int,                // 排名
    @SerializedName("user_avatar")
    val userAvatar: String,       // 用户头像
    @SerializedName("user_id")
    val userId: Int,              // 用户id
    @SerializedName("user_name")
    val userName: String          // 用户名称
)
