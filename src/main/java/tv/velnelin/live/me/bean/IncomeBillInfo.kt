/*
 * Holds a Gson-parsed income bill: its entry list plus the overall gold total read from
 * gold_total.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class IncomeBillInfo(
    val list: List<IncomeBillData>,
    @SerializedName(value = "gold_total") val goldTotal: BigDecimal,//总收益
) {
    /**
     * One bill entry; title may be null and gold is kept as BigDecimal.
     */
    data class IncomeBillData(
        @SerializedName(value = "profit_kind") val profitKind: Int,
        val title: String?,
        val gold: BigDecimal,
        @SerializedName(value = "date_mill") val dateMill: Long,
    )
}
