package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * @desc:代理信息
 */

data class OrganizationInfo(
    @SerializedName("invite_code") val inviteCode: Int,
    @SerializedName("name") val name: String,
    @SerializedName("org_id") val orgId: Int,
)
