/*
 * Pairs nullable anchor and user details with a mutable matchingEndTime, which is null until set.
 */
package tv.velnelin.live.live.bean.pk

import tv.velnelin.live.common.bean.SimpleUserBean

data class MatchPKAnchorInfo(
    val anchorInfo: AnchorLevelInfo?,
    val userInfo: SimpleUserBean?,
    var matchingEndTime: Long? = null
)
