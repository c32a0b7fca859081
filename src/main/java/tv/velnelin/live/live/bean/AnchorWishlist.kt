package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * 心愿单数据结构
 */
data class AnchorWishlist(
    val avatars: List<String>?,
    var coins: Float,
    val gifts: List<WishGift>,
    // 心愿单显示开关
    @SerializedName("open")
    var switchStatus: Int,
    val persons: Int,
    val status: Int,
    val type: Int,
    val vacant: Int,
    val link: String,
    val medals: String
)
