/*
 * Pairs an optional type, which defaults to null, with a nullable list of MatchPKAnchorInfo.
 */
package tv.velnelin.live.live.bean.pk

data class LocalMatchPKAnchorListInfo(
    val type: String? = null,
    val list: List<MatchPKAnchorInfo>?
)
