package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/*
* 礼物墙对象*/
data class WishGift(
    val giftId: Int, val icon: String, val name: String, val type: Int, var complete: Int = 0,
    val total: Int = 0,
    @SerializedName("users")
    val contributorList: List<Contributor>? = null,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("gift_type")
    val giftType: Int = 0,
    val link: String? = null
)
