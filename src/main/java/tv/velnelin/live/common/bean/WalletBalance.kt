/*
 * Gson-mapped wallet state holding balances, payout card details and withdrawal settings, with
 * card fields nested in Bankcard.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class WalletBalance(    var balance: Float,

                             val bankcard: Bankcard? = null,

                             val conversion_ratio: Int,
                             val phone: String,
                             var withdraw_balance: Float,
                             val whatsapp: String,
                             val minBalanceLimit: Float,
                             val isAnchor: Boolean,
                             val insideSettlement: Boolean,
                             val availableWithdrawTime: AvailableWithdrawTime? = null
                            ) {

    /**
     * Only withdrawWay, middleName and otherAccount rename JSON keys; withdrawWay is the one
     * non-null field without a default.
     */
    data class Bankcard(
                        var area: String? = null,
                        var bank_account: String? = null,
                        var bank_name: String? = null,
                        var receiver_name: String? = null,
                        var surname: String? = null,
                        var contact: String? = null,
                        @SerializedName("withdraw_way")
                        var withdrawWay:Int,
                        @SerializedName("middle_name")
                        var middleName:String? = null,
                        @SerializedName("other_account")
                        var otherAccount:String? = null,
                        var contact2: String? = null)

}
