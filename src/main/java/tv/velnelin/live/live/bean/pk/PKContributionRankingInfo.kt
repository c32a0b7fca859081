/*
 * Carries the contribution data for one PK. It holds both sides' diamond totals and sender counts,
 * and the opponent's live room and user. It also holds our side's ranking of senders, with the
 * current user's own row in myRank.
 */
package tv.velnelin.live.live.bean.pk

import tv.velnelin.live.common.bean.SimpleUserBean

data class PKContributionRankingInfo(val status: Int,//PK状态
                                     val winLosStatus: Int,//赢输状态
                                     val diamonds: Int,//我方钻石数量
                                     val opponentDiamonds: Int,//对方钻石数量
                                     val senders: Int,//我方送出礼物的人数
                                     val opponentSenders: Int,//对方送出礼物的人数
                                     val senderRankings: List<SenderRankings>?,//我方送钻排行榜
                                     val opponentLiveID: Int,//对方直播间ID
                                     val opponentUser: SimpleUserBean?,//对方用户信息
                                     val self: SimpleUserBean?,//当前主播用户信息
                                     val start: Int,
                                     val end: Int,
                                     val myRank: SenderRankings?) {
    /**
     * One ranking row. The same type serves for each entry of senderRankings and for myRank.
     */
    data class SenderRankings(val rank: Int,
                              val score: Int,//送钻数量
                              val userInfo: SimpleUserBean?)
}
