/*
 * Gson model of gallery gifts split into dark, light and full lists, plus a timeout in seconds.
 */
package tv.velnelin.live.live.bean.giftgallery

import com.google.gson.annotations.SerializedName

data class GiftGalleryList(
    @SerializedName("dark")
    val dark: List<GalleryGift>?,
    @SerializedName("light")
    val light: List<GalleryGift>?,
    @SerializedName("list")
    val list: List<GalleryGift>?,
    @SerializedName("time_out_sec")
    val timeOutSec: Int
)
