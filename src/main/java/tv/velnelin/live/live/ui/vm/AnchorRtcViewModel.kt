/*
 * Tracks an anchor's co-hosting calls: who is applying to join, who is on the call, and the call
 * settings. Approve, reject, hang-up and settings requests go through AnchorRtcRepository, and
 * each result is posted to LiveData for the UI. MessageCenter ids 181, 183 and 193 are registered
 * at creation and removed in onCleared. onMessage reads their JSON "args" to add or drop
 * applicants, drop users who left the call, and pass balances to video views reached through
 * videoViewManager. applyingList and callingList are shared by the fetch callbacks and message
 * handling, and delayedHangupJobs holds per-user timed hang-ups that later messages for that user
 * cancel.
 */
package tv.velnelin.live.live.ui.vm

import result.Failure
import android.app.Application
import androidx.camera.core.impl.n0_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.auto.common.createDefaultConfig
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import tv.velnelin.live.common.ResultState
import app.live.ResultStates
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.R
import tv.velnelin.live.live.manager.EmptyListenerMarker
import tv.velnelin.live.live.repo.AnchorRtcRepository
import tv.velnelin.live.live.rtc.TCVideoView

/**
 * MessageCenter reaches this class through the MessageListener interface, by calling onMessage.
 */
class AnchorRtcViewModel @Inject constructor(
    application: Application,
    private val rtcRepository: AnchorRtcRepository
) : AndroidViewModel(application),
    MessageListener {

    /**
     * Set with setValue rather than postValue: loading first, then success with the server's state
     * or the error.
     */
    val settingResult = createDefaultConfig<ResultState<RtcSettingState>>()

    /**
     * Written only by a successful rtcSetting response, so a failed request keeps the previous
     * values.
     */
    var rtcOpenFlag = false
    var oneToOneFlag = false
    var callingFlag = false
    /**
     * Message 181 keeps this sorted by contrib, highest first, when applicants arrive.
     * fetchRtcApplyingList replaces the contents in the order the repository returns.
     */
    val applyingList
            by lazy { CopyOnWriteArrayList<SimpleUserBean>() }
    val callingList: CopyOnWriteArrayList<SimpleUserBean>
            by lazy { CopyOnWriteArrayList<SimpleUserBean>() }
    /**
     * Both LiveData values are the list instances themselves, so observers also see any later
     * in-place change.
     */
    val applyingLiveData = MutableLiveData<CopyOnWriteArrayList<SimpleUserBean>>()
    val callingLiveData = MutableLiveData<CopyOnWriteArrayList<SimpleUserBean>>()
    val errorLiveData = createDefaultConfig<Any>()
    val rtcEventLiveData = createDefaultConfig<Any>()
    val rtcStateLiveData = createDefaultConfig<Any>()
    private val gson = Gson()
    /**
     * Unread badge: each new applicant adds one on the main thread while autoCountEnabled is true,
     * and clearUnread resets it to 0.
     */
    val applyingCount = MutableLiveData<Int>()
    /**
     * First value 0 means the user applied and 1 means the application was withdrawn; the second
     * is the user parsed from the message.
     */
    val applyEventLiveData = createDefaultConfig<Pair<Int, SimpleUserBean>>()

    var autoCountEnabled = true

    /**
     * Receives a user taken off callingList after a message 183 whose "from" is "user".
     */
    val removedUserLiveData = createDefaultConfig<SimpleUserBean>()

    /** Results of approving, rejecting and hanging up a call (loading, then success or error). */
    val rtcApproveApplyState = createDefaultConfig<ResultState<Unit>>()
    val rtcRejectApplyState = createDefaultConfig<ResultState<Unit>>()
    val rtcHangUpState = createDefaultConfig<ResultState<Unit>>()

    var pendingRequestId: Int? = null

    /**
     * onMessage casts this to n0_2 to reach its user map and video views; onCleared sets it to
     * null.
     */
    var videoViewManager: EmptyListenerMarker? = null

    /**
     * Holds at most one pending job per uid.
     */
    private val delayedHangupJobs = linkedMapOf<Int, Job>()

    /**
     * Each id registered here is removed again in onCleared.
     */
    init {
        MessageCenter.getInstance().apply {
            add(181, this@AnchorRtcViewModel)
            add(183, this@AnchorRtcViewModel)
            add(193, this@AnchorRtcViewModel)
        }
    }

    /**
     * 延迟检查是否挂断
     */
    fun delayCheckIfHangup(uid: Int) {
        // Calling again for the same uid cancels the earlier timer, so the full minute restarts
        // from the latest call.
        if (delayedHangupJobs.containsKey(uid)) {
            delayedHangupJobs[uid]?.cancel()
            delayedHangupJobs.remove(uid)
        }

        val job = viewModelScope.launch {
            // 1000 × 60 ms = 60 000 ms, one minute.
            delay(1000 * 60L)
            // The hang-up is sent only if the user is still in callingList after the minute. If
            // message 183 removed them first, nothing is sent.
            val userBean = callingList.firstOrNull { it.uid == uid }
            if (userBean != null) {
                rtcHangUp(uid)
            }
            // The job removes its own entry. If it is cancelled during the delay, this line never
            // runs.
            delayedHangupJobs.remove(uid)
        }

        delayedHangupJobs[uid] = job
    }

    fun fetchRtcApplyingList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback clears the list and refills it. A null list leaves it empty, and the
            // empty list is still posted.
            rtcRepository.getRtcApplyingList({ list ->
                applyingList.clear()
                list?.let {
                    applyingList.addAll(it)
                }
                applyingLiveData.postValue(applyingList)
            })
        }
    }


    fun fetchRtcCallingList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Same replace-then-post pattern as the applying list, applied to callingList.
            rtcRepository.getRtcCallingList({ list ->
                callingList.clear()
                list?.let {
                    callingList.addAll(it)
                }
                callingLiveData.postValue(callingList)
            })
        }
    }

    fun findCallingUser(uid: Int): SimpleUserBean? {
        return callingList.firstOrNull { it.uid == uid }
    }

    fun rtcApproveApply(uid: Int) {
        // No request is sent while two users are already on the call. For example, size 2 posts
        // the error text, and size 1 goes on to approve.
        if (callingList.size == 2) {
            errorLiveData.postValue(
                ResultStates.error<Any>(
                    ResultState.Factory,
                    Throwable(getApplication<Application>().getString(R.string.text_already_one2two))
                )
            )
            return
        }
        // Loading is posted before the request, and stateOf turns the repository's reply into the
        // final state.
        rtcApproveApplyState.postValue(ResultStates.loading(ResultState.Factory))
        viewModelScope.launch(Dispatchers.IO) {
            rtcApproveApplyState.postValue(stateOf(rtcRepository.rtcApproveApply(uid)))
        }
    }

    /**
     * Also called by the timer in delayCheckIfHangup.
     */
    fun rtcHangUp(uid: Int) {
        rtcHangUpState.postValue(ResultStates.loading(ResultState.Factory))
        viewModelScope.launch(Dispatchers.IO) {
            rtcHangUpState.postValue(stateOf(rtcRepository.rtcHangUp(uid)))
        }
    }

    fun rtcRejectApply(uid: Int) {
        rtcRejectApplyState.postValue(ResultStates.loading(ResultState.Factory))
        viewModelScope.launch(Dispatchers.IO) {
            rtcRejectApplyState.postValue(stateOf(rtcRepository.rtcRejectApply(uid)))
        }
    }

    /** A failed request gives its error, anything else counts as done. */
    private fun stateOf(result: Any?): ResultState<Unit> =
        if (result is Failure) ResultStates.error(ResultState.Factory, result.error)
        else ResultStates.success(ResultState.Factory, Unit)

    /** The applications list is open: new applications are not counted and the badge is cleared. */
    fun clearUnread() {
        autoCountEnabled = false
        applyingCount.postValue(0)
    }

    /** The applications list closed: new applications count again. */
    fun enableCount() {
        autoCountEnabled = true
    }

    /** Switches calls off (the result comes through [settingResult]). */
    fun switchRtcOff() {
        rtcSetting(false, false)
    }

    fun rtcSetting(rtcOpen: Boolean, oneToOne: Boolean) {
        // Loading is set at once; the flags and settingResult change only inside the repository
        // callbacks.
        settingResult.setValue(ResultStates.loading(ResultState.Factory))
        viewModelScope.launch {
            rtcRepository.rtcSetting(rtcOpen, oneToOne, {
                rtcOpenFlag = it.isRtcOpen
                oneToOneFlag = it.isOneToOne
                settingResult.setValue(ResultStates.success(ResultState.Factory, it))
            }, {
                settingResult.setValue(ResultStates.error(ResultState.Factory, it))
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        val messageCenter = MessageCenter.getInstance()
        with(messageCenter) {
            remove(181, this@AnchorRtcViewModel)
            remove(183, this@AnchorRtcViewModel)
            remove(193, this@AnchorRtcViewModel)
        }
        videoViewManager = null

        // Cancelling the pending timers means no hang-up request starts after the ViewModel is
        // cleared.
        delayedHangupJobs.forEach {
            it.value.cancel()
        }
        delayedHangupJobs.clear()
    }

    /**
     * Settings returned by the repository and copied into rtcOpenFlag and oneToOneFlag.
     */
    data class RtcSettingState(
        val isRtcOpen: Boolean = false,
        val isOneToOne: Boolean = false
    )

    override fun onMessage(id: Int, data: Any?) {
        when (id) {
            181 -> {
                // 接收到连麦申请和取消连麦申请
                val jsonObject = data as? JSONObject
                // Each missing piece turns into null through optJSONObject and the safe calls, and
                // then the message is ignored.
                val argsObject = jsonObject?.optJSONObject("args")
                // optInt returns 0 when "action" is absent, so such a message is handled as an
                // application.
                val action = argsObject?.optInt("action")
                val userInfoObject = argsObject?.optJSONObject("userInfo")
                if (userInfoObject != null) {
                    val simpleUserBean =
                        gson!!.fromJson(userInfoObject.toString(), SimpleUserBean::class.java)
                    // contrib defaults to 0, which puts the user last in the sort.
                    val contrib = argsObject?.optInt("contrib", 0)
                    simpleUserBean.contrib = contrib

                    // Any application or withdrawal from this user cancels their pending timed
                    // hang-up.
                    if (delayedHangupJobs.containsKey(simpleUserBean.uid)) {
                        delayedHangupJobs[simpleUserBean.uid]?.cancel()
                        delayedHangupJobs.remove(simpleUserBean.uid)
                    }

                    val oldUserBean = applyingList.firstOrNull { it.uid == simpleUserBean.uid }


                    val applyEventLiveDataTmp = applyEventLiveData
                    val applyingLiveDataTmp = applyingLiveData

                    // A duplicate application for a listed uid is ignored. A withdrawal only acts
                    // if the uid is listed, and any other action does nothing.
                    if (action == 0 && oldUserBean == null) {
                        applyingList.add(simpleUserBean)
                        if (applyingList.size > 1) {
                            // Example: the list holds contrib 5 and a new user has contrib 20, so
                            // after sorting the order is [20, 5].
                            applyingList.sortWith(
                                compareByDescending<SimpleUserBean> { it.contrib }
                            )
                        }
                        applyingLiveDataTmp.postValue(applyingList)
                        if (autoCountEnabled) {
                            // The read and increment run on Main, using setValue. autoCountEnabled
                            // is checked when the message arrives, not when the increment runs.
                            viewModelScope.launch(Dispatchers.Main) {
                                val value = applyingCount.value
                                applyingCount.value = (value ?: 0) + 1
                            }
                        }
                        applyEventLiveDataTmp.postValue(0 to simpleUserBean)

                    } else if (action == 1 && oldUserBean != null) {

                        // The stored bean is removed, but the event carries the bean just parsed
                        // from the message.
                        applyingList.remove(oldUserBean)
                        applyingLiveDataTmp.postValue(applyingList)
                        applyEventLiveDataTmp.postValue(1 to simpleUserBean)
                    }
                }
            }

            183 -> {
                // 接收到挂断通知
                val jsonObject = data as? JSONObject
                val argsObject = jsonObject?.optJSONObject("args")
                val from = argsObject?.optString("from")
                val userInfoObject = argsObject?.optJSONObject("userInfo")
                val userBean = if (userInfoObject != null) {
                    gson!!.fromJson(userInfoObject.toString(), SimpleUserBean::class.java)
                } else {
                    null
                }

                if (userBean != null) {
                    // The timer is cancelled for any message with user info, whatever "from" says.
                    if (delayedHangupJobs.containsKey(userBean.uid)) {
                        delayedHangupJobs[userBean.uid]?.cancel()
                        delayedHangupJobs.remove(userBean.uid)
                    }

                    // Only a message whose "from" is "user" removes the user from the call.
                    if (from == "user") {
                        val beanTmp = callingList.firstOrNull { it.uid == userBean.uid }
                        if (beanTmp != null) {

                            (videoViewManager as n0_2?)?.let {
                                // The manager's userInfoMap is keyed by the uid as a string.
                                it.userInfoMap.remove(beanTmp.uid.toString())
                            }
                            callingList.remove(beanTmp)
                            callingLiveData.postValue(callingList)
                            removedUserLiveData.postValue(beanTmp)

                        }
                    }
                }
            }

            193 -> {
                //流扣费事件
                val jsonObject = data as? JSONObject
                val argsObject = jsonObject?.optJSONObject("args")
                val userInfoObject = argsObject?.optJSONObject("userInfo")
                if (argsObject != null && userInfoObject != null) {
                    // durBalance defaults to -1 when absent. Only values above 0 are passed on, so
                    // 0 or a missing value changes nothing.
                    val durBalance = argsObject.optInt("durBalance", -1)
                    val userBeanTmp = gson!!.fromJson(
                        userInfoObject.toString(),
                        SimpleUserBean::class.java
                    )
                    if (userBeanTmp != null) {
                        if (durBalance > 0) {
                            (videoViewManager as n0_2?)?.let { manager ->
                                val tcVideoView =
                                    (manager.lock as List<*>).firstOrNull { (it as TCVideoView).userId == userBeanTmp.uid.toString() }
                                // The view is the one in manager.lock whose userId equals the uid
                                // as a string; if none matches, nothing is updated.
                                if (tcVideoView != null) {
                                    n0_2.updateDurBalance(tcVideoView as TCVideoView, durBalance)
                                }
                            }
                        }
                    }
                }

            }
        }
    }


}
