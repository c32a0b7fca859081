/*
 * Runs the audience side of a live-room RTC call and of voice-room seats. UI calls start requests
 * to the remote data source on an IO coroutine, and the results are posted to EventLiveData
 * fields. Socket messages for the registered cids reach onMessage, which updates callStatus, the
 * call durations and the timer, and posts the parsed payloads. initRtc builds the single
 * rtcSession and records rtcLiveId; the mic and role methods act only while isCurrentRoom matches
 * that id. onCleared undoes the registrations and releases the timer and the session.
 */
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
import tv.velnelin.live.live.bean.call.AudienceRtcCallRecordInfo
import tv.velnelin.live.live.repo.ActivityDataRepository
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource
import tv.velnelin.live.live.rtc.RtcRoomController
import android.app.Activity
import config2.FaceUnityManager
import tv.velnelin.live.live.rtc.RtcEventAdapter
import tv.velnelin.live.live.rtc.RtcSession
import com.tencent.trtc.TRTCCloudDef
import tv.velnelin.live.live.bean.VoiceSeatJoinBroadcast
import tv.velnelin.live.live.bean.VoiceSeatLeaveBroadcast
import tv.velnelin.live.live.bean.VoiceSeatLockBroadcast
import tv.velnelin.live.live.bean.VoiceSeatMuteBroadcast

/**
 * Each remote call casts repo.remoteDataSource to AudienceRtcRemoteDataSource, so the repository
 * given here must hold that type or every request throws ClassCastException.
 */
