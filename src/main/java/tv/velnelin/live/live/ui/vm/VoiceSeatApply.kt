/*
 * Requests a voice seat in the live room and reports success or the error on
 * voiceSeatApplyLiveData; no view model field is changed.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 申请上麦
 */
suspend fun AudienceRtcViewModel.voiceSeatApply(liveId: Int) {
    val token = UserSession.getToken()
    // A success is posted as Unit, so any data in the response is not passed on.
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).voiceSeatApply(token, liveId)) {
        is Failure -> voiceSeatApplyLiveData.postValue(ResultState.error(result.error))
        is Success -> voiceSeatApplyLiveData.postValue(ResultState.success(Unit))
    }
}
