/*
 * Holds a user's withdrawal data as Kotlin data classes that Gson fills from JSON, with
 * @SerializedName mapping keys. The outer class carries balances, limits and fees, and nests past
 * withdrawal records and an optional agent. Amounts use BigDecimal so money keeps exact decimal
 * digits.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Unannotated keys must match the property names exactly; only the agent block is renamed, read
 * from the org key.
 */
data class UserWithDrawInfo(
    val coins: BigDecimal,
    val coinsFrozen: BigDecimal, //已申请待审核的提现金额
    val coinsMin: BigDecimal,// 最低提现金额
    val bankCard:String?=null,
    val receiverName:String?=null,
    val fee: BigDecimal?,
    val feePercent: BigDecimal?,
    val usd: BigDecimal,
    val phoneBound :Boolean?=null,//true 已绑定手机
    val withdrawRecord: List<WithdrawRecord>?=null,
    @SerializedName("org")
    val agentInfo: AgentInfo?=null,
    val usdPercent: BigDecimal, // 对应美元
) {
    /**
     * One past withdrawal; unlike the outer class, its multi-word keys arrive in snake_case.
     */
    data class WithdrawRecord(
        @SerializedName("withdraw_num")
        val withdrawNum: String?=null,
        val amount: BigDecimal,
        @SerializedName("amount_after_fee")
        val amountAfterFee: BigDecimal?, // 到帐金额
        @SerializedName("usd_after_fee")
        val usdAfterFee: BigDecimal?,
        val priority: Int?=null,
        @SerializedName("withdraw_status")
        val withdrawStatus: Int=0,
        @SerializedName("payment_picture")
        val paymentPicture: String?=null,
        @SerializedName("apply_time")
        val applyTime: Long=0L,
        @SerializedName("auto_result")
        val autoResult: Int?=null,
        @SerializedName("user_name")
        val userName: String?=null,
        val avatar: String?=null,
        @SerializedName("user_id")
        val userID: Int=0,
        val id: Int=0
    )
    data class AgentInfo(
        val name: String?=null,
        val status: Int=0,
        val userId: Int=0,
        val userName: String?=null
    )
}
