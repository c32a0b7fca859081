/*
 * Fetches recharge information for a duration type. It records the server's duration on the view
 * model, seeds the total duration when none is set, and publishes the result through
 * durationLiveData.
 */
package tv.velnelin.live.live.ui.vm

import com.google.auto.common.p_2
import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 获取通话充值信息
 */
suspend fun AudienceRtcViewModel.getRtcCallRechargeInfo(durationType: Int) {
    val token = UserSession.getToken()
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).getRtcCallRechargeInfo(token, durationType)) {
        is Failure -> {
            durationLiveData.postValue(ResultState.error(result.error))
        }
        is Success -> {
            // rechargeDuration is always replaced by the server value, whatever it held before.
            rechargeDuration = result.data.duration
            // Zero counts as no total yet. If totalDuration is 0 and the server returns 30, it
            // becomes 30; if it is already 45, it stays 45.
            if (totalDuration == 0) {
                totalDuration = rechargeDuration
            }
            // Both fields are set before this call, so anything reacting to the data sees the
            // updated durations.
            p_2.r(ResultState, result.data, durationLiveData)
        }
    }
}
