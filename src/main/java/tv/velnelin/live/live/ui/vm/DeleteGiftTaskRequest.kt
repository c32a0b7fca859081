/*
 * Deletes a gift task on the server and reports the outcome on deleteLiveData. On success it also
 * drops the task from giftTaskList and republishes the list.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.error
import tv.velnelin.live.common.ResultState.Companion.success
import result.Result
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.GiftTaskRemoteDataSourceImpl

internal suspend fun GiftTaskViewModel.deleteGiftTaskRequest(giftId: Int) {
    when (val r = (repo.remoteDataSource as GiftTaskRemoteDataSourceImpl).deleteGiftTask(
        UserSession.getToken(), giftId
    )) {
        is Result.Error -> deleteLiveData.postValue(ResultState.error(r.error))
        is Result.Success -> {
            // Removes only the first task with a matching id. The break stops the loop right after
            // removeAt, before any shifted index is read. An unmatched id still reposts the
            // unchanged list.
            for (i in 0 until giftTaskList.size) {
                if (giftTaskList[i].id == giftId) {
                    giftTaskList.removeAt(i)
                    break
                }
            }
            deleteLiveData.postValue(ResultState.success(r.data))
            _giftTaskListState.postValue(giftTaskList)
        }
    }
}
