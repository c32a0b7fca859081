package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

// 背包礼物信息
data class PackageGift2(
    @SerializedName("gift_id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String, // 礼物图片
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("gift_name")
    var name: String
)
