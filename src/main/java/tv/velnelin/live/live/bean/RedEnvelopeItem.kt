/*
 * A red envelope option mapped by Gson, with a mutable selected flag for picking one.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

data class RedEnvelopeItem(
    @SerializedName("diamonds")
    val diamonds: Int,  // 红包值
    @SerializedName("ID")
    val id: Int,
    @SerializedName("numbers")
    val numbers: Int,    // 红包个数
    var selected: Boolean = false
)
