package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.LiveCenterRepository

class LiveCenterViewModel @Inject constructor(private val mRepo: LiveCenterRepository) :
    BaseViewModel() {
    val levelState: MutableLiveData<Result<LiveLevelUpInfo>> =
        MutableLiveData<Result<LiveLevelUpInfo>>()
    fun changeLevel() {
        viewModelScope.launch {
            changeLevelRequest()
        }
    }
    val livePushStateMutable = MutableLiveData<ResultState<LivePrepareParam>>()
    fun prepareLivePush() {
        // Loading is posted before the request is launched, so observers see a pending state while
        // it runs.
        livePushStateMutable.postValue(ResultState.loading())
        viewModelScope.launch {
            prepareLivePushRequest()
        }
    }
    /**
     * Same object as livePushStateMutable, exposed under a second name.
     */
    val livePushState = livePushStateMutable
    val liveDataDetails: MutableLiveData<Result<LiveCenterDetailFlowInfo>> =
        MutableLiveData<Result<LiveCenterDetailFlowInfo>>()
    val liveCenterInfo: MutableLiveData<Result<LiveLevelInfo>> =
        MutableLiveData<Result<LiveLevelInfo>>()
    //主播中心 v2
    fun getLiveCenterInfoV2() {
        viewModelScope.launch {
            getLiveCenterInfoV2Request()
        }
    }

    // 主播中心，数据详情
    fun getLiveDataDetailInfos(type: Int, startTime: String?, endTime: String?) {
        viewModelScope.launch {
            getLiveDataDetailInfosRequest(type, startTime, endTime)
        }
    }

    /**
     * Detail paging starts at page 1 with pages of 10, and no period is set until one is chosen.
     */
    private var currentPeriod: String? = null
    private val pageSize = 10
    private var currentPage = 1

    val mutableDetailList: MutableLiveData<Result<IncomeDetailList>> =
        MutableLiveData<Result<IncomeDetailList>>()

    val detailList = mutableDetailList

    /**
     * Period names kept as string constants so callers share one spelling of each value.
     */
    companion object {
        const val DAY = "day"
        const val WEEK = "week"
        const val MONTH = "month"
        const val SEMI = "semi"
    }

}
