/*
 * Gson model of a recommended agency, in which org_id and host_count map to camelCase properties.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

data class AgencyRecommendInfo(
    @SerializedName("org_id")
    val orgId: Int,
    val name: String? = null,
    @SerializedName("host_count")
    val hostCount: Int,
    val country: String? = null,
    val code: Int
)
