/*
 * Fetches diamond rankings for a day, week or month from DiamondRankRepository on the IO
 * dispatcher and posts the result to a single LiveData. Because all three periods share
 * rankLiveData, a screen switching tabs sees whichever request was posted last. The load* methods
 * only forward to the matching get* method, and the typealias lets the home rank screen use the
 * same class under another name.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.DiamondRankInfo
import tv.velnelin.live.common.repo.DiamondRankRepository
import javax.inject.Inject

/** The home rank screen's name for [DiamondRankViewModel]. */
typealias DiamondRankDataViewModel = DiamondRankViewModel

class DiamondRankViewModel@Inject constructor(private val mRepo: DiamondRankRepository) : BaseViewModel() {
    private val rankLiveData = MutableLiveData<ResultState<DiamondRankInfo>>()
    /**
     * This is the same instance as rankLiveData, not a copy. Its MutableLiveData type lets
     * observers also write to it.
     */
    val rankData: MutableLiveData<ResultState<DiamondRankInfo>> = rankLiveData

    /**
     * day and isMe go to the repository unchanged, and the call returns at once because the
     * request runs in viewModelScope. Clearing the ViewModel cancels a request that is still
     * running.
     */
    fun getDiamondRankDay(day:Int, isMe:Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The cast is unchecked because generic types are erased at runtime. It changes only
            // the compile-time type and does not check the payload, so a different payload type
            // would fail only where an observer reads it.
            @Suppress("UNCHECKED_CAST")
            rankLiveData.postValue(mRepo.getDiamondRankDay(day, isMe) as ResultState<DiamondRankInfo>)
        }
    }

    fun getDiamondRankWeek(day:Int, isMe:Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            rankLiveData.postValue(mRepo.getDiamondRankWeek(day, isMe) as ResultState<DiamondRankInfo>)
        }
    }

    fun getDiamondRankMonth(day:Int, isMe:Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            rankLiveData.postValue(mRepo.getDiamondRankMonth(day, isMe) as ResultState<DiamondRankInfo>)
        }
    }

    /** Same as [getDiamondRankDay]. */
    fun loadDayRank(day: Int, isMe: Boolean) = getDiamondRankDay(day, isMe)

    /** Same as [getDiamondRankWeek]. */
    fun loadWeekRank(day: Int, isMe: Boolean) = getDiamondRankWeek(day, isMe)

    /** Same as [getDiamondRankMonth]. */
    fun loadMonthRank(day: Int, isMe: Boolean) = getDiamondRankMonth(day, isMe)
}
