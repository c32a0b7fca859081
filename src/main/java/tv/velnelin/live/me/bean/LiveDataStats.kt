/*
 * Summary of coins, total and valid days and lives, and warning count, mapped from JSON by Gson;
 * insideSettlement is a var, so it can be set after parsing.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

data class LiveDataStats(
    @SerializedName("coins") val coins: Float,
    @SerializedName("total_days") val totalDays: Int,
    @SerializedName("total_lives") val totalLives: Int,
    @SerializedName("valid_days") val validDays: Int,
    @SerializedName("valid_lives") val validLives: Int,
    @SerializedName("warning_times") val warningTimes: Int,
    @SerializedName("inside_profit") val insideProfit: Double? = 0.0,
    var insideSettlement: Boolean = false
)