class AudienceRtcViewModel @Inject constructor(
    private val repo: ActivityDataRepository
) : BaseViewModel(), RtcMessageListener {

    /**
     * Written both by request results on IO threads and by onMessage. Most writers then post it to
     * callStatusLiveData, but the 180 case resets it without posting.
     */
    var callStatus = RTCCallStatus.NOT_CONNECT
    val applyResult = EventLiveData<Result<Any>>()
    val cancelApplyResult = EventLiveData<Result<Any>>()
    /**
     * Posts null when the 180 message carries no args, so observers must handle three states.
     */
    val rtcCallFlag = EventLiveData<Boolean?>()
    val callInfoResult = EventLiveData<Result<Any>>()
    /**
     * First is the raw action code from message 182, second is the user it concerns; it is posted
     * for every user, not only the current one.
     */
    val callUserPair = EventLiveData<Pair<Int, SimpleUserBean>>()
    val joinResult = EventLiveData<Result<RtcConfig>>()
    val hangUpResult = EventLiveData<Result<Any>>()
    val rtcCallEvent = EventLiveData<Long>()
    val rtcCallNotice = EventLiveData<Any>()
    val hangUpUid = EventLiveData<Int?>()
    val userLiveData = EventLiveData<SimpleUserBean>()
    val paidDurationResult = EventLiveData<Result<AudienceRtcCallRechargeInfo>>()
    val recordResult = EventLiveData<Result<List<AudienceRtcCallRecordInfo>>>()
    val rechargeResult = EventLiveData<Result<AudienceRtcCallRechargeInfo>>()
    val balance = EventLiveData<Int>()
    val gson = Gson()
    val callStatusLiveData = EventLiveData<RTCCallStatus>()
    /**
     * Replaced by initRtc (the old one is released first) and released in onCleared.
     */
    var rtcSession: RtcRoomController? = null

    val rtcCallPrompt = EventLiveData<Any>()
    val connectingLiveData = EventLiveData<Boolean>()

    /**
     * Updated only by message 180; a missing flag reads as false.
     */
    var oneOne = false

    /**
     * Latest remaining paid duration reported by the server; zeroed on any hang-up path.
     */
    var callDuration: Int = 0
    /**
     * Set once from the first recharge info (only while still 0), then overwritten by each
     * recharge. Example: info 300 gives both 300; a later info of 120 leaves callDuration 120 and
     * totalDuration 300.
     */
    var totalDuration: Int = 0
    /**
     * At most one running call timer; rtcCallJoin cancels the old one before storing a new one.
     */
    private var timer: Interval? = null

    /**
     * The cid list here must match the one in onCleared, or the dispatcher keeps a reference to a
     * cleared view model.
     */
    init {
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
            // Voice room seat broadcasts: 202 left, 204 joined, 205 locked, 206 muted.
            it.register(202, this)
            it.register(204, this)
            it.register(205, this)
            it.register(206, this)
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so this listener is built
     * only after the registrations above.
     */
    private val statusListener = RtcStatusListener(this)

    /**
     * Requests type 1 and updates both durations before posting, so observers reading callDuration
     * see the new value.
     */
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
                    // 0 means "not yet known", so a real total of 0 is overwritten by the next
                    // non-zero reply.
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

    /**
     * Page size is fixed at 20; pageId is passed through unchanged.
     */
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
     * Null when no session exists yet, which is why callers compare the result with true.
     */
    fun isRtcConnected(): Boolean? {
        return rtcSession?.inRoom
    }

    fun rechargeRtcCallDuration(
        duration: Int,
        skuId: Int,
        payFee: Int
    ) {
        // Loading is posted on the caller's thread before the request starts, so the UI can show
        // progress at once.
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
                    totalDuration = result.data.duration
                    rechargeResult.postValue(
                        Result.success(result.data)
                    )
                }
            }
        }
    }

    /**
     * On success the passed user is attached to the returned config before posting. The call timer
     * starts only after that post, so a failed join never ticks.
     */
    fun rtcCallJoin(liveID: Int, user: SimpleUserBean) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).rtcCallJoin(UserRepository.token(), liveId = liveID)) {
                is ApiError -> {
                    joinResult.postValue(Result.error(result.error))
                }
                is ApiSuccess -> {
                    result.data.data = user
                    joinResult.postValue(
                        Result.success(result.data)
                    )
                    // Ticks every second without end until cancelled on hang-up
                    val interval = Interval(-1L, 0L, TimeUnit.SECONDS)
                    // Cancelling before replacing keeps a single timer, even when join succeeds
                    // twice.
                    timer?.cancel()
                    timer = interval
                    interval.subscribe(CallJoinListener(this@AudienceRtcViewModel))
                    interval.finish(IntActionHandler(18))
                    interval.start()

                }
            }
        }
    }

    /**
     * Success moves the status to APPLYING; an error leaves the status unchanged.
     */
    fun rtcApply(liveID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                (repo.remoteDataSource as AudienceRtcRemoteDataSource).rtcApply(UserRepository.token(), liveId = liveID)) {
                is ApiError -> {
                    applyResult.postValue(Result.error(result.error))
                }
                is ApiSuccess -> {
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

    /**
     * Only a successful reply resets status, timer and durations; on error the local call state
     * stays as it was.
     */
    fun rtcHangUp(liveID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (repo.remoteDataSource as AudienceRtcRemoteDataSource).rtcHangUp(UserRepository.token(), liveID)) {
                is ApiError -> {
                    hangUpResult.postValue(Result.error(result.error))
                }
                is ApiSuccess -> {
                    callStatus = RTCCallStatus.NOT_CONNECT
                    callStatusLiveData.postValue(callStatus)
                    hangUpResult.postValue(Result.success(Unit))
                    // Posts the current user's uid, or null when there is no current user.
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

    /**
     * Shares paidDurationResult with getRtcCallRechargeInfo but leaves callDuration and
     * totalDuration untouched.
     */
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
                    paidDurationResult.postValue(
                        Result.success(result.data)
                    )
                }
            }
        }
    }

    /**
     * Unregisters first so no late message updates a view model whose timer and session are being
     * torn down.
     */
    override fun onCleared() {
        super.onCleared()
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
            it.unregister(202, this)
            it.unregister(204, this)
            it.unregister(205, this)
            it.unregister(206, this)
        }
        timer?.cancel()
        rtcSession?.release()
    }

    /**
     * Every branch expects a JSONObject with an "args" object; any other payload makes args null,
     * and each branch then either returns early or treats the values as null or 0.
     */
    override fun onMessage(cid: Int, data: Any?) {
        when (cid) {
            // RTC call switched on or off
            180 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                val rtcCall = args?.optBoolean("RTCCall") // 是否开启连麦
                // Read before the rtcCall check, so it is updated even when the call is being
                // switched on.
                oneOne = args?.optBoolean("oneOne") ?: false

                // Only an explicit false resets the status; a missing flag (null) leaves the
                // status as it was but is still posted.
                if (rtcCall == false) {
                    callStatus = RTCCallStatus.NOT_CONNECT
                }
                rtcCallFlag.postValue(rtcCall)
            }
            // A user's call action
            182 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                val r = args?.optInt("action")
                // Without userInfo nothing is posted, not even the action.
                val userInfo = args?.optJSONObject("userInfo") ?: return
                val user = gson.fromJson(userInfo.toString(), SimpleUserBean::class.java)
                r?.let {
                    if (user.uid == UserRepository.currentUser()?.uid) {
                        // Only the current user's own status changes: action 0 means CONNECTED and
                        // any other code NOT_CONNECT. Because optInt defaults to 0, a missing
                        // action also reads as CONNECTED.
                        callStatus = when (it) {
                            0 -> {
                                RTCCallStatus.CONNECTED
                            }
                            else -> {
                                RTCCallStatus.NOT_CONNECT
                            }
                        }
                    }
                    // For other users the pair is posted together with the unchanged own status.
                    callUserPair.postValue(Pair(it, user))
                    callStatusLiveData.postValue(callStatus)
                }
            }
            // Call ended by the other side
            183 -> {
                // Ignored unless the session reports inRoom, so an end message that arrives before
                // the room is entered has no effect.
                if (isRtcConnected() != true) return
                val args = (data as? JSONObject)?.optJSONObject("args")
                val from = args?.optString("from") ?: return
                val userInfo = args.optJSONObject("userInfo") ?: return
                val user = gson.fromJson(userInfo.toString(), SimpleUserBean::class.java)
                // When "from" is "user" and the user is the current one, the message is skipped;
                // rtcHangUp's success path already does the same reset.
                if (from == "user") {
                    if (user.uid == UserRepository.currentUser()?.uid) {
                        return
                    }
                }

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
                val user = gson.fromJson(args.toString(), SimpleUserBean::class.java)
                // The own user's info is dropped; only other users reach userLiveData.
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
                // A missing durBalance is kept as -1 and is both stored and posted as-is.
                val durBalance = args.optInt("durBalance", -1)
                val user = gson.fromJson(userInfo.toString(), SimpleUserBean::class.java)
                // Balance updates for other users are ignored.
                if (user.uid == UserRepository.currentUser()?.uid) {
                    callBalance = durBalance
                    balance.postValue(durBalance)
                }
            }
            // Voice room seats
            202 -> {
                // Each seat broadcast deserializes the whole args object into its bean; a missing
                // args posts nothing.
                val args = (data as? JSONObject)?.optJSONObject("args") ?: return
                seatLeft.postValue(gson.fromJson(args.toString(), VoiceSeatLeaveBroadcast::class.java))
            }
            204 -> {
                val args = (data as? JSONObject)?.optJSONObject("args") ?: return
                seatJoined.postValue(gson.fromJson(args.toString(), VoiceSeatJoinBroadcast::class.java))
            }
            205 -> {
                val args = (data as? JSONObject)?.optJSONObject("args") ?: return
                seatLocked.postValue(gson.fromJson(args.toString(), VoiceSeatLockBroadcast::class.java))
            }
            206 -> {
                val args = (data as? JSONObject)?.optJSONObject("args") ?: return
                seatMuted.postValue(gson.fromJson(args.toString(), VoiceSeatMuteBroadcast::class.java))
            }
            // Another user is connecting
            195->{
                val args = (data as? JSONObject)?.optJSONObject("args")
                // optInt falls back to 0; a missing args yields null here.
                val one_one_connecting = args?.optInt("one_one_connecting",0)
                // When both args and the current user are missing, null equals null and the
                // message is dropped.
                if (one_one_connecting == UserRepository.currentUser()?.uid) {
                    return
                }
                // Elvis binds tighter than ">", so this posts (value ?: 0) > 0. Example: 57 posts
                // true, while 0 or a missing value posts false.
                connectingLiveData.postValue(one_one_connecting?:0>0)
            }
        }
    }

    // ---- the RTC room of the watch screens (video and voice rooms share it) ----

    /** Channel entered by [enterRtcRoom]; 0 while none. */
    var rtcChannelId = 0
    /** Live room the RTC session was built for by [initRtc]; -1 while none. */
    var rtcLiveId = -1
    /** Reason of the last exit of the RTC room (TRTC onExitRoom; 1 = kicked/closed by the server). */
    var exitReason = 0
    /** Remaining paid call time of the current user (seconds), from the 193 message. */
    var callBalance = 0
    /** TRTC onEnterRoom result (> 0: entered, the time it took). */
    val rtcRoomEntered = EventLiveData<Long>()
    /** TRTC onExitRoom reason. */
    val rtcRoomExited = EventLiveData<Int>()

    /** True when the RTC session belongs to the room [liveId]. */
    fun isCurrentRoom(liveId: Int?): Boolean = rtcSession != null && liveId != null && rtcLiveId == liveId

    /**
     * Builds the RTC session of [liveId] from the call config (TRTC app id and user sig). The
     * previous session, if any, is released first. [type] (RTC vendor), [anchorUid] and [role] are
     * what the config carried; TRTC is the only engine.
     */
    fun initRtc(activity: Activity, type: String?, appId: Int, token: String?, anchorUid: Int, role: Int, liveId: Int) {
        // Releasing first keeps only one live session per view model.
        rtcSession?.release()
        val session = RtcSession(activity, appId, token, null as FaceUnityManager?)
        // The controller is created with useContainer off, and its listener keeps inRoom,
        // exitReason and the EventLiveData fields in step with TRTC callbacks.
        rtcSession = RtcRoomController(session).apply {
            useContainer = false
            listener = object : RtcEventAdapter() {
                override fun onEnterRoom(result: Long) {
                    // TRTC reports a positive elapsed time on success and a negative error code on
                    // failure, so only result > 0 counts as in the room.
                    inRoom = result > 0
                    rtcRoomEntered.postValue(result)
                }

                override fun onExitRoom(reason: Int) {
                    inRoom = false
                    // Stored before posting, so observers of rtcRoomExited can also read
                    // exitReason.
                    exitReason = reason
                    rtcRoomExited.postValue(reason)
                }

                override fun onSwitchRole(errCode: Int, errMsg: String?) {
                    // The TRTC role switch result is forwarded as-is; seatNotify documents 0 as
                    // done.
                    seatNotify.postValue(Pair(errCode, errMsg))
                }

                override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {
                    // Volume reports are posted without filtering.
                    speakingList.postValue(userVolumes)
                }
            }
        }
        // Set after the session exists, so isCurrentRoom never matches a liveId without a session.
        rtcLiveId = liveId
    }

    /** Enters TRTC room [channelId] as [uid] with TRTC role [role] (20 = anchor, i.e. on mic). */
    fun enterRtcRoom(channelId: Int, uid: Int, role: Int, video: Boolean) {
        // Recorded even when rtcSession is null, in which case the join is a no-op.
        rtcChannelId = channelId
        rtcSession?.joinRoom(channelId, uid, role, null)
    }

    /** Hangs up the call of [liveId] (when known) and, with [exitRoom], leaves the RTC room. */
    fun stopRtcCall(liveId: Int?, exitRoom: Boolean) {
        // The hang-up request runs asynchronously, while exitRoom runs at once, so the room may be
        // left before the hang-up reply arrives.
        if (liveId != null) rtcHangUp(liveId)
        if (exitRoom) rtcSession?.exitRoom()
    }

    // ---- voice room seats ----

    val seatJoined = EventLiveData<VoiceSeatJoinBroadcast>()
    val seatLeft = EventLiveData<VoiceSeatLeaveBroadcast>()
    val seatLocked = EventLiveData<VoiceSeatLockBroadcast>()
    val seatMuted = EventLiveData<VoiceSeatMuteBroadcast>()
    /** TRTC role switch result (code 0 = done, message). */
    val seatNotify = EventLiveData<Pair<Int, String?>>()
    /** TRTC volume report of the room's speakers (every 300 ms). */
    val speakingList = EventLiveData<List<TRTCCloudDef.TRTCVolumeInfo>>()
    /** Result of withdrawing a seat application. */
    val stopMicResult = EventLiveData<Result<Any>>()
    /** Result of leaving the seat. */
    val leaveMicResult = EventLiveData<Result<Any>>()
    /** Result of muting/unmuting the own seat. */
    val muteActionResult = EventLiveData<Result<Any>>()

    /** Applies for a seat of voice room [liveId]; the result goes to [applyResult]. */
    fun applyMic(liveId: Int) {
        // Shares applyResult with rtcApply, so one observer sees both call and seat applications;
        // unlike rtcApply, this one posts loading first.
        applyResult.postValue(Result.loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (repo.remoteDataSource as AudienceRtcRemoteDataSource).voiceSeatApply(UserRepository.token(), liveId)) {
                is ApiError -> applyResult.postValue(Result.error(result.error))
                is ApiSuccess<*> -> {
                    callStatus = RTCCallStatus.APPLYING
                    callStatusLiveData.postValue(callStatus)
                    applyResult.postValue(Result.success(Unit))
                }
            }
        }
    }

    /** Withdraws the seat application in voice room [liveId]. */
    fun cancelApply(liveId: Int) {
        // Posts to stopMicResult rather than cancelApplyResult, although it resets callStatus the
        // same way rtcCancelApply does.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (repo.remoteDataSource as AudienceRtcRemoteDataSource).voiceSeatCancelApply(UserRepository.token(), liveId)) {
                is ApiError -> stopMicResult.postValue(Result.error(result.error))
                is ApiSuccess<*> -> {
                    callStatus = RTCCallStatus.NOT_CONNECT
                    callStatusLiveData.postValue(callStatus)
                    stopMicResult.postValue(Result.success(Unit))
                }
            }
        }
    }

    /** Leaves seat [seatIndex] of voice room [liveId] as [userId]. */
    fun onSeatBound(liveId: Int, userId: Int, seatIndex: Int) {
        // Sends a seat-leave request for the given user and seat; on success the local status goes
        // back to NOT_CONNECT.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (repo.remoteDataSource as AudienceRtcRemoteDataSource).voiceSeatLeave(UserRepository.token(), liveId, userId, seatIndex)) {
                is ApiError -> leaveMicResult.postValue(Result.error(result.error))
                is ApiSuccess<*> -> {
                    callStatus = RTCCallStatus.NOT_CONNECT
                    callStatusLiveData.postValue(callStatus)
                    leaveMicResult.postValue(Result.success(Unit))
                }
            }
        }
    }

    /** Mutes ([mute]) or unmutes seat [seatIndex] of voice room [liveId]. */
    fun muteSeat(liveId: Int, seatIndex: Int, mute: Boolean) {
        // Changes only the server-side seat state; local audio is left to setLocalMuted and
        // setMicState.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (repo.remoteDataSource as AudienceRtcRemoteDataSource).voiceSeatMute(UserRepository.token(), liveId, seatIndex, mute)) {
                is ApiError -> muteActionResult.postValue(Result.error(result.error))
                is ApiSuccess<*> -> muteActionResult.postValue(Result.success(mute))
            }
        }
    }

    /** Mutes or unmutes the local microphone in the RTC room of [liveId]. */
    fun setLocalMuted(liveId: Int?, muted: Boolean) {
        // A no-op unless liveId matches the room the session was built for.
        if (isCurrentRoom(liveId)) rtcSession?.setMuted(muted)
    }

    /** Switches the TRTC role in the room of [liveId]: 20 on the mic (anchor), 21 off (audience). */
    fun notifySeatState(role: Int, liveId: Int?) {
        // Silently ignored for any other room. The role is applied directly on the TRTC cloud, and
        // only when sdkBridge is an RtcSession.
        if (!isCurrentRoom(liveId)) return
        (rtcSession?.sdkBridge as? RtcSession)?.cloud?.switchRole(role)
    }

    /** Takes the viewer on ([onMic]) or off the mic in the RTC room of [liveId]. */
    fun setMicState(liveId: Int?, onMic: Boolean) {
        if (!isCurrentRoom(liveId)) return
        // Returns when the bridge is not an RtcSession or the session has no cloud.
        val cloud = (rtcSession?.sdkBridge as? RtcSession)?.cloud ?: return
        if (onMic) {
            // Going on mic switches to the anchor role before starting local audio; going off
            // stops audio before dropping to the audience role. This keeps audio running only
            // while in the anchor role.
            cloud.switchRole(20)
            cloud.startLocalAudio(com.tencent.trtc.TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
        } else {
            cloud.stopLocalAudio()
            cloud.switchRole(21)
        }
    }

    /** Stops the call timer (the elapsed-time ticks of [rtcCallEvent]). */
    fun intervalCancel() {
        // Only the ticks stop; callDuration and totalDuration keep their values.
        timer?.cancel()
    }

    /** Reloads the call info of [liveId] (balance and call switch). */
    fun refreshCallBalance(liveId: Int) {
        // The result arrives through callInfoResult, not through balance.
        getRtcCallInfo(liveId)
    }

    /**
     * Moves NOT_CONNECT → APPLYING on a successful apply, → CONNECTED only through message 182
     * action 0, and back to NOT_CONNECT on cancel, leave, hang-up, or messages 180, 182 and 183.
     */
    enum class RTCCallStatus {
        NOT_CONNECT,
        APPLYING,
        CONNECTED,
    }
}
