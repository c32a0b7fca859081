package tv.velnelin.live.live.bean

/**
 * 礼物需要的buff道具
 */
data class GiftBuffProps(
    //需要的道具数量
    var amount: Int,
    //倒计时
    var countdown: Int,
    //道具特效
    val effect: String?,
    //道具图标
    val image: String,
    //道具关系类型
    val packageRelType: Int,
    //道具id
    val propID: Int,
    //对应受影响的礼物ids
    val refIDs: List<Int>?,
    //道具有效期
    val validTime: Int,
    //活动页路由
    val activityPage: String?,
    //道具使用提示
    val usedPropsNotice: String?

)
