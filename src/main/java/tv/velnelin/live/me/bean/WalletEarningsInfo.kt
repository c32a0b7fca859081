/*
 * Models wallet earnings as a gold total plus a list of entries, with JSON keys matching the
 * property names.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

data class WalletEarningsInfo(
    val gold_total: Float,
    @SerializedName("list")
    val list: List<Earnings>
) {
    data class Earnings(
        val profit_type: Int,
        val user_name: String,
        var prop_name: String,
        val prop_count: Int,
        val gold: Float,
        val date: String,
        @SerializedName("profit_sub_type")
        val profit_sub_type: Int,
        @SerializedName("prop_name_key")
        val prop_name_key: String,
        val sub_type: String
    )
}
