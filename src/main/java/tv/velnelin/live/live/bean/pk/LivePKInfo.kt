/*
 * Holds one PK's state as parsed by Gson. The JSON key ID maps to pkId through @SerializedName,
 * and every other key matches its property name.
 */
package tv.velnelin.live.live.bean.pk

import com.google.gson.annotations.SerializedName
import tv.velnelin.live.common.bean.SimpleUserBean

/**
 * Every property is read-only and declared non-null. myRank and senderRankings are typed Any, so
 * their shape is whatever Gson builds from the JSON.
 */
data class LivePKInfo(
    @SerializedName("ID")
    val pkId: Int,
    val actDuration: Int,
    val diamonds: Int,
    val duration: Int,
    val end: Int,//PK结束时间戳
    val easeDuration: Int,//readygo时长
    val isHomeCourt: Boolean, //主场：true
    val myRank: Any,
    val opponentDiamonds: Int,// 金币值
    val opponentLiveID: Int,
    val opponentRoomID: Int,
    val opponentSenders: Int,//对面人数
    val opponentTop3: List<PKProcessRankInfo>,
    val opponentUser: SimpleUserBean,
    val self: SimpleUserBean,
    val selfTop3: List<PKProcessRankInfo>,
    val senderRankings: Any,
    val senders: Int,//本房间人数
    val start: Int,//PK开始时间戳
    val status: Int,
    val winLosStatus: Int //最终状态
)
