/*
 * Leaves a voice seat and reports the outcome on voiceSeatLeaveLiveData; no local seat state is
 * updated here.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 下麦
 */
suspend fun AudienceRtcViewModel.voiceSeatLeave(liveId: Int, userId: Int, seatIndex: Int) {
    val token = UserSession.getToken()
    // userId and seatIndex are passed through unchanged with the token and liveId; success is
    // reported as Unit.
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).voiceSeatLeave(token, liveId, userId, seatIndex)) {
        is Failure -> voiceSeatLeaveLiveData.postValue(ResultState.error(result.error))
        is Success -> voiceSeatLeaveLiveData.postValue(ResultState.success(Unit))
    }
}
