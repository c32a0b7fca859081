package tv.velnelin.live.live.bean.pk

/**
 * PK进行中详细信息
 */
data class PKPlayInfo(
        val id: Int,
        val userID: Int,
        val opponentUID: Int,
        var duration: Int?,
        var easeDuration: Int?,
        var actDuration: Int? =0,
        var pkProcessInfo: PKProcessInfo?,
        var selfInfo: UserNameAndAvatar? = null,
        var opponentInfo: UserNameAndAvatar? = null
)
