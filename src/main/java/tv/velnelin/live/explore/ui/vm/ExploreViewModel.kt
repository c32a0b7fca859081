package tv.velnelin.live.explore.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.explore.repo.ExploreRepository

internal class ExploreViewModel @Inject constructor(
    private val mRepo: ExploreRepository
) : BaseViewModel() {

    /**
     * 当前状态
     */
    private val mutableState = ValueTrackingLiveData<ExploreUiState>()

    /**
     * 当前状态
     */
    val state: ValueTrackingLiveData<ExploreUiState> = mutableState

    /**
     * Each call starts a new load in viewModelScope and posts the repository result to state; the
     * load is cancelled if the ViewModel is cleared.
     */
    fun getExploreData() {
        viewModelScope.launch {
            mutableState.postValue(mRepo.getExploreData())
        }
    }
}
