/*
 * Holds a user list and a matching end time; both default to null.
 */
package tv.velnelin.live.live.bean.pk

import tv.velnelin.live.common.bean.SimpleUserBean

data class PkRandomUserInfo(var userList: List<SimpleUserBean>? = null,  //开放连麦列表
                            var matchingEndTime: Long? = null)  //匹配结束时间
