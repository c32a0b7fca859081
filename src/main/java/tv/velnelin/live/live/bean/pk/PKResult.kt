package tv.velnelin.live.live.bean.pk

/**
 *    说明: pk结果
 */
data class PKResult(
    val id: Int,//PK ID
    val userID: Int,//主播ID
    val opponentUID: Int,//对手主播ID
    val winLosStatus: Int,//PK结果
    val isHomeCourt: Boolean,//PK开始主队的人是否是当前登录的人
    var stopType: Int,//禁用类型
    var easeDuration: Int? = 0,//惩罚结束时间
)
