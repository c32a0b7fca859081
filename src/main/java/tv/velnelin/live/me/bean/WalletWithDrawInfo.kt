/*
 * A Gson model of withdrawal history, with a gold total and a list of withdrawal entries.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

data class WalletWithDrawInfo (
    val gold_total: Float,
    @SerializedName("list") val list: List<WithDraw>) {

            /**
             * One withdrawal, with its gold amount, an integer status and a date string.
             */
            data class WithDraw(
                val gold: Float,
                val status: Int,
                val date: String
            )

    }
