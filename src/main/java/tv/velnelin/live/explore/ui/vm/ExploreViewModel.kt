/*
 * Fetches explore data from the repository in viewModelScope and publishes the outcome as a
 * ResultState. The public state field is the same object as mutableState, exposed for observers.
 */
package tv.velnelin.live.explore.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import result.ApiResult
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.explore.bean.ExploreResult
import tv.velnelin.live.explore.repo.ExploreRepository

class ExploreViewModel @Inject constructor(
    private val mRepo: ExploreRepository
) : BaseViewModel() {

    /**
     * 当前状态
     */
    private val mutableState = ValueTrackingLiveData<ResultState<ExploreResult>>()

    /**
     * 当前状态
     */
    val state: ValueTrackingLiveData<ResultState<ExploreResult>> = mutableState

    /**
     * Each call starts its own coroutine, so overlapping calls each post a state, in whatever
     * order their requests finish.
     */
    fun loadExploreData() {
        viewModelScope.launch {
            val result = mRepo.getExploreData()
            // Any result that is not ApiResult.Success is cast to Failure, and its error becomes
            // the error state.
            mutableState.postValue(
                if (result is ApiResult.Success) ResultState.success(result.data)
                else ResultState.error((result as ApiResult.Failure).error)
            )
        }
    }
}
