/*
 * Holds a user's spending history parsed with Gson: a diamond total plus the JSON "list" array
 * turned into Expend entries.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户消费信息
 */

data class WalletExpendInfo(val diamond_total: Float, @SerializedName("list") val list: List<Expend>) {
    /**
     * One spending entry; prop_name is a var so it can be replaced after parsing, and title may be
     * null.
     */
    data class Expend(
        val consume_type: Int,
        val user_id: Int,
        val user_name: String,
        @SerializedName("prop_name") var prop_name: String,
        @SerializedName("prop_name_key") val prop_name_key: String,
        @SerializedName("prop_count") val prop_count: Int,
        val diamond: Float,
        val date: String,
        val title: String?

    )
}
