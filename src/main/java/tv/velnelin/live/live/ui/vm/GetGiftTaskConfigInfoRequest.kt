package tv.velnelin.live.live.ui.vm

import result.Result
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.GiftTaskRemoteDataSourceImpl

internal suspend fun GiftTaskViewModel.getGiftTaskConfigInfoRequest(anchorId: Int) {
    // Failures are ignored, so configLiveData keeps its previous value and no error is posted.
    when (val r = (repo.remoteDataSource as GiftTaskRemoteDataSourceImpl).getGiftTaskConfigInfo(
        UserSession.token, anchorId
    )) {
        is Result.Error -> {}
        is Result.Success -> {
            configLiveData.postValue(r.data)
        }
    }
}
