/*
 * Fetches the anchor's gift tasks, with or without viewer mode, replaces giftTaskList with them
 * and publishes the list.
 */
package tv.velnelin.live.live.ui.vm

import result.Result
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.GiftTaskRemoteDataSourceImpl

internal suspend fun GiftTaskViewModel.getGiftTaskListRequest(anchorId: Int, viewerMode: Boolean) {
    when (val r = (repo.remoteDataSource as GiftTaskRemoteDataSourceImpl).getGiftTaskList(
        UserSession.getToken(), anchorId, viewerMode
    )) {
        is Result.Error -> {}
        is Result.Success -> {
            // Because the list is cleared first, null data leaves an empty list; an error skips
            // this and keeps the old list.
            giftTaskList.clear()
            @Suppress("UNCHECKED_CAST")
            (r.data as List<GiftTaskInfo>?)?.let { giftTaskList.addAll(it) }
            _giftTaskListState.postValue(giftTaskList)
        }
    }
}
