/*
 * Holds the gift-task screen state: config and task list loads, edit, delete and display requests
 * run in viewModelScope through perform* helpers that receive this view model, so they can reach
 * its internal fields. Edit, delete and display each post LOADING to their own ResultStateFlow
 * before launching. Push messages of types 600 and 601 arrive through MessageCenter, which is
 * registered in init and released in onCleared. Type 600 patches tasks already in giftTaskList and
 * may raise a throttled error code. Type 601 flips flags on the current config object in place.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.ResultStateFlow
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status as ResultStatus
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.bean.gifttask.GiftTaskConfigInfo
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo
import tv.velnelin.live.live.repo.GiftTaskRepositoryImpl

/**
 * 礼物任务 VM。
 */
@HiltViewModel
class GiftTaskViewModel @Inject constructor(
    internal val repo: GiftTaskRepositoryImpl
) : BaseViewModel(), MessageListener {

    // 礼物任务配置信息
    val configInfo: LiveData<GiftTaskConfigInfo> get() = _configInfo
    internal val _configInfo = MutableLiveData<GiftTaskConfigInfo>()

    // 礼物任务列表
    internal val giftTaskList = arrayListOf<GiftTaskInfo>()
    /**
     * Exposed as MutableLiveData over the same backing field. The one giftTaskList instance is
     * posted each time, so observers get the same reference after every mutation.
     */
    val giftTaskListState: MutableLiveData<ArrayList<GiftTaskInfo>> get() = _giftTaskListState
    internal val _giftTaskListState = MutableLiveData<ArrayList<GiftTaskInfo>>()

    /** 是否开启提示 */
    var hintEnable: Boolean = false
    /**
     * Starting at 0 lets the first error pass the interval check. The single timestamp is shared
     * by "rejected" and "invalid": a rejected at t then an invalid at t+5000 drops the second,
     * while one at t+10000 is posted.
     */
    private var lastSendErrorTime: Long = 0
    private val sendErrorIntervalMillis: Long = 10000

    // Gson 与各结果 LiveData 均在首次访问时创建
    private val gson by lazy { Gson() }
    /**
     * Each flow is created on first access, e.g. by the LOADING post in the matching request
     * method.
     */
    val editLiveData by lazy { ResultStateFlow<ResultState<Any>>() }
    val deleteLiveData by lazy { ResultStateFlow<ResultState<Any>>() }
    val displayLiveData by lazy { ResultStateFlow<ResultState<Any>>() }
    val viewerVisibleLiveData by lazy { ResultStateFlow<Boolean>() }
    val sendErrorLiveData by lazy { ResultStateFlow<Int>() }
    // The names the gift-task screens use.
    val editGiftTaskState get() = editLiveData
    val deleteGiftTaskState get() = deleteLiveData
    val displayGiftTaskState get() = displayLiveData

    init {
        MessageCenter.getInstance().addListener(600, this)
        MessageCenter.getInstance().addListener(601, this)
    }

    /** 查询是否有显示礼物任务列表权限 */
    fun isViewerVisible(): Boolean {
        // This is false until a config has been set.
        return configInfo.value?.viewerVisible == true
    }

    /** 获取礼物任务配置信息 */
    fun getGiftTaskConfigInfo(roomId: Int) {
        // Stale tasks from a previous room are dropped before the new config loads. The empty list
        // is posted only if there was something to clear.
        if (giftTaskList.isNotEmpty()) {
            giftTaskList.clear()
            _giftTaskListState.postValue(giftTaskList)
        }
        viewModelScope.launch { performGetGiftTaskConfigInfo(this@GiftTaskViewModel, roomId) }
    }

    /** 获取礼物任务列表 */
    fun getGiftTaskList(page: Int, `is`: Boolean) {
        // The backticks are needed because is is a Kotlin keyword.
        viewModelScope.launch { performGetGiftTaskList(this@GiftTaskViewModel, page, `is`) }
    }

    /** 修改礼物任务 */
    fun editGiftTask(taskId: String, roomId: Int, status: Int?) {
        editLiveData.postValue(ResultState.of(ResultStatus.LOADING))
        // Note the argument order of the helper: status comes first.
        viewModelScope.launch { performEditGiftTask(status, this@GiftTaskViewModel, taskId, roomId) }
    }

    /** 删除礼物任务 */
    fun deleteGiftTask(taskId: Int) {
        deleteLiveData.postValue(ResultState.of(ResultStatus.LOADING))
        viewModelScope.launch { performDeleteGiftTask(this@GiftTaskViewModel, taskId) }
    }

    /** 显示礼物任务列表 */
    fun displayGiftTaskList(displayList: Boolean) {
        displayLiveData.postValue(ResultState.of(ResultStatus.LOADING))
        viewModelScope.launch { performDisplayGiftTaskList(this@GiftTaskViewModel, displayList) }
    }

    override fun onCleared() {
        super.onCleared()
        // Both registrations from init are undone so MessageCenter no longer holds this cleared
        // view model.
        MessageCenter.getInstance().removeListener(600, this)
        MessageCenter.getInstance().removeListener(601, this)
    }

    override fun onMessage(type: Int, data: Any?) {
        if (type == 600) {
            (data as? JSONObject)?.optJSONObject("args")?.let { args ->
                val action = args.optString("action")
                // optString yields an empty string when action is absent, so such messages are
                // ignored.
                if (action == "rejected" || action == "invalid") {
                    // The whole args object is parsed, but only status and status_text are copied
                    // onto the entry with the same id. An unknown id changes nothing and posts
                    // nothing.
                    val taskInfo = gson.fromJson(args.toString(), GiftTaskInfo::class.java)
                    val existingTaskInfo = giftTaskList.find { it.id == taskInfo.id }
                    existingTaskInfo?.apply {
                        status = taskInfo.status
                        status_text = taskInfo.status_text
                        _giftTaskListState.postValue(giftTaskList)
                    }
                    // With hints off the list is still patched; only the error codes are
                    // suppressed: 2 for rejected, 3 for invalid.
                    if (hintEnable) {
                        when (action) {
                            "rejected" -> {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - lastSendErrorTime >= sendErrorIntervalMillis) {
                                    lastSendErrorTime = currentTime
                                    sendErrorLiveData.postValue(2)
                                }
                            }
                            "invalid" -> {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - lastSendErrorTime >= sendErrorIntervalMillis) {
                                    lastSendErrorTime = currentTime
                                    sendErrorLiveData.postValue(3)
                                }
                            }
                        }
                    }
                }
            }
        } else if (type == 601) {
            (data as? JSONObject)?.optJSONObject("args")?.let { args ->
                val action = args.optString("action")
                when (action) {
                    "viewer_visible" -> {
                        // Visibility is posted only when the flag actually changes, so repeated
                        // messages emit once. Nothing happens if no config is loaded.
                        configInfo.value?.let { info ->
                            if (!info.viewerVisible) {
                                info.viewerVisible = true
                                viewerVisibleLiveData.postValue(true)
                            }
                        }
                    }
                    "viewer_invisible" -> {
                        configInfo.value?.let { info ->
                            if (info.viewerVisible) {
                                info.viewerVisible = false
                                viewerVisibleLiveData.postValue(false)
                            }
                        }
                    }
                    "feature_disabled" -> {
                        // Unlike the two cases above, false is posted even when there is no
                        // config.
                        configInfo.value?.let { info ->
                            info.hasPermission = false
                            info.viewerVisible = false
                        }
                        viewerVisibleLiveData.postValue(false)
                    }
                }
            }
        }
    }
}
