package tv.velnelin.live.activity.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.onAppLoading
import tv.velnelin.live.activity.repo.TaskRewardsRepository
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData

class TaskCenterViewModel @Inject constructor(
    private val mRepo: TaskRewardsRepository
) : BaseViewModel() {

    /**
     * Each state holder is created lazily on first access and carries loading, success or error.
     */
    val checkInInfoState by lazy { ValueTrackingLiveData<ResultState<CheckInInfo>>() }

    val taskListState by lazy { ValueTrackingLiveData<ResultState<TasksInfo>>() }

    /**
     * 用于打卡获得奖励
     */
    val checkInRewardState by lazy { ValueTrackingLiveData<ResultState<CheckInReceiveRewardsCheckDay>>() }

    /**
     * 动态提醒 中的打卡
     */
    val alertState by lazy { ValueTrackingLiveData<ResultState<String>>() }

    /**
     * 完成任务获取奖励
     */
    val taskRewardState by lazy { ValueTrackingLiveData<ResultState<CheckInReceiveRewardsCheckDay>>() }

    /**
     * 动态提醒
     */
    val checkInReceiveState by lazy { ValueTrackingLiveData<ResultState<DynamicReminder>>() }

    /**
     * 获取签到信息，及当前签到到哪第几天
     */
    fun getCheckInInfo() {
        // Loading is published first so observers can show progress; the result then replaces it
        // with success or error.
        viewModelScope.launch {
            checkInInfoState.value = ResultState.onAppLoading()
            mRepo.getCheckInInfo().collectLaunch({
                // The success callback expects a non-null payload; it!! throws if the repository
                // emits null.
                checkInInfoState.success(it!!)
            }, {
                checkInInfoState.error(it)
            })
        }
    }

    /**
     * 获取任务列表，及完成情况
     */
    fun getTaskList() {
        viewModelScope.launch {
            taskListState.value = ResultState.onAppLoading()
            mRepo.getTaskList().collectLaunch({
                taskListState.success(it!!)
            }, {
                taskListState.error(it)
            })
        }
    }

    /**
     * 获取签到奖励
     */
    fun receiveCheckInRewards(day: Int, idx: String) {
        // Loading is set on the caller's thread before the request coroutine starts.
        checkInRewardState.value = ResultState.onAppLoading()
        viewModelScope.launch {
            mRepo.getCheckInRewards(day, idx).collectLaunch({
                checkInRewardState.success(it!!)
            }, {
                checkInRewardState.error(it)
            })
        }
    }

    /**
     * 打卡动态提醒中的打卡
     */
    fun checkInAlert(pop_msg_type: Int) {
        viewModelScope.launch {
            alertState.value = ResultState.onAppLoading()
            mRepo.getCheckInAlert(pop_msg_type).collectLaunch({
                // A delivered but unsuccessful result is reported as an error, so observers see
                // one failure path for both cases.
                if (it.isSuccess) {
                    // User info is refreshed only when the check-in succeeds.
                    getUserInfo()
                    alertState.success(it)
                } else alertState.error(Exception("未签到"))
            }, {
                alertState.error(it)
            })
        }
    }

    /**
     * 领取任务奖励
     */
    fun receiveTaskRewards(task_type: Int, idx: String) {
        taskListState.value = ResultState.onAppLoading()
        viewModelScope.launch {
            mRepo.getTaskRewards(task_type, idx).collectLaunch({
                taskRewardState.success(it!!)
            }, {
                taskRewardState.error(it)
            })
        }
    }

    /**
     * 动态提醒
     */
    fun checkInReceive() {
        checkInReceiveState.value = ResultState.onAppLoading()
        viewModelScope.launch {
            mRepo.checkInReceive().collectLaunch({
                checkInReceiveState.success(it!!)
            }, {
                checkInReceiveState.error(it)
            })
        }
    }
}
