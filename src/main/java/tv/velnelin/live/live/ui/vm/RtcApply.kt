/*
 * Sends a mic-link request. On success it moves rtcCallStatus to APPLYING and notifies
 * applyLiveData, then rtcCallStatusLiveData.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel.RTCCallStatus

/**
 * 申请连麦
 */
suspend fun AudienceRtcViewModel.rtcApply(liveId: Int) {
    val token = UserSession.getToken()
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).rtcApply(token, liveId)) {
        is Failure -> {
            applyLiveData.postValue(ResultState.error(result.error))
        }
        is Success -> {
            // The status changes only on success; after a failure rtcCallStatus keeps its previous
            // value.
            rtcCallStatus = RTCCallStatus.APPLYING
            applyLiveData.postValue(ResultState.success(Unit))
            // The field is assigned before posting, so the posted status and rtcCallStatus agree.
            rtcCallStatusLiveData.postValue(rtcCallStatus)
        }
    }
}
