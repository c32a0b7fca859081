/*
 * Withdraws a voice seat request and reports the outcome on voiceSeatCancelApplyLiveData, without
 * touching rtcCallStatus or other view model state.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 取消上麦申请
 */
suspend fun AudienceRtcViewModel.voiceSeatCancelApply(liveId: Int) {
    val token = UserSession.getToken()
    // Success is posted as Unit; observers learn only that the request went through.
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).voiceSeatCancelApply(token, liveId)) {
        is Failure -> voiceSeatCancelApplyLiveData.postValue(ResultState.error(result.error))
        is Success -> voiceSeatCancelApplyLiveData.postValue(ResultState.success(Unit))
    }
}
