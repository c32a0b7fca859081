package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/*
背包礼物
*/
data class PackageGift(
    @SerializedName("pro_id")
    override val id: Int,
    @SerializedName("image_url")
    override val imageUrl: String,
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("prop_name")
    override var name: String,
    @SerializedName("trans_key")
    val transKey: String,
) : IBaseGift
