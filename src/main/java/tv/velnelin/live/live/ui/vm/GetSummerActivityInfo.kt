/*
 * Fetches the summer activity init info with the session token and, only when an activity is
 * running, builds a SummerActivityStageInfo and posts it to the view model's stageInfo. As an
 * extension on SummerActivityViewModel it uses that class's mRepo and stageInfo and writes the
 * shared currentActivityTag, which it then copies into SummerResources.
 */
package tv.velnelin.live.live.ui.vm

import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.skin.SummerResources
import tv.velnelin.live.live.bean.summeractivity.SummerActivityInitInfo
import tv.velnelin.live.live.bean.summeractivity.SummerActivityStageInfo
import tv.velnelin.live.live.repo.XmasActivityRemoteDataSource

/**
 * 拉取夏日活动初始化信息，按结果发布当前活动阶段信息。
 */
internal suspend fun SummerActivityViewModel.fetchSummerActivityInfoAndPublish() {
    val resource = (mRepo.remoteDataSource as XmasActivityRemoteDataSource)
        .getSummerActivityInfo(UserSession.getToken())
    when (resource) {
        is Failure -> Unit
        is Success<*> -> {
            // A success carrying null data returns quietly, leaving the tag and stageInfo as they
            // were.
            val info = resource.data as SummerActivityInitInfo? ?: return
            // 标记当前活动 tag
            SummerActivityViewModel.currentActivityTag = info.activityTag ?: info.activityId?.toString()
            // The tag falls back to the id as text, e.g. activityTag null and activityId 12 gives
            // "12". An inactive, untagged or ended activity clears the tag and posts nothing, so
            // SummerResources keeps whatever tag it had before.
            if (!info.hasActive || SummerActivityViewModel.currentActivityTag.isNullOrEmpty() || info.isEnded == true) {
                SummerActivityViewModel.currentActivityTag = null
                return
            }
            info.url = appendHostId(info.url)
            // Missing id and type become 0. During high tide the active icon and both end times
            // are used; otherwise the plain icon is used and the times are null.
            val stageInfo = SummerActivityStageInfo(
                info.activityId ?: 0,
                info.activityType ?: 0,
                info.activityTag ?: info.activityId?.toString(),
                info.resBaseUrl,
                info.url,
                if (info.isHighTide == true) info.iconActive else info.icon,
                info.btnIcon,
                info.tideProgress,
                null,
                null,
                if (info.isHighTide == true) info.highTideEndTime else null,
                if (info.isHighTide == true) info.endTime else null,
                null
            ).apply {
                // 1：高潮阶段，0：常规阶段
                stage = if (info.isHighTide == true) 1 else 0
            }
            // 同步当前活动 tag 给皮肤资源
            SummerResources.currentActivityTag = SummerActivityViewModel.currentActivityTag
            // postValue lets this run off the main thread; observers receive it on the main
            // thread.
            this.stageInfo.postValue(stageInfo)
        }
    }
}
