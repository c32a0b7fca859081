/*
 * Creates or updates a gift task on the server and mirrors the returned GiftTaskInfo into
 * giftTaskList, so the list stays in step without a reload. The outcome goes to editLiveData and
 * the list to _giftTaskListState.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.error
import tv.velnelin.live.common.ResultState.Companion.success
import result.Result
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.GiftTaskRemoteDataSourceImpl

internal suspend fun GiftTaskViewModel.editGiftTaskRequest(giftTaskId: Int?, giftTaskName: String, giftId: Int) {
    // Without a task id a new task is created, otherwise the existing one is updated
    val r = (repo.remoteDataSource as GiftTaskRemoteDataSourceImpl).run {
        if (giftTaskId == null) createGiftTask(giftId, UserSession.getToken(), giftTaskName)
        else updateGiftTask(giftTaskId, giftId, UserSession.getToken(), giftTaskName)
    }

    when (r) {
        is Result.Error -> editLiveData.postValue(ResultState.error(r.error))
        is Result.Success -> {
            // Replaces the first entry with the same id in place, keeping its position; if no
            // entry matches, the list is left as it is. A new task is appended at the end.
            if (giftTaskId != null) {
                //更新
                for (i in 0 until giftTaskList.size) {
                    if (giftTaskList[i].id == giftTaskId) {
                        giftTaskList[i] = r.data as GiftTaskInfo
                        break
                    }
                }
            } else giftTaskList.add(r.data as GiftTaskInfo)
            editLiveData.postValue(ResultState.success(r.data))
            _giftTaskListState.postValue(giftTaskList)
        }
    }
}
