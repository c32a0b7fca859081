/*
 * Wraps the user medal list that Gson reads from userMedals.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

data class HonorRankResult (
	@SerializedName("userMedals") val userMedals: List<UserHonorMedal>
)
