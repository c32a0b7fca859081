/*
 * Models PK battle records as an optional same-day summary and an optional list of past matches.
 * Both top-level fields are nullable, so callers must handle either one being absent.
 */
package tv.velnelin.live.live.bean.pk

import tv.velnelin.live.common.bean.SimpleUserBean

/**
 * pk战绩历史信息
 */
data class PKRecordsInfo(
        val currDayStats: CurrDayStats?,
        val histories: List<History>?
) {
    /**
     * One finished match, where each side is a PkUser pairing a diamonds count with a
     * SimpleUserBean.
     */
    data class History(
            /*比赛时长*/
            val duration: Int,
            /*结束时间*/
            val endTime: Int,
            /*对手*/
            val opponent: PkUser,
            /*自己*/
            val self: PkUser,
            /*开始时间*/
            val startTime: Int,
            /*输赢状态*/
            val winLosStatus: Int
    )

    /**
     * 当日统计结果
     */
    data class CurrDayStats(
            /*总局*/
            val total: Int,
            /*胜局*/
            val win: Int,
            /*胜率*/
            val winRate: String
    )

    /**
     * pk对手/己方信息
     */
    data class PkUser(
            val diamonds: Int,
            val userInfo: SimpleUserBean
    )
}
