/*
 * Loads one page of the user's call records into recordLiveData, with pageId choosing the page.
 */
package tv.velnelin.live.live.ui.vm

import com.google.auto.common.p_2
import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 我的通话
 */
suspend fun AudienceRtcViewModel.getRtcCallRecord(pageId: Int) {
    // The token is read from UserSession on every call rather than kept on the view model.
    val token = UserSession.getToken()
    // Only pageId varies between calls; the other two numeric arguments are always 1 and 20.
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).getRtcCallRecord(token, 1, pageId, 20)) {
        is Failure -> {
            recordLiveData.postValue(ResultState.error(result.error))
        }
        is Success -> {
            p_2.r(ResultState, result.data, recordLiveData)
        }
    }
}
