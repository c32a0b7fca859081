/*
 * Runs the host's PK flow. Calls from the screen (invite, cancel, answer, start, stop, restart,
 * pause or resume the call, settings, lists, records) post a loading state to their LiveData where
 * they have one. They then launch a coroutine that hands this view model to a same-named helper
 * function. Server pushes for seven message types reach onMessage through MessageCenter, and it
 * rebuilds currentPkRecord and moves pkStatus. Every write to pkStatus is mirrored to
 * statusLiveData. The record exists from a successful match (type 186 with operationType 0) until
 * type 192, and the start, stop, restart and call methods return early without one.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.auto.common.AndroidUtils
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.ResultStateFlow
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.AnchorPkInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.pk.CurrentPKRecordInfo
import tv.velnelin.live.live.bean.pk.InvitingInfo
import tv.velnelin.live.live.bean.pk.LocalMatchPKAnchorListInfo
import tv.velnelin.live.live.bean.pk.MatchPKAnchorInfo
import tv.velnelin.live.live.bean.pk.PKInviteInfo
import tv.velnelin.live.live.bean.pk.PKInviteResponeInfo
import tv.velnelin.live.live.bean.pk.PKProcessInfo
import tv.velnelin.live.live.bean.pk.PKRecordsInfo
import tv.velnelin.live.live.bean.pk.PKResult
import tv.velnelin.live.live.bean.pk.PKStatus
import tv.velnelin.live.live.bean.pk.PkRandomUserInfo
import tv.velnelin.live.live.bean.pk.UserNameAndAvatar
import tv.velnelin.live.live.repo.SummerActivityRepository

/**
 * Hilt injects the repository, and the class registers itself with MessageCenter as a
 * MessageListener for the whole life of the view model.
 */
