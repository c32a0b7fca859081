package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 后台 - 管理员人员管理 - 操作记录
 */
class AdminManagerRecordInfo(
    @SerializedName(value = "userInfo")
    val user: SimpleUserBean,
    var countermand: Boolean
)
