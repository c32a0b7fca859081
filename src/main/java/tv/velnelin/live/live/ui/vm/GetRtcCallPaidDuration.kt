/*
 * Fetches the paid call duration for a duration type and reports the outcome on durationLiveData;
 * no view model field is changed.
 */
package tv.velnelin.live.live.ui.vm

import com.google.auto.common.p_2
import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 获取充值的通话时长
 */
suspend fun AudienceRtcViewModel.getRtcCallPaidDuration(durationType: Int) {
    val token = UserSession.getToken()
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).getRtcCallPaidDuration(token, durationType)) {
        is Failure -> {
            // durationLiveData is shared with getRtcCallRechargeInfo, so its observer receives
            // results and errors from both requests.
            durationLiveData.postValue(ResultState.error(result.error))
        }
        is Success -> {
            // Unlike getRtcCallRechargeInfo, the success path stores nothing on the view model
            // before handing on the data.
            p_2.r(ResultState, result.data, durationLiveData)
        }
    }
}
