/*
 * One red envelope send or receive record. The time field fills from either sendTime or
 * receiveTime, so both kinds share this class.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

data class RedEnvelopeRecord(
    val ID: Int?,
    val liveID: Int?,
    @SerializedName(value = "sendTime", alternate = ["receiveTime"])
    val time: Int?,   //这是红包或现金发放的日期，领时返回领取的日期
    val diamonds: Int?,   //发的时候返回是总数量，领时返回是具体领多少
    val refunds: Int?,  //退款数量
    @SerializedName("form")
    val sendUserName: String?
)
