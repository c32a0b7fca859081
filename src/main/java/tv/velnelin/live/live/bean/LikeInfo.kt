/*
 * Holds like totals and level from JSON; new defaults to zero and stays reassignable.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

data class LikeInfo(
    @SerializedName("all")
    val all: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("name")
    val name: String,
    var new: Int = 0
)
