/*
 * Runs two ticket actions for a paid live activity: each posts a loading state to its own
 * LiveData, then calls the repository on the IO dispatcher and posts the outcome. A purchase is
 * reduced to success(0) or the repository's error. A trial result is passed through as the
 * repository returns it. Calls are not deduplicated, so a second tap posts loading again and
 * starts another request.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.live.repo.LivePayRepository

class LivePayViewModel @Inject constructor(
    val mRepo: LivePayRepository
): BaseViewModel()  {

    val buyResultData  = ValueTrackingLiveData<ResultState<Int>>()
    val trialResultData = ValueTrackingLiveData<ResultState<Int>>()

    fun buyLiveTicket(activityId: Int ){
        val loadingStates = ResultState.loading()
        buyResultData.postValue(loadingStates)
        viewModelScope.launch(Dispatchers.IO) {
            // The ticket call carries no data: a success is posted as 0, what LivePayFragment reads as paid.
            val result = mRepo.buyLiveTicket<Any>(activityId)
            // Only the error field decides the outcome; any data in the result is discarded.
            buyResultData.postValue(if (result.error == null) ResultState.success(0) else ResultState.error(result.error))
        }
    }

    fun useTrialTicket(activityId: Int){
        val loadingStates = ResultState.loading()
        trialResultData.postValue(loadingStates)
        viewModelScope.launch(Dispatchers.IO) {
            // The repository's ResultState is posted unchanged, so its data and error reach the
            // observer as returned.
            trialResultData.postValue(mRepo.useTrialTicket(activityId))
        }
    }
}
