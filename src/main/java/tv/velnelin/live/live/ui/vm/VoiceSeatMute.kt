/*
 * Sets the mute state of a voice seat and reports the outcome on voiceSeatMuteLiveData.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 静音
 */
suspend fun AudienceRtcViewModel.voiceSeatMute(liveId: Int, seatIndex: Int, isMuted: Boolean) {
    val token = UserSession.getToken()
    // isMuted is sent as given, and no local mute flag is kept, so observers learn of success only
    // through the Unit result.
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).voiceSeatMute(token, liveId, seatIndex, isMuted)) {
        is Failure -> voiceSeatMuteLiveData.postValue(ResultState.error(result.error))
        is Success -> voiceSeatMuteLiveData.postValue(ResultState.success(Unit))
    }
}
