package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.viewModelScope
import com.landevex.fireparadise.base.Interval.Interval
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.EventLiveData
import result.Failure as ApiError
import result.Success as ApiSuccess
import org.json.JSONObject
import app.message.MessageCenter as RtcMessageDispatcher
import app.message.MessageListener as RtcMessageListener
import tv.velnelin.live.common.ResultState as Result
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.RtcConfig
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserRepository
import tv.velnelin.live.home.ui.fragment.IntActionHandler
import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo
import tv.velnelin.live.live.repo.ActivityDataRepository
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource
import tv.velnelin.live.live.rtc.RtcRoomController

class AudienceRtcViewModel @Inject constructor(
    private val repo: ActivityDataRepository
) : BaseViewModel(), RtcMessageListener {

    var callStatus = RTCCallStatus.NOT_CONNECT
    val applyResult = EventLiveData<Result<Any>>()
    val cancelApplyResult = EventLiveData<Result<Any>>()
    val rtcCallFlag = EventLiveData<Boolean?>()
    val callInfoResult = EventLiveData<Result<Any>>()
    val callUserPair = EventLiveData<Pair<Int, SimpleUserBean>>()
    val joinResult = EventLiveData<Result<RtcConfig>>()
    val hangUpResult = EventLiveData<Result<Any>>()
    val rtcCallEvent = EventLiveData<Any>()
    val rtcCallNotice = EventLiveData<Any>()
    val hangUpUid = EventLiveData<Int?>()
    val userLiveData = EventLiveData<SimpleUserBean>()
    val paidDurationResult = EventLiveData<Result<AudienceRtcCallRechargeInfo>>()
    val recordResult = EventLiveData<Result<Any>>()
    val rechargeResult = EventLiveData<Result<AudienceRtcCallRechargeInfo>>()
    val balance = EventLiveData<Int>()
    val gson = Gson()
    val callStatusLiveData = EventLiveData<RTCCallStatus>()
    var rtcSession: RtcRoomController? = null

    val rtcCallPrompt = EventLiveData<Any>()
    val connectingLiveData = EventLiveData<Boolean>()

    /**
     * This is set from every 180 message and is false when the flag is missing.
     */
    private var oneOne = false

    var callDuration: Int = 0
    var totalDuration: Int = 0
    private var timer: Interval? = null

    init {
        // These message ids must match the set unregistered in onCleared. Otherwise the dispatcher
        // keeps calling a cleared view model.
        RtcMessageDispatcher.getInstance().let {
            it.register(180, this)
            it.register(182, this)
            it.register(183, this)
            it.register(184, this)
            it.register(
                193,
                this
            )
            it.register(195, this)
        }
    }

    private val statusListener = RtcStatusListener(this)

    fun getRtcCallRechargeInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).getRtcCallRechargeInfo(UserRepository.token(), 1)) {
                is ApiError -> {
                    paidDurationResult.postValue(
                        Result.error(result.error)
                    )
                }
                is ApiSuccess -> {
                    callDuration = result.data.duration
                    // totalDuration is only taken from the first fetch after a reset to zero.
                    // Later fetches refresh callDuration but keep the baseline. Recharge and
                    // hang-up are the only other places that set it.
                    if (totalDuration == 0) {
                        totalDuration = result.data.duration
                    }
                    paidDurationResult.postValue(
                        Result.success(result.data)
                    )
                }
            }
        }
    }

    fun getRtcCallRecord(pageId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).getRtcCallRecord(UserRepository.token(), 1, pageId, 20)) {
                is ApiError -> {
                    recordResult.postValue(
                        Result.error(result.error)
                    )
                }
                is ApiSuccess -> {
                    recordResult.postValue(
                        Result.success(result.data)
                    )
                }
            }
        }
    }

    /**
     * Returns null rather than false when there is no session. Callers compare against true.
     */
    fun isRtcConnected(): Boolean? {
        return rtcSession?.inRoom
    }

    fun rechargeRtcCallDuration(
        duration: Int,
        skuId: Int,
        payFee: Int
    ) {
        // Loading is posted on the calling thread before the request starts, so observers see it
        // at once.
        rechargeResult.postValue(Result.loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).rechargeRtcCallDuration(
                    UserRepository.token(),
                    1,
                    duration,
                    skuId = skuId,
                    payFee = payFee
                )) {
                is ApiError -> {
                    rechargeResult.postValue(
                        Result.error(result.error)
                    )
                }
                is ApiSuccess -> {
                    callDuration = result.data.duration
                    // A recharge replaces both values. For example, a result duration of 600 sets
                    // callDuration = totalDuration = 600.
                    totalDuration = result.data.duration
                    rechargeResult.postValue(
                        Result.success(result.data)
                    )
                }
            }
        }
    }

    fun rtcCallJoin(liveID: Int, user: SimpleUserBean) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).rtcCallJoin(UserRepository.token(), liveId = liveID)) {
                is ApiError -> {
                    joinResult.postValue(Result.error(result.error))
                }
                is ApiSuccess -> {
                    // The joined user is attached to the config before it is published to
                    // observers.
                    result.data.data = user
                    joinResult.postValue(
                        Result.success(result.data)
                    )
                    // Ticks every second without end until cancelled on hang-up
                    val interval = Interval(-1L, 0L, TimeUnit.SECONDS)
                    // The reference is kept so that a hang-up, from either side, can cancel the
                    // ticking.
                    timer = interval
                    interval.subscribe(CallJoinListener(this@AudienceRtcViewModel))
                    interval.finish(IntActionHandler(18))
                    interval.start()

                }
            }
        }
    }

    fun rtcApply(liveID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).rtcApply(UserRepository.token(), liveId = liveID)) {
                is ApiError -> {
                    applyResult.postValue(Result.error(result.error))
                }
                is ApiSuccess -> {
                    // The status changes only after the server accepts the request. A failed apply
                    // leaves callStatus untouched.
                    callStatus = RTCCallStatus.APPLYING
                    applyResult.postValue(Result.success(Unit))
                    callStatusLiveData.postValue(callStatus)
                }
            }
        }
    }

    fun rtcCancelApply(liveID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).rtcCancelApply(UserRepository.token(), liveId = liveID)) {
                is ApiError -> {
                    cancelApplyResult.postValue(Result.error(result.error))
                }
                is ApiSuccess -> {
                    callStatus = RTCCallStatus.NOT_CONNECT
                    cancelApplyResult.postValue(Result.success(Unit))
                    callStatusLiveData.postValue(callStatus)
                }
            }
        }
    }

    fun rtcHangUp(liveID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (repo.remoteDataSource as AudienceRtcRemoteDataSource).rtcHangUp(UserRepository.token(), liveID)) {
                is ApiError -> {
                    hangUpResult.postValue(Result.error(result.error))
                }
                is ApiSuccess -> {
                    // The status is posted before the result, so observers of hangUpResult already
                    // see NOT_CONNECT.
                    callStatus = RTCCallStatus.NOT_CONNECT
                    callStatusLiveData.postValue(callStatus)
                    hangUpResult.postValue(Result.success(Unit))
                    // This is the current user's uid, or null when no user is loaded. The
                    // other-side path posts the remote user's uid instead.
                    hangUpUid.postValue(UserRepository.currentUser()?.uid)
                    timer?.cancel()
                    callDuration = 0
                    totalDuration = 0
                }
            }
        }

    }

    fun getRtcCallInfo(liveID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (repo.remoteDataSource as AudienceRtcRemoteDataSource).getRtcCallInfo(UserRepository.token(), liveID)) {
                is ApiError -> {
                    callInfoResult.postValue(Result.error(result.error))
                }
                is ApiSuccess -> {
                    callInfoResult.postValue(Result.success(result.data))
                }
            }
        }
    }

    fun getRtcCallPaidDuration(durationType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).getRtcCallPaidDuration(UserRepository.token(), durationType)) {
                is ApiError -> {
                    paidDurationResult.postValue(
                        Result.error(result.error)
                    )
                }
                is ApiSuccess -> {
                    // This shares paidDurationResult with getRtcCallRechargeInfo but leaves
                    // callDuration and totalDuration unchanged.
                    paidDurationResult.postValue(
                        Result.success(result.data)
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering happens before the session is released, so no message handler runs against
        // a released session.
        RtcMessageDispatcher.getInstance().let {
            it.unregister(180, this)
            it.unregister(182, this)
            it.unregister(183, this)
            it.unregister(184, this)
            it.unregister(
                193,
                this
            )
            it.unregister(195, this)
        }
        rtcSession?.release()
    }

    override fun onMessage(cid: Int, data: Any?) {
        when (cid) {
            // RTC call switched on or off
            180 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                val rtcCall = args?.optBoolean("RTCCall") // 是否开启连麦
                // A missing oneOne flag reads as false.
                oneOne = args?.optBoolean("oneOne") ?: false

                // Only an explicit false resets the status. A missing flag leaves callStatus as it
                // is but still posts null to rtcCallFlag.
                if (rtcCall == false) {
                    callStatus = RTCCallStatus.NOT_CONNECT
                }
                rtcCallFlag.postValue(rtcCall)
            }
            // A user's call action
            182 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                val r = args?.optInt("action")
                val userInfo = args?.optJSONObject("userInfo") ?: return
                val user = gson.fromJson(userInfo.toString(), SimpleUserBean::class.java)
                // Action 0 marks the current user as connected, and any other action marks them
                // not connected. For other users the status is posted unchanged.
                r?.let {
                    if (user.uid == UserRepository.currentUser()?.uid) {
                        callStatus = when (it) {
                            0 -> {
                                RTCCallStatus.CONNECTED
                            }
                            else -> {
                                RTCCallStatus.NOT_CONNECT
                            }
                        }
                    }
                    callUserPair.postValue(Pair(it, user))
                    callStatusLiveData.postValue(callStatus)
                }
            }
            // Call ended by the other side
            183 -> {
                // A null session counts as not connected, so end notices are dropped before any
                // session exists.
                if (isRtcConnected() != true) return
                val args = (data as? JSONObject)?.optJSONObject("args")
                val from = args?.optString("from") ?: return
                val userInfo = args.optJSONObject("userInfo") ?: return
                val user = gson.fromJson(userInfo.toString(), SimpleUserBean::class.java)
                // A hang-up sent by the current user is skipped here. rtcHangUp already applies
                // the same reset when its own request succeeds.
                if (from == "user") {
                    if (user.uid == UserRepository.currentUser()?.uid) {
                        return
                    }
                }

                // These resets match those in rtcHangUp and must stay in step with them, including
                // cancelling the timer and zeroing both durations.
                callStatus = RTCCallStatus.NOT_CONNECT
                callStatusLiveData.postValue(callStatus)
                hangUpUid.postValue(user.uid)
                timer?.cancel()
                callDuration = 0
                totalDuration = 0
            }
            // Other user's info
            184 -> {
                val args = (data as? JSONObject)?.optJSONObject("args") ?: return
                // Unlike the other messages, the user here is the args object itself, not a nested
                // userInfo.
                val user = gson.fromJson(args.toString(), SimpleUserBean::class.java)
                if (user.uid == UserRepository.currentUser()?.uid) {
                    return
                }
                // 设置更新用户信息
                userLiveData.postValue(user)
            }
            // Remaining call duration changed
            193 -> {
                val args = (data as? JSONObject)?.optJSONObject("args") ?: return
                val userInfo = args.optJSONObject("userInfo") ?: return
                // A missing durBalance posts -1. Only balances for the current user are forwarded.
                val durBalance = args.optInt("durBalance", -1)
                val user = gson.fromJson(userInfo.toString(), SimpleUserBean::class.java)
                if (user.uid == UserRepository.currentUser()?.uid) {
                    balance.postValue(durBalance)
                }
            }
            // Another user is connecting
            195->{
                val args = (data as? JSONObject)?.optJSONObject("args")
                val one_one_connecting = args?.optInt("one_one_connecting",0)
                // When args is missing and there is no current user, both sides are null, so this
                // returns and nothing is posted.
                if (one_one_connecting == UserRepository.currentUser()?.uid) {
                    return
                }
                // The elvis binds tighter than the comparison, so this posts (one_one_connecting
                // ?: 0) > 0. A missing or non-positive id posts false.
                connectingLiveData.postValue(one_one_connecting?:0>0)
            }
        }
    }

    enum class RTCCallStatus {
        NOT_CONNECT,
        APPLYING,
        CONNECTED,
    }
}
