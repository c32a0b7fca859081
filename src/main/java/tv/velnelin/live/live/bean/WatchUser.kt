/*
 * Viewer record mapped by Gson from snake_case keys such as user_id and manager_permissions;
 * level, VIP info, manager flag and permissions have defaults for Kotlin callers.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

import tv.velnelin.live.common.bean.AdminPermission
import tv.velnelin.live.common.bean.VIPInfo

data class WatchUser(
    @SerializedName("user_id")
    val uid: Int,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("vip_info")
    val vipInfo: VIPInfo? = null,
    @SerializedName("is_manager")
    val isAdmin: Boolean? = false,
    @SerializedName("manager_permissions")
    val permission: AdminPermission? = null
)
