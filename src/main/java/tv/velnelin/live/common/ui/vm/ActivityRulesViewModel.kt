/*
 * Fetches activity rules for a key through the repository and publishes the outcome to rulesInfo
 * as a success or error state, with no loading state before the request.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import tv.velnelin.live.common.ResultState
import app.live.ResultStates
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.ActivityRulesRepository
import javax.inject.Inject

class ActivityRulesViewModel @Inject constructor(
    private val mRepo: ActivityRulesRepository
) : BaseViewModel() {

    private val mutableRulesInfo = MutableLiveData<ResultState<Any?>>()
    val rulesInfo = mutableRulesInfo

    /**
     * This runs on viewModelScope, which dispatches on the main thread, so setValue can be called
     * directly. Each call starts its own request, and whichever finishes last sets the value.
     */
    fun getActivityRulesInfo(key: String) {
        viewModelScope.launch {
            mRepo.getActivityRulesInfo(key)
                .onSuccess {
                    rulesInfo.setValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    rulesInfo.setValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }
}
