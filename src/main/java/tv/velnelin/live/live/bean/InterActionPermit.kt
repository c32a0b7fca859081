package tv.velnelin.live.live.bean

/**
 * 互动服务的禁言状态
 */
data class InterActionPermit(
    val muted: Int
)
