/*
 * Gson-mapped holder for a single nullable token from the key token.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class HKYSInfo(
    @SerializedName("token") val token: String?
)
