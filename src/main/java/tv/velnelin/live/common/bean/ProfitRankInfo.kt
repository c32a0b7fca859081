/*
 * Gson-mapped ranking result: the ranks list plus a separate self entry.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

class ProfitRankInfo(@SerializedName("ranks") val ranks: List<UserRankData>, val self: UserRankData)
{
}
