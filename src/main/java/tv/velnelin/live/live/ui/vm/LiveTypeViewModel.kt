/*
 * Sends a live room update: liveUpdate posts a loading state and runs the request on the IO
 * dispatcher, which then posts success or error to liveUpdateResult.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.repo.LiveRoomRepository
import tv.velnelin.live.live.repo.LivePushRemoteDataSourceImpl
import tv.velnelin.live.common.repo.UserSession
import result.Failure
import result.Success

class LiveTypeViewModel @Inject constructor(private val mRepo: LiveRoomRepository) :
    BaseViewModel() {
    var liveType: Int = 0
    var liveStatus: Int = 0
    var liveTitle: String? = null
    var liveCategory: Int = 0
    val liveUpdateResult: MutableLiveData<ResultState<*>> = MutableLiveData()
    fun liveUpdate(liveType: Int, liveStatus: Int, liveCategory: Int?, liveTitle: String?) {
        // Loading is posted before the coroutine starts, so observers see it ahead of the result.
        liveUpdateResult.postValue(ResultState.loading())
        viewModelScope.launch(Dispatchers.IO) {
            liveUpdateRequest(liveType, liveStatus, liveCategory, liveTitle)
        }
    }

    /**
     * Sends the update for the live whose id is passed as liveCategory: the ticket price, the room
     * type and, for type 2, the password (liveTitle).
     */
    private suspend fun liveUpdateRequest(liveType: Int, liveStatus: Int, liveCategory: Int?, liveTitle: String?) {
        // The remote call takes its arguments in a different order from this method's parameters:
        // liveCategory first, then liveStatus, liveType and the title. A null category becomes 0
        // and a null title an empty string.
        val result = (mRepo.remoteDataSource as LivePushRemoteDataSourceImpl)
            .liveUpdate(UserSession.getToken(), liveCategory ?: 0, liveStatus, liveType, liveTitle ?: "")
        // Any result other than Success is cast to Failure and its error is wrapped.
        liveUpdateResult.postValue(
            if (result is Success<*>) ResultState.success(result.data) else ResultState.error((result as Failure).error)
        )
    }

}
