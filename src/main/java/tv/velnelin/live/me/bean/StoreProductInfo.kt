/*
 * Store product record that Gson can build from JSON and that Android components can pass to each
 * other as a Parcelable.
 */
package tv.velnelin.live.me.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreProductInfo(
    @SerializedName("effect_url") val effectUrl: String,
    val expire: Int,
    val expiredNum: Int,
    val expiredUnit: String,
    val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    val name: String,
    val onSale: Int,
    val parent_id: Int,
    val price: Number,
    val priceOriginal: Number,
    val rank: Int,
    val status: Int,
    val tag: String,
    val type: Int,
    var selected: Boolean = false
) : Parcelable
