package tv.velnelin.live.live.bean.pk

/**
 * pk对方信息，及pk类型
 * @param pkAnchor 对方主播信息（可能为空）
 * @param pkType pk类型
 */
data class InvitingInfo (
    var pkAnchor: MatchPKAnchorInfo?,
    val pkType: Int)
