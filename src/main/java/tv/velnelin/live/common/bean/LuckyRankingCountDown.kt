/*
 * Ranking countdown read from JSON; rewardTime and url are non-null, msg optional.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class LuckyRankingCountDown(
    @SerializedName("rewardTime")
    val rewardTime: Int,
    @SerializedName("url")
    val url: String,
    val msg:String?
)
