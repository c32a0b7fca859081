/*
 * Data class in which every field has a default, so it can be built with no arguments. optType
 * defaults to 1, so isCreateAdminNotice is false unless optType is 0.
 */
package tv.velnelin.live.live.bean

import com.google.gson.internal.LinkedTreeMap

data class AdminNoticeInfo(
        // 是否设置或移除了管理员
        val optType: Int = 1,
        val managerUID: Int = 0,
        val managerName: String = "",
        val userID: Int = 0,
        val userName: String = "",
        var msg: String = "",
        val selfMsg: String = "",
        var isSelf: Boolean = false,
        val lang: LinkedTreeMap<*, *>? = null) {

    fun isCreateAdminNotice(): Boolean = optType == 0
}
