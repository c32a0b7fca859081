/*
 * Gson model of a light count out of a total; only light can change later.
 */
package tv.velnelin.live.live.bean.giftgallery

import com.google.gson.annotations.SerializedName

data class GiftGalleryProgress(
    @SerializedName("light")
    var light: Int,
    @SerializedName("show_icon")
    val showIcon: Boolean,
    @SerializedName("total")
    val total: Int
)
