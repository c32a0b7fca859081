package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 观众贡献值
 * @property user_rank List<UserRankData>
 */
data class ContributeInfo(
        val score_total: Float,
        val user_rank: List<UserRankData>,
        @SerializedName("my_rank")
        val myRank: UserRankData
)
