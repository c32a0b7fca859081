/*
 * Keeps the host's view of a ten-seat voice room in the micSeats LiveData and sends seat actions
 * (apply handling, kick, lock, mute) to the remote data source. Each public action first checks
 * for the current user's token and, where needed, a positive roomId, then sets its state flow to
 * loading. It then calls a same-named overload that runs the request on Dispatchers.IO and posts
 * an error or a success. Successful kick, lock and mute requests also update micSeats through
 * clearSeat, setSeatLocked or setSeatMuted, launched back on the main dispatcher. MessageCenter
 * broadcasts, registered in init and removed in onCleared, update the same seat list from other
 * users' actions, and both paths change it by copying the list and replacing one seat.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.message.MessageCenter
import app.message.MessageListener
import livedata.ResultStateFlow
import org.json.JSONObject
import result.Failure
import result.Success
import app.live.ResultStates
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.MicSeatData
import tv.velnelin.live.live.bean.MicSeatUserInfo
import tv.velnelin.live.live.bean.VoiceSeatJoinBroadcast
import tv.velnelin.live.live.bean.VoiceSeatLeaveBroadcast
import tv.velnelin.live.live.bean.VoiceSeatLockBroadcast
import tv.velnelin.live.live.bean.VoiceSeatMuteBroadcast
import tv.velnelin.live.live.repo.AnchorRtcRemoteDataSource
import tv.velnelin.live.live.repo.AnchorRtcRepository

class AnchorVoiceRoomViewModel @Inject constructor(
    private val anchorRtcReposition: AnchorRtcRepository
) : BaseViewModel(), MessageListener {

    /**
     * 0 means not set: fetchApplications, kickSeat, lockSeat and muteSeat return without sending a
     * request while roomId is 0 or negative.
     */
    var roomId: Int = 0

    // Ten seats; seat 0 belongs to the host.
    val micSeats = MutableLiveData<List<MicSeatData>>().apply {
        // The seats are built in loop order with only the index varying, so seat i sits at list
        // position i, which every index check below relies on.
        val seats = (0 until 10).map { index ->
            MicSeatData(0, index, 0, 1, false, null)
        }
        value = seats
    }

    val seatApplyState = ResultStateFlow<ResultState<*>>()
    val kickSeatState = ResultStateFlow<ResultState<*>>()
    val lockSeatState = ResultStateFlow<ResultState<*>>()
    val muteSeatState = ResultStateFlow<ResultState<*>>()
    val muteBroadcast = ResultStateFlow<VoiceSeatMuteBroadcast>()
    val applicationsState = ResultStateFlow<ResultState<*>>()
    val applyCount = MutableLiveData<Int>()
    /**
     * When false, new applications still reach applyEvent but no longer raise applyCount.
     */
    var isCountingApplies = true
    val applyEvent = ResultStateFlow<Triple<Int, Int, SimpleUserBean>>()
    private val gson = Gson()

    /**
     * Each registration is paired with an unregister in onCleared; without that pairing
     * MessageCenter would keep calling onMessage on a cleared ViewModel.
     */
    init {
        MessageCenter.getInstance().register(205, this)
        MessageCenter.getInstance().register(200, this)
        MessageCenter.getInstance().register(202, this)
        MessageCenter.getInstance().register(204, this)
        MessageCenter.getInstance().register(206, this)
    }

    fun fetchApplications() {
        val user = UserSession.getCurrentUser() ?: return
        val token = user.token ?: return
        val roomId = this.roomId
        if (roomId <= 0) return
        applicationsState.setValue(ResultState.loading())
        // Status 1 is passed as a fixed value, so only applications with that status are
        // requested.
        fetchVoiceSeatApplications(token, roomId, 1)
    }

    fun fetchVoiceSeatApplications(token: String, liveId: Int, status: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository's remoteDataSource must be an AnchorRtcRemoteDataSource, or this cast
            // throws inside the coroutine; each request below uses the same cast.
            when (val result = (anchorRtcReposition.remoteDataSource as AnchorRtcRemoteDataSource).fetchVoiceSeatApplications(
                token,
                liveId,
                status
            )) {
                is Failure -> {
                    applicationsState.postValue(ResultStates.error<Any>(result.exception))
                }

                is Success<*> -> {
                    // The result data is passed through unchanged for the observer to interpret.
                    applicationsState.postValue(ResultStates.success(result.data))
                }
            }
        }
    }

    fun handleSeatApply(seatIndex: Int, payload: String?) {
        val user = UserSession.getCurrentUser() ?: return
        val token = user.token ?: return
        seatApplyState.setValue(ResultState.loading())
        // A null payload is sent as an empty string, and seatIndex is forwarded as the requestId
        // argument of the overload.
        handleSeatApply(token, seatIndex, payload ?: "")
    }

    fun handleSeatApply(token: String, requestId: Int, action: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (anchorRtcReposition.remoteDataSource as AnchorRtcRemoteDataSource).voiceSeatHandleApply(
                requestId,
                token,
                action
            )) {
                is Failure -> {
                    seatApplyState.postValue(ResultStates.error<Any>(result.exception))
                }

                is Success<*> -> {
                    // Only success or failure is reported; the response data is dropped and
                    // micSeats is not changed by this call.
                    seatApplyState.postValue(ResultStates.success(Unit))
                }
            }
        }
    }

    fun kickSeat(seatIndex: Int) {
        val current = micSeats.value ?: return
        val seats = current.toMutableList()
        // Only guest seats 1 to 9 can be kicked; index 0 or an out-of-range value returns before
        // the list is indexed. The userId comes from the local seat list, so an empty seat (userId
        // 0 or less) sends nothing. Example: seat 3 held by user 57 calls the overload with
        // (token, roomId, 57, 3).
        val userId = if (seatIndex in 1..9) {
            seats[seatIndex].userId
        } else {
            return
        }
        if (userId <= 0) return
        val user = UserSession.getCurrentUser() ?: return
        val token = user.token ?: return
        val roomId = this.roomId
        if (roomId <= 0) return
        kickSeatState.setValue(ResultState.loading())
        kickSeat(token, roomId, userId, seatIndex)
    }

    fun kickSeat(token: String, liveId: Int, userId: Int, index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (anchorRtcReposition.remoteDataSource as AnchorRtcRemoteDataSource).voiceSeatKick(
                token,
                liveId,
                userId,
                index
            )) {
                is Failure -> {
                    kickSeatState.postValue(ResultStates.error<Any>(result.exception))
                }

                is Success<*> -> {
                    // micSeats.value may only be set on the main thread, so the seat reset is
                    // launched as a child coroutine on Dispatchers.Main instead of running on the
                    // IO thread; the success post does not wait for it.
                    launch(Dispatchers.Main) { clearSeat(index) }
                    kickSeatState.postValue(ResultStates.success(Unit))
                }
            }
        }
    }

    fun lockSeat(seatIndex: Int, isLocked: Boolean) {
        val current = micSeats.value ?: return
        val seats = current.toMutableList()
        // Seat 0 cannot be locked or unlocked here, unlike muteSeat, which accepts 0.
        if (seatIndex !in 1..9) return
        val user = UserSession.getCurrentUser() ?: return
        val token = user.token ?: return
        val roomId = this.roomId
        if (roomId <= 0) return
        lockSeatState.setValue(ResultState.loading())
        lockSeat(token, roomId, seatIndex, isLocked)
    }

    fun lockSeat(
        token: String,
        liveId: Int,
        index: Int,
        isLocked: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (anchorRtcReposition.remoteDataSource as AnchorRtcRemoteDataSource).voiceSeatLock(
                token,
                liveId,
                index,
                isLocked
            )) {
                is Failure -> {
                    lockSeatState.postValue(ResultStates.error<Any>(result.exception))
                }

                is Success<*> -> {
                    // Same main-thread hop as in kickSeat; if a lock broadcast for this seat has
                    // already set the value, setSeatLocked returns without emitting again.
                    launch(Dispatchers.Main) { setSeatLocked(index, isLocked) }
                    lockSeatState.postValue(ResultStates.success(Unit))
                }
            }
        }
    }

    fun muteSeat(seatIndex: Int, mute: Boolean) {
        val current = micSeats.value ?: return
        val seats = current.toMutableList()
        // Seats 0 to 9 are accepted, so the host can mute their own seat.
        if (seatIndex !in 0..9) return
        val user = UserSession.getCurrentUser() ?: return
        val token = user.token ?: return
        val roomId = this.roomId
        if (roomId <= 0) return
        muteSeatState.setValue(ResultState.loading())
        muteSeat(token, roomId, seatIndex, mute)
    }

    fun muteSeat(
        token: String,
        liveId: Int,
        index: Int,
        isMuted: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (anchorRtcReposition.remoteDataSource as AnchorRtcRemoteDataSource).voiceSeatMute(
                token,
                liveId,
                index,
                isMuted
            )) {
                is Failure -> {
                    muteSeatState.postValue(ResultStates.error<Any>(result.exception))
                }

                is Success<*> -> {
                    // The Boolean is mapped to the Int form MicSeatData keeps: true becomes 1,
                    // false becomes 0.
                    launch(Dispatchers.Main) { setSeatMuted(index, if (isMuted) 1 else 0) }
                    muteSeatState.postValue(ResultStates.success(Unit))
                }
            }
        }
    }

    /**
     * Fills seat 0 with the host's details. A hostUserId that is not a number, such as "abc",
     * becomes userId 0, while "123" becomes 123. The status is set to 2, the same value a join
     * broadcast gives an occupied guest seat. Because it sets micSeats.value directly, it must be
     * called on the main thread.
     */
    fun updateHostSeat(hostUserId: String, hostUserName: String?, hostAvatar: String?, frameAnimUrl: String?, frameEffectType: String?) {
        val current = micSeats.value ?: return
        val seats = current.toMutableList()
        val hostSeat = seats[0]
        val userInfo = MicSeatUserInfo(
            userId = hostUserId.toIntOrNull() ?: 0,
            name = hostUserName,
            avatarUrl = hostAvatar,
            avatarFrame = frameAnimUrl,
            avatarFrameSvga = frameEffectType
        )
        seats[0] = hostSeat.copy(userId = hostUserId.toIntOrNull() ?: 0, status = 2, userInfo = userInfo)
        micSeats.value = seats
    }

    /**
     * Called on the main thread (the IO coroutines above switch to it), since it sets LiveData.
     */
    fun setSeatLocked(seatIndex: Int, isLocked: Boolean) {
        val current = micSeats.value ?: return
        val seats = current.toMutableList()
        // Any index from 0 to 9 is accepted, including the host seat; other values are ignored.
        if (seatIndex in seats.indices) {
            val seat = seats[seatIndex]
            // Returning when the value already matches avoids a second micSeats emission when both
            // the request result and the lock broadcast report the same change.
            if (seat.isLocked == isLocked) return
            seats[seatIndex] = seat.copy(isLocked = isLocked)
            micSeats.value = seats
        }
    }

    fun setSeatMuted(seatIndex: Int, isMuted: Int) {
        val current = micSeats.value ?: return
        val seats = current.toMutableList()
        if (seatIndex in seats.indices) {
            val seat = seats[seatIndex]
            // Same early return as setSeatLocked; an index outside the list is ignored.
            if (seat.isMuted == isMuted) return
            seats[seatIndex] = seat.copy(isMuted = isMuted)
            micSeats.value = seats
        }
    }

    /**
     * Resets a guest seat to userId 0, status 1, no user info, unmuted and not speaking, while
     * keeping its lock state. Seat 0 is never cleared, so a leave or kick for index 0 leaves the
     * host in place.
     */
    fun clearSeat(seatIndex: Int) {
        val current = micSeats.value ?: return
        val seats = current.toMutableList()
        if (seatIndex in 1..9) {
            val seat = seats[seatIndex]
            seats[seatIndex] = seat.copy(
                userId = 0,
                status = 1,
                userInfo = null,
                isMuted = 0,
                isSpeaking = false
            )
            micSeats.value = seats
        }
    }

    override fun onCleared() {
        super.onCleared()
        MessageCenter.getInstance().unregister(205, this)
        MessageCenter.getInstance().unregister(200, this)
        MessageCenter.getInstance().unregister(202, this)
        MessageCenter.getInstance().unregister(204, this)
        MessageCenter.getInstance().unregister(206, this)
    }

    /**
     * Each broadcast carries its fields under "args"; data that is not a JSONObject, or that has
     * no "args", is ignored in every branch.
     */
    override fun onMessage(what: Int, data: Any?) {
        when (what) {
            200 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                // optInt yields 0 when "action" is missing, so action is never null once args
                // exists, and a missing action is handled like action 0.
                val action = args?.optInt("action")
                val applyId = args?.optInt("applyId") ?: 0
                val userInfo = args?.optJSONObject("userInfo")
                if (args != null && userInfo != null && action != null) {
                    val simpleUserBean = gson.fromJson(userInfo.toString(), SimpleUserBean::class.java)
                    // contrib is read from args, not from userInfo, and defaults to 0.
                    simpleUserBean.contrib = args.optInt("contrib", 0)
                    when (action) {
                        0 -> {
                            // Example: with applyCount at 4, an action-0 message posts 5; with
                            // counting off it stays at 4. Any action other than 0 or 1 is dropped.
                            if (isCountingApplies) {
                                val count = applyCount.value ?: 0
                                applyCount.postValue(count + 1)
                            }
                            applyEvent.postValue(Triple(action, applyId, simpleUserBean))
                        }
                        1 -> {
                            applyEvent.postValue(Triple(action, applyId, simpleUserBean))
                        }
                    }
                }
            }
            202 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val broadcast = gson.fromJson(args.toString(), VoiceSeatLeaveBroadcast::class.java)
                    // Goes through clearSeat, so a leave for seat 0 or an out-of-range index
                    // changes nothing.
                    clearSeat(broadcast.seatIndex)
                }
            }
            204 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val broadcast = gson.fromJson(args.toString(), VoiceSeatJoinBroadcast::class.java)
                    // A join without userInfo is dropped. uid is turned into a string and parsed
                    // back, so a non-numeric value is stored as userId 0.
                    val user = broadcast.userInfo ?: return
                    val seatIndex = broadcast.seatIndex
                    val uid = user.uid.toString()
                    val name = user.name
                    val avatar = user.avatar
                    val avatarFrame = user.avatarFrame
                    val avatarFrameSvga = user.avatar_frame_svga
                    val current = micSeats.value ?: return
                    val seats = current.toMutableList()
                    // Seat 0 is never overwritten by a join, and a new occupant always starts
                    // unmuted and not speaking.
                    if (seatIndex in 1..9) {
                        val seat = seats[seatIndex]
                        seats[seatIndex] = seat.copy(
                            userId = uid.toIntOrNull() ?: 0,
                            status = 2,
                            userInfo = MicSeatUserInfo(
                                userId = uid.toIntOrNull() ?: 0,
                                name = name,
                                avatarUrl = avatar,
                                avatarFrame = avatarFrame,
                                avatarFrameSvga = avatarFrameSvga
                            ),
                            isMuted = 0,
                            isSpeaking = false
                        )
                        micSeats.value = seats
                    }
                }
            }
            205 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val broadcast = gson.fromJson(args.toString(), VoiceSeatLockBroadcast::class.java)
                    // The lock state comes from the broadcast, so locks made by other clients also
                    // reach micSeats.
                    setSeatLocked(broadcast.seatIndex, broadcast.isLocked)
                }
            }
            206 -> {
                val args = (data as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val broadcast = gson.fromJson(args.toString(), VoiceSeatMuteBroadcast::class.java)
                    setSeatMuted(broadcast.seatIndex, broadcast.isMuted)
                    // Posted even when setSeatMuted made no change, so observers see every mute
                    // broadcast.
                    muteBroadcast.postValue(broadcast)
                }
            }
        }
    }
}
