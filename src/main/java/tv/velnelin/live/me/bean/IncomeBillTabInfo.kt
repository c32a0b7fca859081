package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

/**
 * 收益单
 */
data class IncomeBillTabInfo(
    val title: String,
    @SerializedName(value = "profit_kind") val profitKind: Int//收益單類型
)
