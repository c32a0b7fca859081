/*
 * Fetches call information for a live room and reports it through callInfoLiveData. A failure is
 * posted as an error ResultState, while a success is passed to p_2.r together with ResultState and
 * the LiveData.
 */
package tv.velnelin.live.live.ui.vm

import com.google.auto.common.p_2
import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 获取通话信息
 */
suspend fun AudienceRtcViewModel.getRtcCallInfo(liveId: Int) {
    val token = UserSession.getToken()
    // The cast assumes the repository's remote source is an AudienceRtcRemoteDataSource; any other
    // type makes this line throw ClassCastException before a request is sent.
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).getRtcCallInfo(token, liveId)) {
        is Failure -> callInfoLiveData.postValue(ResultState.error(result.error))
        is Success -> p_2.r(ResultState, result.data, callInfoLiveData)
    }
}
