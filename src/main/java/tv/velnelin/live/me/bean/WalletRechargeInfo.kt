/*
 * A Gson model of recharge history, where the JSON "list" array becomes Recharge entries.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

data class WalletRechargeInfo (
    @SerializedName("list") val list: List<Recharge>) {

            /**
             * One recharge record that keeps the paid amount and currency apart from the diamonds
             * gained; title may be null.
             */
            data class Recharge(
                val deposit_type: Int,
                val diamond: Float,
                val amount: Float,
                val currency: String,
                val date: String,
                val type: Int,
                val sub_type: String,
                val title: String?


            )

    }
