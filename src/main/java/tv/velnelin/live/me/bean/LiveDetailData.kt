/*
 * Holds one live session's stats for a sectioned BRVAH list; rows never report as headers, so
 * itemType always resolves to -100.
 */
package tv.velnelin.live.me.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName

/**
 * Fields without alternates must match JSON keys exactly; duration_str and roomType also accept
 * the alternate spellings, and insideSettlement is matched by its own name.
 */
data class LiveDetailData(
    @SerializedName(value = "audiences")
    val audiences: Int,
    @SerializedName(value = "coins")
    val coins: Float,
    @SerializedName(value = "diamonds")
    val diamonds: Int,
    @SerializedName(value = "duration")
    val duration: Float,
    @SerializedName(value = "duration_str", alternate = ["durationStr"])
    val duration_str: String,
    @SerializedName(value = "newFans")
    val newFans: Int,
    @SerializedName(value = "timeRange")
    val timeRange: String,
    @SerializedName(value = "valid")
    val valid: Boolean,//false-异常数据
    @SerializedName(value = "warningTimes") val warningTimes: Int = 0,//警告次数
    @SerializedName(value = "inside_profit") val insideProfit: Double? = 0.0,
    var insideSettlement: Boolean = false,//是否已经结算
    @SerializedName(value = "broadcastType", alternate = ["broadcast_type"]) val roomType: Int = 0,//直播间类型
): SectionEntity {
    override val itemType: Int
        get() {
            // -99 marks header rows and -100 content rows.
            return if (isHeader) -99
            else -100
        }
    override val isHeader: Boolean get() { return false }
}
