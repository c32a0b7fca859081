/*
 * Loads the host center's data for the logged-in user and exposes each result as a ResultState in
 * LiveData. Each public method launches a coroutine on viewModelScope that runs a private suspend
 * request. That request calls the repository's remote data source with the session token, turns
 * the result into a ResultState through stateOf and posts it. Several properties are only second
 * names for the same LiveData object, so observing either sees the same values. The detail rows
 * are paged: currentPeriod and currentPage last between calls and decide which page the next
 * detail request asks for.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.LiveCenterRemoteDataSource
import tv.velnelin.live.me.repo.LiveCenterRepository
import result.Failure
import result.Success
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.LiveCenterInfoV2
import tv.velnelin.live.me.bean.LiveDataDetailInfo

class LiveCenterViewModel @Inject constructor(private val mRepo: LiveCenterRepository) :
    BaseViewModel() {
    val levelState: MutableLiveData<ResultState<Any>> =
        MutableLiveData<ResultState<Any>>()

    /** Same object as levelState, the name the host center screen reads. */
    val changeLevelState = levelState
    fun changeLevel() {
        viewModelScope.launch {
            changeLevelRequest()
        }
    }
    val livePushStateMutable = MutableLiveData<ResultState<StreamSetting>>()
    fun prepareLivePush() {
        // The loading state is posted before the coroutine starts, so the screen can show progress
        // while the request runs.
        livePushStateMutable.postValue(ResultState.loading())
        viewModelScope.launch {
            prepareLivePushRequest()
        }
    }
    val livePushState = livePushStateMutable

    /** Third name of livePushStateMutable, read by the host center screen. */
    val streamSettingState = livePushStateMutable

    /** Same as prepareLivePush. */
    fun requestStreamSetting() = prepareLivePush()
    val liveDataDetails: MutableLiveData<ResultState<LiveDataDetailInfo>> =
        MutableLiveData<ResultState<LiveDataDetailInfo>>()
    val liveCenterInfo: MutableLiveData<ResultState<LiveCenterInfoV2>> =
        MutableLiveData<ResultState<LiveCenterInfoV2>>()

    /** Same object as liveCenterInfo, the name the host center screen reads. */
    val liveCenterData = liveCenterInfo

    /** Same as getLiveCenterInfoV2. */
    fun loadLiveCenterData() = getLiveCenterInfoV2()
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
     * Null until the first detail request, so that first request always starts at page 1.
     */
    private var currentPeriod: String? = null
    private val pageSize = 10
    /**
     * The page the next detail request asks for; it only moves forward after a successful load.
     */
    private var currentPage = 1

    val mutableDetailList: MutableLiveData<ResultState<LiveDataDetailInfo>> =
        MutableLiveData<ResultState<LiveDataDetailInfo>>()

    val detailList = mutableDetailList

    /** Makes the next detail request ask for page 1 again (a refresh, or another date). */
    fun resetLiveDataDetailPage() {
        // Only the page is reset, not currentPeriod, so the next request of the same type asks for
        // page 1.
        currentPage = 1
    }

    companion object {
        const val DAY = "day"
        const val WEEK = "week"
        const val MONTH = "month"
        const val SEMI = "semi"
    }


    /**
     * The repository is typed generally, so its data source is cast to reach the live center
     * calls.
     */
    private val source: LiveCenterRemoteDataSource
        get() = mRepo.remoteDataSource as LiveCenterRemoteDataSource

    /**
     * A Success becomes a success state carrying its data; any other result is taken as a Failure
     * and its error is posted.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stateOf(result: Any): ResultState<T> = when (result) {
        is Success<*> -> ResultState.success(result.data as T?)
        else -> ResultState.error((result as Failure).error)
    }

    private suspend fun changeLevelRequest() {
        levelState.postValue(stateOf(source.changeLevel(UserSession.getToken())))
    }

    private suspend fun prepareLivePushRequest() {
        livePushStateMutable.postValue(stateOf(source.livePrepare(UserSession.getToken())))
    }

    private suspend fun getLiveCenterInfoV2Request() {
        liveCenterInfo.postValue(stateOf(source.getLiveCenterInfoV2(UserSession.getToken())))
    }

    /**
     * The type picks the period (see the companion's names); a missing start or end time is sent
     * empty. Each call asks for the next page of [pageSize] rows of that period.
     */
    private suspend fun getLiveDataDetailInfosRequest(type: Int, startTime: String?, endTime: String?) {
        // Type 0 gives DAY, 1 WEEK and 2 MONTH; any other value, such as 3 or -1, gives SEMI.
        val period = when (type) {
            0 -> DAY
            1 -> WEEK
            2 -> MONTH
            else -> SEMI
        }
        // Switching type starts over: after two DAY pages (page now 3), a WEEK request asks for
        // page 1.
        if (period != currentPeriod) {
            currentPeriod = period
            currentPage = 1
        }
        // Start "a" and end "b" send "a,b"; a null or empty end sends just "a"; both null send "".
        val date = if (endTime.isNullOrEmpty()) startTime ?: "" else "${startTime ?: ""},$endTime"
        val state = stateOf<LiveDataDetailInfo>(
            source.getLiveDataDetailInfos(currentPage, pageSize, UserSession.getToken(), date, "0")
        )
        // A failed load leaves the page unchanged, so retrying asks for the same page again.
        if (state.status == ResultState.Status.SUCCESS) currentPage++
        liveDataDetails.postValue(state)
        // The same state goes to both lists, so either name's observers get each page.
        mutableDetailList.postValue(state)
    }

}
