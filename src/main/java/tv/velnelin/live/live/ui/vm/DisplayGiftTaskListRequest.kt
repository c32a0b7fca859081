/*
 * Asks the server to show or hide the gift task list to viewers and reports the result on
 * displayLiveData.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.error
import tv.velnelin.live.common.ResultState.Companion.success
import result.Result
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.GiftTaskRemoteDataSourceImpl

internal suspend fun GiftTaskViewModel.displayGiftTaskListRequest(enable: Boolean) {
    when (val r = (repo.remoteDataSource as GiftTaskRemoteDataSourceImpl).displayGiftTaskList(
        UserSession.getToken(), enable
    )) {
        is Result.Error -> displayLiveData.postValue(ResultState.error(r.error))
        is Result.Success -> {
            // The cached config and viewerVisibleLiveData change only when config info has been
            // loaded; otherwise only the success is posted.
            _configInfo.value?.also {
                it.viewerVisible = enable
                viewerVisibleLiveData.postValue(enable)
            }
            displayLiveData.postValue(ResultState.success(r.data))
        }
    }
}
