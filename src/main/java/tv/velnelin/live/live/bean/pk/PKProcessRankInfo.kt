package tv.velnelin.live.live.bean.pk

/**
 * PK过程中动态排行信息
 */
data class PKProcessRankInfo(
        val userID: Int,
        val name: String,
        val avatarUrl: String,
        val rank: Int,
        val score: Int
)
