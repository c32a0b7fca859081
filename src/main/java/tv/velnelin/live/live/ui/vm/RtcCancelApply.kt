/*
 * Withdraws a pending mic-link request. On success it returns rtcCallStatus to NOT_CONNECT, the
 * same state rtcHangUp sets, and notifies cancelApplyLiveData, then rtcCallStatusLiveData.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel.RTCCallStatus

/**
 * 取消连麦
 */
suspend fun AudienceRtcViewModel.rtcCancelApply(liveId: Int) {
    val token = UserSession.getToken()
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).rtcCancelApply(token, liveId)) {
        is Failure -> {
            cancelApplyLiveData.postValue(ResultState.error(result.error))
        }
        is Success -> {
            // The status is reset only on success; a failed cancel leaves rtcCallStatus as it was,
            // typically APPLYING.
            rtcCallStatus = RTCCallStatus.NOT_CONNECT
            cancelApplyLiveData.postValue(ResultState.success(Unit))
            // The status is posted after the cancel result, the reverse of the order rtcHangUp
            // uses.
            rtcCallStatusLiveData.postValue(rtcCallStatus)
        }
    }
}
