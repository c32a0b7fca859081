/*
 * Hangs up the mic-link call. On success it sets rtcCallStatus to NOT_CONNECT and posts the
 * status, the hang-up result and the current user's uid. It then calls resetRtcCall.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel.RTCCallStatus

/**
 * 挂断连麦
 */
suspend fun AudienceRtcViewModel.rtcHangUp(liveId: Int) {
    val token = UserSession.getToken()
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).rtcHangUp(token, liveId)) {
        is Failure -> {
            hangUpLiveData.postValue(ResultState.error(result.error))
        }
        is Success -> {
            // A failed hang-up changes no state; only hangUpLiveData receives the error.
            rtcCallStatus = RTCCallStatus.NOT_CONNECT
            rtcCallStatusLiveData.postValue(rtcCallStatus)
            hangUpLiveData.postValue(ResultState.success(Unit))
            // getCurrentUser may return null, and then null is posted to userIdLiveData.
            userIdLiveData.postValue(UserSession.getCurrentUser()?.uid)
            // resetRtcCall runs last, after all posts are queued, and only on success.
            resetRtcCall()
        }
    }
}
