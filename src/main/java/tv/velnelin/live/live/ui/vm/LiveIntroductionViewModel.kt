/*
 * Loads and updates the live introduction through LiveIntroductionRepository and exposes each
 * result as a ResultState in LiveData. Both LiveData are created lazily on first access to value.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.live.bean.IntroductionBean
import tv.velnelin.live.live.repo.LiveIntroductionRepository

class LiveIntroductionViewModel @Inject constructor(
    private val mRepo: LiveIntroductionRepository
) : BaseViewModel() {

    /**
     * Each LiveData is built on first read of value and the same instance is kept after that.
     */
    val introductionLazy: Lazy<ValueTrackingLiveData<ResultState<IntroductionBean>>> = lazy { ValueTrackingLiveData() }
    val updateStatusLazy: Lazy<ValueTrackingLiveData<ResultState<Boolean>>> = lazy { ValueTrackingLiveData() }

    fun getLiveIntroductionInfo() {
        viewModelScope.launch {
            introductionLazy.value.postValue(mRepo.getLiveIntroductionInfo())
        }
    }

    fun updateLiveIntroductionInfo(coverUrl: String?, enable: Boolean) {
        // setValue runs at once on the calling thread, so this must be called on the main thread;
        // the loading state then shows before the request.
        updateStatusLazy.value.setValue(ResultState.loading())
        viewModelScope.launch {
            updateStatusLazy.value.postValue(mRepo.updateLiveIntroductionInfo(enable, coverUrl))
        }
    }
}
