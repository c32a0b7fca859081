package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 管理员列表
 */
class AdminListInfo(
    @SerializedName("userInfo")
    val user: SimpleUserBean,
    val inRoom: Boolean,
    @SerializedName("permission")
    val permission: AdminPermission
)
