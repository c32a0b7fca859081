/*
 * Drives the task-center screen: each public method sets its own LiveData to a loading state, runs
 * a repository call in viewModelScope, and passes the collected result to success or error on that
 * same LiveData. Each LiveData is fed by only one method, so screens observe the state they need
 * and may call the methods in any order. A successful check-in from the alert also triggers a
 * user-profile refresh broadcast before its success is posted.
 */
package tv.velnelin.live.activity.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.onAppLoading
import com.google.gson.JsonObject
import tv.velnelin.live.activity.bean.CheckInInfo
import tv.velnelin.live.activity.bean.CheckInResult
import tv.velnelin.live.activity.bean.TaskCenterInfo
import tv.velnelin.live.activity.repo.TaskRewardsRepository
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.repo.RefreshUserInfoBroadcast

class TaskCenterViewModel @Inject constructor(
    private val mRepo: TaskRewardsRepository
) : BaseViewModel() {

    /**
     * Created on first access; filled by getTaskList with the task-center data, not by
     * getCheckInInfo.
     */
    val checkInInfoState by lazy { ValueTrackingLiveData<ResultState<TaskCenterInfo>>() }

    /**
     * Filled by receiveTaskRewards; on success it carries the idx that was claimed rather than a
     * server response.
     */
    val taskListState by lazy { ValueTrackingLiveData<ResultState<String>>() }

    /**
     * 用于打卡获得奖励
     */
    val checkInRewardState by lazy { ValueTrackingLiveData<ResultState<JsonObject>>() }

    /**
     * 动态提醒 中的打卡
     */
    val alertState by lazy { ValueTrackingLiveData<ResultState<CheckInInfo>>() }

    /**
     * 完成任务获取奖励
     */
    val taskRewardState by lazy { ValueTrackingLiveData<ResultState<Boolean>>() }

    /**
     * 动态提醒
     */
    val checkInReceiveState by lazy { ValueTrackingLiveData<ResultState<CheckInResult>>() }

    /**
     * 获取签到信息，及当前签到到哪第几天
     */
    fun getCheckInInfo() {
        viewModelScope.launch {
            alertState.setValue(ResultState.onAppLoading())
            mRepo.getCheckInInfo().collectLaunch({
                // Requires a non-null result: the `!!` throws a NullPointerException if the
                // repository emits null.
                alertState.success(it!!)
            }, {
                alertState.error(it)
            })
        }
    }

    /**
     * 获取任务列表，及完成情况
     */
    fun getTaskList() {
        viewModelScope.launch {
            // Loading is posted from inside the coroutine here, whereas the reward methods post it
            // before launching.
            checkInInfoState.setValue(ResultState.onAppLoading())
            mRepo.getTaskList().collectLaunch({
                checkInInfoState.success(it!!)
            }, {
                checkInInfoState.error(it)
            })
        }
    }

    /**
     * 获取签到奖励
     */
    fun receiveCheckInRewards(day: Int, idx: String) {
        checkInRewardState.setValue(ResultState.onAppLoading())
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
            taskRewardState.setValue(ResultState.onAppLoading())
            mRepo.getCheckInAlert(pop_msg_type).collectLaunch({
                // A null response and isSuccess false both count as not checked in and become an
                // error; on success the profile refresh is requested before success is posted.
                if (it?.isSuccess == true) {
                    getUserInfo()
                    taskRewardState.success(true)
                } else taskRewardState.error(Exception("未签到"))
            }, {
                taskRewardState.error(it)
            })
        }
    }

    /**
     * 领取任务奖励
     */
    fun receiveTaskRewards(task_type: Int, idx: String) {
        taskListState.setValue(ResultState.onAppLoading())
        viewModelScope.launch {
            mRepo.getTaskRewards(task_type, idx).collectLaunch({
                // The success value is the caller's idx, which lets the observer tell which task's
                // reward was claimed.
                taskListState.success(idx)
            }, {
                taskListState.error(it)
            })
        }
    }

    /**
     * 动态提醒
     */
    fun checkInReceive() {
        checkInReceiveState.setValue(ResultState.onAppLoading())
        viewModelScope.launch {
            mRepo.checkInReceive().collectLaunch({
                checkInReceiveState.success(it!!)
            }, {
                checkInReceiveState.error(it)
            })
        }
    }

    /**
     * Refreshes the logged-in user's profile after a check-in changed it.
     */
    private fun getUserInfo() {
        // Delegates to RefreshUserInfoBroadcast; nothing is returned or awaited.
        RefreshUserInfoBroadcast.refreshUserInfo()
    }
}
