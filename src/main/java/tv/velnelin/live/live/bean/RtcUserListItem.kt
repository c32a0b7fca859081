/*
 * One Rtc user list row. joinTime is typed Any, so Gson stores whatever JSON type arrives.
 */
package tv.velnelin.live.live.bean

import tv.velnelin.live.common.bean.SimpleUserBean

data class RtcUserListItem(
        val applyTime: String,
        val contrib: Int,
        val joinTime: Any,
        val status: Int,
        val userInfo: SimpleUserBean
)
