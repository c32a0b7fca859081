/*
 * Loads the anchor's gift task config and publishes it to _configInfo, which
 * displayGiftTaskListRequest later reads and updates.
 */
package tv.velnelin.live.live.ui.vm

import result.Result
import tv.velnelin.live.live.bean.gifttask.GiftTaskConfigInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.GiftTaskRemoteDataSourceImpl

internal suspend fun GiftTaskViewModel.getGiftTaskConfigInfoRequest(anchorId: Int) {
    // Failures post nothing, so _configInfo keeps its earlier value.
    when (val r = (repo.remoteDataSource as GiftTaskRemoteDataSourceImpl).getGiftTaskConfigInfo(
        UserSession.getToken(), anchorId
    )) {
        is Result.Error -> {}
        is Result.Success -> {
            _configInfo.postValue(r.data as GiftTaskConfigInfo?)
        }
    }
}
