/*
 * Gson model pairing a gallery gift with the caller's ranking and a ranking list, both nullable.
 */
package tv.velnelin.live.live.bean.giftgallery

import com.google.gson.annotations.SerializedName

data class GalleryGiftRankingDetails(
    @SerializedName("gift")
    val gift: GalleryGift,
    @SerializedName("my_ranking")
    val myRanking: GalleryGiftRanking?,
    @SerializedName("rankings")
    val rankings: List<GalleryGiftRanking>?
)
