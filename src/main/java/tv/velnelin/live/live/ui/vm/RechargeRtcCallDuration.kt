/*
 * Submits a call-duration recharge. On success it sets both duration fields from the response
 * before handing the data on with rechargeLiveData.
 */
package tv.velnelin.live.live.ui.vm

import com.google.auto.common.p_2
import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 充值通话时长
 */
suspend fun AudienceRtcViewModel.rechargeRtcCallDuration(durationType: Int, duration: Int, skuId: Int, payFee: Int) {
    val token = UserSession.getToken()
    when (val result =
        (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).rechargeRtcCallDuration(token, durationType, duration, skuId, payFee)) {
        is Failure -> {
            rechargeLiveData.postValue(ResultState.error(result.error))
        }
        is Success -> {
            // Failures leave both duration fields unchanged.
            rechargeDuration = result.data.duration
            // Unlike getRtcCallRechargeInfo, this overwrites totalDuration unconditionally. A
            // recharge returning 60 sets both fields to 60, even if totalDuration was already 45.
            totalDuration = result.data.duration
            p_2.r(ResultState, result.data, rechargeLiveData)
        }
    }
}
