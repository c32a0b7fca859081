/*
 * Gson-mapped VIP state; the JSON key isVip fills isVIP.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class VIPInfo(
    @SerializedName("isVip")
    val isVIP: Boolean = false,
    val expires: Long = 0L,
    val vipPage: String? = null,
    val createdAt: Int
)
