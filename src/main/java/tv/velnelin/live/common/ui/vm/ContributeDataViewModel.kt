/*
 * Loads contribution rankings from ContributeRepository on the IO dispatcher and posts each
 * ResultState to LiveData that screens observe. Day, week and all-time loads all write
 * contributeData, so the last result posted replaces the others, and dayContributeData and
 * contributeRankResult return that same object. The ranking for the current live goes to the
 * separate thisLiveContributeData.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.live.repo.ContributeRepository
import javax.inject.Inject

class ContributeDataViewModel @Inject constructor(private val mRepo: ContributeRepository) : BaseViewModel() {
    val contributeData = MutableLiveData<ResultState<ContributeInfo>>()
    val thisLiveContributeData = MutableLiveData<ResultState<ContributeInfo>>()

    /** The names the in-room rank screens use for contributeData. */
    val dayContributeData get() = contributeData
    val contributeRankResult get() = contributeData

    /**
     * Passes only day, so pageIndex takes its default of 12.
     */
    fun getDayContributeDefault(day: Int) = getDayContribute(day)

    fun getThisLiveContribute(action: Int, roomId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread, and setting value requires
            // the main thread. LiveData may merge rapid posts, so observers can miss an
            // intermediate result.
            thisLiveContributeData.postValue(mRepo.getThisLiveContribute(action, roomId))
        }
    }

    /**
     * pageIndex defaults to 12, may be null, and is passed to the repository unchanged. The same
     * applies to the week and all-time loads below.
     */
    fun getDayContribute(day: Int, pageIndex: Int? = 12) {
        viewModelScope.launch(Dispatchers.IO) {
            contributeData.postValue(mRepo.getDayContribute(day, pageIndex))
        }
    }

    fun getWeekContribute(day: Int, pageIndex: Int? = 12) {
        viewModelScope.launch(Dispatchers.IO) {
            contributeData.postValue(mRepo.getWeekContribute(day, pageIndex))
        }
    }

    fun getAllContribute(day: Int, pageIndex: Int? = 12) {
        viewModelScope.launch(Dispatchers.IO) {
            contributeData.postValue(mRepo.getAllContribute(day, pageIndex))
        }
    }
}
