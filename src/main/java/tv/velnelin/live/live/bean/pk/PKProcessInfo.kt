/*
 * Holds PK score figures (total, self and opponent) plus optional top-rank lists.
 */
package tv.velnelin.live.live.bean.pk

data class PKProcessInfo(
        val total: Int, val self: Int, val opponent: Int,
        val selfTop3: List<PKProcessRankInfo>?, val opponentTop3: List<PKProcessRankInfo>?
)
