/*
 * Ends a PK through the repository and reports the outcome. Failure posts an error to stopResult.
 * Success adds the elapsed duration and stop type to the response, sets the PK status to PLAYSTOP,
 * then posts success.
 */
package tv.velnelin.live.live.ui.vm

import result.ApiResult
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.pk.PKStatus

/**
 * pkStop 的协程体：请求结束 PK，并把结果写入 stopResult
 */
internal class PkStopAction(
    private val recordId: Int,
    private val stopType: Int,
    private val model: AnchorPKViewModel
) {
    suspend fun stop() {
        // 仅拼接日志文本，未输出
        "pkStop: recordID=$recordId,stopType=$stopType"
        val result = model.pkRepository.stopPk(UserSession.getToken(), recordId, stopType)
        when (result) {
            is ApiResult.Failure -> {
                model.stopResult.postValue(ResultState.error(result.value))
            }
            is ApiResult.Success -> {
                // 清除操作者 uid
                model.currentRecord?.operatorUid = null
                // Copies the elapsed duration from the current PK info when it is available,
                // truncated to Int. Otherwise the server value stays.
                model.pkInfoData.value?.easeDuration?.toInt()?.run {
                    result.value.easeDuration = this
                }
                result.value.stopType = stopType
                // The status update happens before stopResult is posted.
                model.updateStatus(PKStatus.PLAYSTOP(result.value))
                model.stopResult.postValue(ResultState.success(result.value))
            }
        }
    }
}
