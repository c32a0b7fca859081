/*
 * Holds agency settlement contact details parsed from JSON by Gson, plus an optional nested
 * application record read from the "apply" key. Annotated properties map snake_case keys, while
 * whatApp and telegram use their own property names as keys.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

data class AgencySettlementInfo(
    @SerializedName("connect_email")
    val connectEmail:String? = null,
    @SerializedName("connect_name")
    val connectName:String? = null,
    val whatApp:String? = null,
    val telegram:String? = null,
    @SerializedName("phone_country_code")
    val phoneCountryCode:Int = 0,
    @SerializedName("apply")
    val applyInfo: ApplyInfo? = null
) {
    /**
     * Application record in which status is the only mutable field and defaults to -1. The
     * "country" and "name" keys fill countryCode and agencyName.
     */
    data class ApplyInfo(
        val id: Long = 0L,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("user_id")
        val userid: Int = 0,
        @SerializedName("country")
        val countryCode: String? = null,
        @SerializedName("name")
        val agencyName: String? = null,
        @SerializedName("user_name")
        val userName: String? = null,
        @SerializedName("identity_front")
        val identityFront: String? = null,
        @SerializedName("identity_back")
        val identityBack: String? = null,
        var status: Int = -1,
        @SerializedName("org_id")
        val orgId: Int = 0,
        val remark: String? = null
    )
}
