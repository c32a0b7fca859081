/*
 * Loads this month's, this week's or today's profit ranking from ProfitRankRepository on the IO
 * dispatcher and posts it to one LiveData, so the request that finishes last decides what is
 * shown.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.ProfitRankRepository

class ProfitRankDataViewModel @Inject constructor(private val mRepo: ProfitRankRepository) : BaseViewModel() {

    val profitRankLiveData = MutableLiveData<Any?>()
    /**
     * An alias of the same LiveData object, not a copy; observing either one sees the same values.
     */
    val profitRankData = profitRankLiveData

    /**
     * 本月
     */
    fun getProfitRankThisMonth() {
        viewModelScope.launch(Dispatchers.IO) {
            profitRankLiveData.postValue(mRepo.getProfitRankThisMonth())
        }
    }

    /**
     * 本周
     */
    fun getProfitRankThisWeek() {
        viewModelScope.launch(Dispatchers.IO) {
            profitRankLiveData.postValue(mRepo.getProfitRankThisWeek())
        }
    }

    /**
     * 当天
     */
    fun getProfitRankToday() {
        viewModelScope.launch(Dispatchers.IO) {
            profitRankLiveData.postValue(mRepo.getProfitRankToday())
        }
    }
}
