/*
 * Diamond exchange balance, fee and rate held as BigDecimal; the "fee_percent" key fills
 * feePercent.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class DiamondExchangeInfo(
    val balance: BigDecimal,
    @SerializedName("fee_percent")
    var feePercent: BigDecimal?,
    val rate: BigDecimal?
)
