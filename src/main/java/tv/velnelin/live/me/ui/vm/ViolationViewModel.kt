/*
 * Pages through the user's violation records and streams each load as ResultState values on a
 * shared flow: loading first, then either success with the list or an error. getViolationList is a
 * plain alias of loadViolationList.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.ViolationInfo
import tv.velnelin.live.me.repo.ViolationRemoteDataSource
import tv.velnelin.live.me.repo.ViolationRepository

class ViolationViewModel @Inject constructor(private val mRepo: ViolationRepository) :
    BaseViewModel() {

    /**
     * The flow has no replay and no buffer, so values emitted while nothing collects are dropped,
     * and emit suspends until every collector takes the value; the screen must collect before it
     * loads.
     */
    val violations = MutableSharedFlow<ResultState<List<ViolationInfo>>>()

    fun loadViolationList(pageId: Int, date: String?) {
        viewModelScope.launch {
            violations.emit(ResultState.loading())
            // The repository's remote source is the violation data source; the session token
            // authorizes the request.
            val result = (mRepo.remoteDataSource as ViolationRemoteDataSource)
                .getViolationList(pageId, UserSession.getToken(), date ?: "")
            // A null payload goes through as a success holding a null list.
            @Suppress("UNCHECKED_CAST")
            violations.emit(
                when (result) {
                    is Success<*> -> ResultState.success(result.data as List<ViolationInfo>?)
                    else -> ResultState.error((result as Failure).error)
                }
            )
        }
    }

    /** The name the split file gave loadViolationList. */
    fun getViolationList(pageId: Int, date: String?) = loadViolationList(pageId, date)
}