@HiltViewModel
class AnchorPkViewModel @Inject constructor(
    internal val mRepo: SummerActivityRepository
) : BaseViewModel(), MessageListener {

    /**
     * Current PK process id
     */
    var pkRecordId: Int? = null

    var pkDay: String? = null

    /**
     * ID of the sent invitation
     */
    var pendingInviteId: Int? = null

    /**
     * Information about the last inviter
     */
    var invitingInfo: InvitingInfo? = null

    /**
     * Job of the pending invitation, cancelled when the invitation ends
     */
    private var pkJob: Job? = null

    /**
     * The information parameters of this PK
     */
    var currentPkRecord: CurrentPKRecordInfo? = null
        /**
         * Only code in the same module can replace it. onMessage creates it on a successful match
         * and sets it to null when the PK fully ends.
         */
        internal set

    /**
     * Starts at IDLE. onMessage sets it directly for types 187 and 188; every other change goes
     * through setPkStatus.
     */
    var pkStatus: PKStatus = PKStatus.IDLE
        private set

    val statusLiveData = AndroidUtils.config<PKStatus>()

    /**
     * Result of sending a PK invitation
     */
    val inviteResultLiveData = AndroidUtils.config<ResultState<InvitingInfo>>()

    /**
     * Broadcast after cancelling invitation
     */
    val inviteCancelLiveData = AndroidUtils.config<ResultState<Unit>>()

    /**
     * Related updates for PK settings
     */
    val pkInfoLiveData = AndroidUtils.config<ResultState<Unit>>()

    /**
     * Sending broadcast start PK
     */
    val pkStartLiveData = AndroidUtils.config<ResultState<Unit>>()

    /**
     * Broadcast after sending stop PK
     */
    val pkStopLiveData = AndroidUtils.config<ResultState<String>>()

    /**
     * Restart PK
     */
    val pkRestartLiveData = AndroidUtils.config<ResultState<Unit>>()

    /**
     * Connect after PK Call recovery
     */
    val pkCallStartLiveData = AndroidUtils.config<ResultState<Unit>>()

    /**
     * Connect after PK Call pause
     */
    val pkCallStopLiveData = AndroidUtils.config<ResultState<Unit>>()

    /**
     * PK情况列表
     */
    val matchResultSource = MutableLiveData<ResultState<MutableList<LocalMatchPKAnchorListInfo>>>()
    /**
     * A read-only view of matchResultSource. postMatchEnd reads its current value to find the row
     * of the invited anchor.
     */
    val matchResult: LiveData<ResultState<MutableList<LocalMatchPKAnchorListInfo>>> = matchResultSource

    val pkRandomUserSource=  MutableLiveData<PkRandomUserInfo>()

    /**
     * The same MutableLiveData object, not a read-only view. postMatchEnd edits its current value
     * in place for random invitations.
     */
    val pkRandomUser = pkRandomUserSource

    //pk状态提示消息 (the loaded PK settings, getPKInfo)
    val pkMessageLiveData = AndroidUtils.config<ResultState<AnchorPkInfo>>()

    //匹配中状态切换

    /** Result of saving the PK settings (pkInfoSetting). */
    val pkMessageSource = AndroidUtils.config<ResultState<AnchorPkInfo>>()

    /**
     * These loaded settings supply the duration for getPkDuration and pkMode, and the easeDuration
     * that type 190 copies into the result.
     */
    val anchorPkInfo = MutableLiveData<AnchorPkInfo?>()


    // pk收到的邀请
    val inviteEvents = AndroidUtils.config<Pair<Int,Any?>>()

    // pk收到的邀请的响应

    val inviteResponseEvents = AndroidUtils.config<PKInviteResponeInfo?>()

    // pk底层的数据信息
    val recordLiveData: ResultStateFlow<ResultState<PKRecordsInfo>> = ResultStateFlow.Builder<ResultState<PKRecordsInfo>>().apply {
        isSticky = false
    }.build()

    val processLiveData: ResultStateFlow<PKProcessInfo?> = ResultStateFlow.Builder<PKProcessInfo?>().apply {
        isSticky = false
    }.build()

    /**
     * Turns the "args" JSON of pushed messages into the PK beans.
     */
    private val gson = Gson()

    /**
     * The seven types here must match the list in onCleared exactly, so that every registration is
     * undone.
     */
    init {
        MessageCenter.getInstance().apply {
            register(185, this@AnchorPkViewModel)
            register(186, this@AnchorPkViewModel)
            register(187, this@AnchorPkViewModel)

            register(188, this@AnchorPkViewModel)
            register(190, this@AnchorPkViewModel)

            register(191, this@AnchorPkViewModel)
            register(192, this@AnchorPkViewModel)

        }
    }

    val pkRecordsLiveData: ResultStateFlow<Any?> = ResultStateFlow.Builder<Any?>().build()

    /**
     * Triple of (pkType, end time or null, (group index, row index)). The pair is null for random
     * invitations (pkType 0).
     */
    val matchFinishedLiveData = AndroidUtils.config<Triple<Int, Long?, Pair<Int, Int>?>>()

    // The names the PK manager screens use.
    /** The host's PK settings, null until getPKInfo has loaded them. */
    val pkSetting: AnchorPkInfo? get() = anchorPkInfo.value
    val matchListState get() = matchResult
    val randomUserInfo get() = pkRandomUser
    /** A match ended: the list row (or the random header) of the invited anchor is refreshed. */
    val refreshMatchListEvent get() = matchFinishedLiveData
    /** Result of sending an invitation: the users now being matched. */
    val pkInviteState = AndroidUtils.config<ResultState<List<PkRandomUserInfo>>>()
    /** Result of answering a received invitation. */
    val pkInviteResponseState = MutableLiveData<ResultState<Unit>>()
    /** Milliseconds left of the pending invitation (StartInvitingCountDown). */
    val updateInvitingCountDownTimeEvent = AndroidUtils.config<Long?>()

    /** The PK duration of the settings, sent with an invitation. */
    fun pkMode(): Int = pkSetting?.settings?.duration ?: 0
    /** Invites [user] (null: random match) of list [type] to a PK of [duration]. */
    fun startMatching(user: MatchPKAnchorInfo?, type: Int, duration: Int) = pkInvite(user, duration, type)
    fun cancelMatching() = pkInviteCancel()
    fun respondToInvite(data: PKInviteInfo, code: Int) = pkInviteResponse(data, code)
    fun loadMatchList() = getPKList()
    fun loadPkRecords(page: Int, day: String) = getPkRecords(page, day)

    /**
     * Undoes the seven registrations made in init and cancels a running invitation countdown.
     */
    override fun onCleared() {
        super.onCleared()
        MessageCenter.getInstance().apply {
            unregister(185, this@AnchorPkViewModel)
            unregister(186, this@AnchorPkViewModel)
            unregister(187, this@AnchorPkViewModel)

            unregister(188, this@AnchorPkViewModel)
            unregister(190, this@AnchorPkViewModel)

            unregister(191, this@AnchorPkViewModel)
            unregister(192, this@AnchorPkViewModel)
        }
        pkJob?.cancel()
    }

    override fun onMessage(msgType: Int, data: Any?) {
        // Null when the payload is not a JSONObject or has no "args" object.
        val messageData = (data as? JSONObject)?.optJSONObject("args")

        when (msgType) {
            // If args is missing, toString gives "null" and Gson returns null, so the posted pair
            // then carries null. The first element 0 marks this case; 186 with operationType 3
            // posts 1.
            185 -> {
                // 收到别人邀请
                val inviterInfo = gson.fromJson<PKInviteInfo>(messageData.toString(), PKInviteInfo::class.java)
                inviteEvents.postValue(Pair(0, inviterInfo))
            }

            186 -> {
                // 被拒绝
                val status = messageData?.optInt("operationType")
                // status is null when args is missing, and then none of the three branches runs.
                if (status == 3) {
                    inviteEvents.postValue(Pair(1,null))
                } else if (status == 1 ) {
                   // 取消PK
                    pkJob?.cancel()
                    // The countdown is dropped before postMatchEnd clears the row's end time and
                    // the status returns to IDLE.
                    pkJob = null
                    postMatchEnd()
                    setPkStatus(PKStatus.IDLE)
                    inviteResponseEvents.postValue(PKInviteResponeInfo(responeType = 1))
                } else if (status == 0) {

                    // A match: the countdown stops and a fresh record is built from the opponent's
                    // id, uid and room.
                    pkJob?.cancel()
                    pkJob = null

                    //匹配成功
                    val id = messageData!!.optInt("id")
                    val uid = messageData.optInt("opponentUID")
                    val chatId = messageData.optInt("opponentRoomID")

                    // Falls back to 0 when no user is logged in.
                    val selfUid = UserSession.getCurrentUser()?.uid ?: 0

                    // postMatchEnd reads invitingInfo, so it must run before invitingInfo is
                    // cleared; the other order would skip the list refresh.
                    postMatchEnd()
                    invitingInfo = null
                    // Both uid and operatorUid are the local host. The duration comes from the
                    // settings, or 300 when none are loaded.
                    currentPkRecord = CurrentPKRecordInfo(
                        id = id,
                        uid = selfUid,
                        otherUid = uid,
                        duration = getPkDuration(),
                        operatorUid = selfUid
                    )

                    // Goes through setPkStatus, so nothing is posted if the status is already
                    // CONNECTION.
                    setPkStatus(PKStatus.CONNECTION)

                    // Tells the screen which room and user to connect to.
                    inviteResponseEvents.postValue(
                        PKInviteResponeInfo(
                            responeType = 0,
                            opponetRoomID = chatId,
                            opponentUID = uid
                        )
                    )
                }
            }

            // The !! throws if the message has no args. The two name and avatar records are stored
            // as (self, opponent) on the record, if one exists.
            187 -> {
                // 连接成功，刷新界面
                val selfInfo = gson.fromJson<UserNameAndAvatar>(
                    messageData!!.optJSONObject("selfInfo").toString(),
                    UserNameAndAvatar::class.java
                )
                val opponentInfo = gson.fromJson<UserNameAndAvatar>(
                    messageData.optJSONObject("opponentInfo").toString(),
                    UserNameAndAvatar::class.java
                )
                currentPkRecord?.extend = Pair(selfInfo, opponentInfo)
                // Set directly rather than through setPkStatus, so CONNECTED is posted again even
                // when the status is already CONNECTED.
                pkStatus = PKStatus.CONNECTED
                statusLiveData.postValue(pkStatus)
            }

            // Every start replaces the record id with the server's id and raises pkTimes by one.
            // For example, the first start takes pkTimes from 0 to 1, so the next pkStart sends 0
            // as its id.
            188 -> {
                // 开始PK
                val uid = messageData!!.optInt("userID")
                val duration = messageData.optInt("duration")
                val id = messageData.optInt("id")

                currentPkRecord?.id = id

                currentPkRecord?.pkTimes = (currentPkRecord?.pkTimes ?: 0) + 1
                currentPkRecord?.operatorUid = uid
                currentPkRecord?.duration = duration
                pkStatus = PKStatus.PLAYING
                statusLiveData.postValue(pkStatus)
            }

            // operatorUid is cleared. The parsed result takes the settings' easeDuration when one
            // is loaded.
            190 -> {
                // PK结束

                currentPkRecord?.operatorUid = null
                val pkStopInfo = gson.fromJson<PKResult>(messageData.toString(), PKResult::class.java)
                anchorPkInfo.value?.easeDuration?.let {
                    pkStopInfo.easeDuration = it.toInt()
                }
                // setPkStatus compares classes, so a PLAYSTOP that arrives while the status is
                // already PLAYSTOP is dropped.
                setPkStatus(PKStatus.PLAYSTOP(pkStopInfo))
            }

            191 -> {
                // PK公布结果
                val pkResult = gson.fromJson<PKProcessInfo>(messageData.toString(), PKProcessInfo::class.java)

                // The parsed process info is forwarded unchanged.
                processLiveData.postValue(pkResult)
            }

            // Without a record, pkStart, pkStop, pkRestart, pkCallStart and pkCallStop all return
            // early until the next match.
            192 -> {
                // PK全部结束
                currentPkRecord = null

                setPkStatus(PKStatus.IDLE)
            }
        }
    }

    /**
     * Restarts PK with the given duration
     */
    fun pkRestart(time: Int) {

        // Without a record nothing is sent and no loading state is posted.
        val currentRecord = currentPkRecord ?: return
        // The new duration is stored before the request, so it stays on the record even if the
        // request fails.
        currentRecord.duration = time

        // Unlike pkStart, restart always sends the record's current id.
        val pkRecordId = Ref.IntRef().apply { element = currentRecord.id }
        val uid = currentRecord.otherUid

        pkRestartLiveData.postValue(ResultState.loading())

        viewModelScope.launch {
            pkRestart(this@AnchorPkViewModel, pkRecordId, time, uid)
        }

    }

    fun getPKInfo() {
        // getPKInfo reports on pkMessageLiveData; pkInfoSetting uses the separate pkMessageSource.
        pkMessageLiveData.postValue(ResultState.loading())

        viewModelScope.launch {
            getPKInfo(this@AnchorPkViewModel)
        }

    }

    fun getPKList() {

        // Posts no loading state before the request.
        viewModelScope.launch {
            getPKList(this@AnchorPkViewModel)
        }

    }

    fun getPkRecords(page: Int, day:String) {

        viewModelScope.launch {
            // The helper takes day before page, the reverse of this method's parameters.
            getPkRecords(this@AnchorPkViewModel,day, page)
        }

    }

    /**
     * PK duration from the settings, 300 by default
     */
    fun getPkDuration(): Int {
        // Falls back to 300 while no settings are loaded, whereas pkMode falls back to 0.
        return anchorPkInfo.value?.settings?.duration ?: 300
    }

    /**
     * Click to start PK
     * Need to determine whether to use the new ID pkTimes == 0
     */
    fun pkStart(time: Int) {

        val currentRecord = currentPkRecord ?: return
        currentRecord.duration = time
        // For example, right after a match with id 57 and pkTimes 0, 57 is sent; after one start
        // (pkTimes 1), 0 is sent.
        val pkRecordId = if (currentRecord.pkTimes > 0) {
            // 再次开启传0
            0
        } else {
            // 首次开启，带入邀约成功后返回的id
            currentRecord.id
        }
        val uid = currentRecord.otherUid

        pkStartLiveData.postValue(ResultState.loading())

        viewModelScope.launch {
            pkStart(this@AnchorPkViewModel, pkRecordId, time, uid)
        }
    }

    /**
     * Click to stop PK
     */
    fun pkStop(
        stoppingTime: Int){

        val currentRecord = currentPkRecord ?: return
        // This is the id that the latest start message (type 188) wrote into the record.
        val pkRecordId = currentRecord.id
        pkStopLiveData.postValue(ResultState.loading())

        viewModelScope.launch {
            pkStop(this@AnchorPkViewModel,pkRecordId,stoppingTime)
        }
    }

    /**
     * Click to start PKCall recovery
     */
    fun pkCallStart() {

        val currentRecord = currentPkRecord ?: return
        val id = currentRecord.id
        // Same pattern as pkCallStop: return early without a record, post loading, then send the
        // record id.
        pkCallStartLiveData.postValue(ResultState.loading())

        viewModelScope.launch {
            pkCallStart(this@AnchorPkViewModel,id)
        }

    }

    /**
     * Click to stop PKCall pause
     */
    fun pkCallStop() {

        val currentRecord = currentPkRecord ?: return

        pkCallStopLiveData.postValue(ResultState.loading())

        val id = currentRecord.id

        viewModelScope.launch {
            pkCallStop(this@AnchorPkViewModel,id)
        }

    }

    /**
     * Modify PK settings broadcast
     */
    fun pkInfoSetting(info: AnchorPkInfo) {
        // Loading goes to pkMessageSource, kept apart from the pkMessageLiveData used by
        // getPKInfo.
        pkMessageSource.postValue(ResultState.loading())
        viewModelScope.launch {
            pkInfoSetting(this@AnchorPkViewModel, info)
        }

    }

    /**
     * Invites an anchor to PK
     */
    fun pkInvite(user: MatchPKAnchorInfo?, day: Int,type: Int) {

        // While an invitation is pending, a second one fails at once with the message "matching".
        if (pkStatus == PKStatus.MATCHING) {
            inviteResultLiveData.postValue(ResultState.error(Throwable("matching")))
            return
        }

        inviteResultLiveData.postValue(ResultState.loading())
        viewModelScope.launch {
            // The countdown starts only if the status is MATCHING after this call returns. It is a
            // child of this coroutine and is kept in pkJob so that a cancel or an answer can stop
            // it.
            pkInvite(this@AnchorPkViewModel,user,day,type)
            // A pending invitation counts down and is withdrawn at zero unless answered first.
            if (pkStatus == PKStatus.MATCHING) pkJob = launch { StartInvitingCountDown(TimeUnit.SECONDS.toMillis(10), this@AnchorPkViewModel).countDown() }
        }
    }

    /**
     * The countdown always stops. With no pending invite id (null or 0), the cancel completes
     * locally: success is posted and the status returns to IDLE. Otherwise a loading state is
     * posted and the server request is sent.
     */
    fun pkInviteCancel() {
        pkJob?.cancel()
        pkJob = null
        val id = pendingInviteId
        if (id == null || id == 0) {
            postMatchEnd()
            inviteCancelLiveData.postValue(ResultState.success(Unit))
            setPkStatus(PKStatus.IDLE)
        } else {
            inviteCancelLiveData.postValue(ResultState.loading())
            viewModelScope.launch {
                pkInviteCancel(this@AnchorPkViewModel)
            }

        }

    }

    fun pkInviteResponse(data: PKInviteInfo, isAccept: Int) {
        // Uses value, not postValue, so this must be called on the main thread.
        pkInviteResponseState.value = ResultState.loading()
        viewModelScope.launch {
            pkInviteResponse(this@AnchorPkViewModel,data,isAccept)
        }

    }

    /**
     * Equal values are ignored. A different value is taken only when its class differs, so one
     * PLAYSTOP never replaces another.
     */
    fun setPkStatus(value: PKStatus) {
        if (pkStatus == value) {
            return
        }
        if (value::class.java.name != pkStatus::class.java.name) {
            pkStatus = value
            statusLiveData.postValue(value)
        }
    }

    /**
     * Needs both invitingInfo and its pkAnchor; without either it does nothing. A null time clears
     * the row's end time.
     */
    fun postMatchEnd(time: Long? = null) {
        val inviting = invitingInfo ?: return
        val showInfo = inviting.pkAnchor ?: return
        showInfo.matchingEndTime = time
        // Random invitations update the header user in place and post no position.
        if (inviting.pkType == 0) {
            pkRandomUser.value?.matchingEndTime = time
            matchFinishedLiveData.postValue(Triple(inviting.pkType, time, null))
            return
        } else {
            val list = matchResult.value
            // Maps pkType to the group's type name: 1 to "friends", 2 to "recommends", anything
            // else to "random".
            val type = when (inviting.pkType) {
                1 -> "friends"
                2 -> "recommends"
                else -> "random"
            }
            val target = list?.data?.firstOrNull { it.type == type }
            // A missing group gives null or -1 here, and a missing user gives -1 below. Either way
            // nothing is posted.
            val position = list?.data?.indexOf(target)

            val childPosition = target?.list?.indexOfFirst {
                it.userInfo?.uid == inviting.pkAnchor?.userInfo?.uid
            } ?: -1
            if (position != null && position >= 0 && childPosition >= 0) {
                matchFinishedLiveData.postValue(Triple(inviting.pkType, time, position to childPosition))
            }


        }

    }
}

/** The name the PK helper classes use for the same view model. */
typealias AnchorPKViewModel = AnchorPkViewModel
