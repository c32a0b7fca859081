package tv.velnelin.live.live.bean.call

import tv.velnelin.live.common.bean.SimpleUserBean

/**
 * 观众	通话记录
 */
data class AudienceRtcCallRecordInfo(
    val billingType: Int,// 计费方式(0:金额 1:金豆)
    val durType: Int, // 计费时长(0:秒 1:分钟)
    val duration: Int, // 收入
    val startTime: Long, // 单位秒
    val endTime: Long, // 单位秒
    val anchorInfo: SimpleUserBean,
)
