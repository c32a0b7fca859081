/*
 * Holds two nullable lists of PK anchors, friends and recommends, plus an optional ruleUrl.
 */
package tv.velnelin.live.live.bean.pk

data class MatchPKAnchorListInfo(val friends: List<MatchPKAnchorInfo>?, val recommends: List<MatchPKAnchorInfo>?, val ruleUrl: String? = null)
