/*
 * Runs the audience side of a voice live room: it shows the mic seats in a five-column grid and
 * lets a logged-in viewer apply for a seat, wait, mute, and leave, while driving the RTC session
 * held by audienceRtcViewModel. onViewCreated builds the adapter and the event-bus listeners.
 * onPullRoomInitSuccess fills the seats, starts RTC and enters the channel.
 * initViewModelObservable reacts to server results and seat broadcasts. The isOnMic and isApplying
 * flags change only through updateRtcStates, which also publishes them to the portrait manager and
 * the event bus. The pending-exit flags tie an exit request to the server result that arrives
 * later, and onDestroyView releases RTC before calling super.
 */
package tv.velnelin.live.live.ui.fragment

import app.live.adapter2.MicSeatAdapter
import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.trtc.TRTCCloudDef
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hasAllPermissions
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.LivePullInitInfo
import tv.velnelin.live.live.bean.MicSeatData
import tv.velnelin.live.live.bean.MicSeatUserInfo
import tv.velnelin.live.live.bean.toEmptySeat
import tv.velnelin.live.live.databinding.LiveFragmentVoiceRoomBinding
import tv.velnelin.live.live.rtc.TrtcEngine
import tv.velnelin.live.live.ui.vm.LivePullViewModel

/**
 * Relies on the base class for liveInteractionManager, mLivePortraitManager and
 * audienceRtcViewModel; the first two are nullable here, so every use of them is guarded with a
 * safe call.
 */
@AndroidEntryPoint
class AudienceVoiceLiveFragment : BaseAudienceLiveRoomFragment<LiveFragmentVoiceRoomBinding, LivePullViewModel>(
    R.layout.live_fragment_voice_room
) {

    override val mViewBinding: LiveFragmentVoiceRoomBinding by viewbind()

    /**
     * Scoped to the host activity, so ticketLive and the other pull state are shared with whatever
     * else in that activity uses this view model.
     */
    override val mViewModel: LivePullViewModel by activityViewModels()
    /**
     * Set in onViewCreated; every method except resetMicSeatListUiState assumes it is already
     * initialised.
     */
    private lateinit var mMicSeatAdapter: MicSeatAdapter
    /**
     * Kept as a field so onPause can compare by identity and clear giftEffectHelper only while it
     * still holds this fragment's lambda.
     */
    private val tagsHeightCallback: (Int) -> Unit = { h -> updateSeatsLayoutMargin(h) }
    private val TAG = "AudienceVoiceLiveFragment"
    private var mZhuboInfo: SimpleUserBean? = null
    /**
     * Both flags are false while idle and never both true, because updateRtcStates is the only
     * writer and callers pass at most one true; handleRtcLinkClick and onSeatClick choose a dialog
     * from them.
     */
    private var isOnMic = false
    private var isApplying = false
    /**
     * Starts from the fragment arguments and is replaced by the init info and by updateVideoInfo;
     * while it is null, every server call that needs a live ID is skipped.
     */
    private var mLiveId: Int? = null
    /**
     * Zero means this fragment has not entered a channel; set after enterRtcRoom and reset to zero
     * by cleanupRtc.
     */
    private var myRtcChannelId: Int = 0
    /**
     * Held as a field so onDestroyView can detach it from lottieHelper only when it is still the
     * installed callback.
     */
    private val rtcLinkCallback: () -> Unit = {
        handleRtcLinkClick()
    }

    private val microphonePermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Registered as a field initialiser, because result callbacks must be registered before the
     * fragment is started.
     */
    private val requestMicrophonePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val granted = result.values.all { isGranted -> isGranted }
        if (granted) {
            applyMicSeat()
        } else {
            context?.let { ctx ->
                Toast.makeText(ctx, tv.velnelin.live.base.R.string.live_voice_permission_denied, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, mLiveId stays null until onPullRoomInitSuccess sets it.
        val videoInfo = arguments?.getParcelable<VideoInfo>("arg_video_info")
        mLiveId = videoInfo?.live?.liveId

        // Routes the interaction overlay's mic-button click to handleRtcLinkClick.
        liveInteractionManager?.lottieHelper = rtcLinkCallback

        mMicSeatAdapter = MicSeatAdapter().apply {
            seatTransform = callbacks.TwoArgFunction { _, seat -> onSeatClick(seat as MicSeatData) }
        }
        mViewBinding.list.layoutManager = GridLayoutManager(context, 5)
        mViewBinding.list.adapter = mMicSeatAdapter

        // Compares the new height with the old one, so only a change in height resizes the
        // placeholder; a pure move, such as the margin change from updateSeatsLayoutMargin, keeps
        // the same height and does nothing.
        mViewBinding.list.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val height = bottom - top
            if (height != (oldBottom - oldTop)) {
                liveInteractionManager?.setPkPlaceholderHeight(height)
                liveInteractionManager?.showPkPlaceholder()
            }
        }

        // Only acts while on mic: it marks the exit as pending and asks the server to release the
        // seat. The exit event itself is posted from the leaveMicResult success branch. If the
        // user's seat is not found, seat index 0 is sent. When not on mic, nothing is posted from
        // here.
        com.jeremyliao.liveeventbus.LiveEventBus
            .get<Any?>("request_rtc_leave_mic_then_exit")
            .observe(viewLifecycleOwner) {
                if (isOnMic) {
                    pendingExitAfterLeaveMic = true
                    mLiveId?.let { live ->
                        val uid = UserSession.getCurrentUser()?.uid ?: 0
                        val seatIndex = mMicSeatAdapter.seats.find { it.userId == uid }?.seatIndex ?: 0
                        audienceRtcViewModel.onSeatBound(live, uid, seatIndex)
                    }
                }
            }
        // While applying, the cancel request is sent and the safe-exit event waits for
        // stopMicResult, which posts it on both success and error. Otherwise the exit can go ahead
        // at once.
        com.jeremyliao.liveeventbus.LiveEventBus
            .get<Any?>("request_rtc_cancel_apply")
            .observe(viewLifecycleOwner) {
                if (isApplying) {
                    pendingExitAfterCancelApply = true
                    mLiveId?.let { live ->
                        audienceRtcViewModel.cancelApply(live)
                    }
                } else {
                    com.jeremyliao.liveeventbus.LiveEventBus
                        .get<Any?>("rtc_safe_exit_event")
                        .post(Unit)
                }
            }
        // Empties the seat UI first and then tears down this room's RTC session.
        com.jeremyliao.liveeventbus.LiveEventBus
            .get<Any?>("live_room_on_remove")
            .observe(viewLifecycleOwner) {
                resetMicSeatListUiState()
                cleanupRtc()
            }
    }

    /**
     * Seats are filled before RTC starts, so the lookup of the user's own seat for the initial
     * mute state reads the fresh server list.
     */
    override fun onPullRoomInitSuccess(info: LivePullInitInfo) {
        super.onPullRoomInitSuccess(info)
        mLiveId = info.live.liveId
        mLivePortraitManager?.hideFloatingAd()
        mZhuboInfo = info.user
        info.voiceRoomExtraData?.seatList?.let { mMicSeatAdapter.setSeats(it) }
        val user = UserSession.getCurrentUser()
        val me = user?.uid
        // The host never counts as on mic here, even if the flag says so; a missing user gives a
        // null uid, which differs from the host's, so only the flag decides.
        val onMic = info.voiceRoomExtraData?.userIsOnMic == true && me != info.user.uid
        updateRtcStates(onMic, false)
        val config = info.rtcConfig
        if (config != null) {
            val uid = UserSession.getCurrentUser()?.uid ?: 0
            // A uid of 0 means no logged-in user, and the host is excluded, so only a logged-in
            // viewer who is not the host joins RTC.
            if (uid != 0) {
                if (uid != info.user.uid) {
                    if (audienceRtcViewModel.isCurrentRoom(mLiveId)) {
                        audienceRtcViewModel.rtcSession?.viewManager = null
                    }

                    audienceRtcViewModel.initRtc(
                        requireActivity(),
                        config.type,
                        config.appID,
                        config.token,
                        info.user.uid,
                        1,
                        mLiveId ?: 0
                    )

                    // The on-mic flag maps to seat state 20 and off-mic to 21, the same two codes
                    // later passed to notifySeatState.
                    val seatState = if (onMic) {
                        20
                    } else {
                        21
                    }
                    audienceRtcViewModel.enterRtcRoom(config.channelID, uid, seatState, false)
                    // When the user is already seated on joining, local audio restarts and the
                    // local mute follows the server seat: isMuted 1 gives setLocalMuted(true), and
                    // a seat that is missing gives false.
                    if (onMic) {
                        if (audienceRtcViewModel.isCurrentRoom(mLiveId)) {
                            (audienceRtcViewModel.rtcSession?.sdkBridge as TrtcEngine?)?.cloud?.startLocalAudio(
                                TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT
                            )
                        }
                        val seat = info.voiceRoomExtraData?.seatList?.find { it.userId == uid }
                        val isMuted = (seat?.isMuted ?: 0) != 0
                        audienceRtcViewModel.setLocalMuted(mLiveId, isMuted)
                    }
                    // Recorded only after enterRtcRoom, so cleanupRtc reports mic state only for a
                    // channel this fragment actually entered.
                    myRtcChannelId = config.channelID
                }
            }
        }
    }

    override fun initViewModelObservable() {
        super.initViewModelObservable()
        // When the ticketed live is not started, the mic is turned off on the server only if RTC
        // is connected, and the local state and button animation are reset.
        mViewModel.ticketLive.observe(viewLifecycleOwner) { state ->
            if (!state.isStarted) {
                if (audienceRtcViewModel.isRtcConnected() == true) {
                    audienceRtcViewModel.setMicState(mLiveId, false)
                }
                updateRtcStates(false, false)
                stopRtcBtnAnimation()
            }
        }
        // Loading states are ignored. An error shows the server message or a fallback string. A
        // SUCCESS status opens the requesting dialog, starts the button animation and marks the
        // user as applying.
        audienceRtcViewModel.applyResult.observe(viewLifecycleOwner) {
            if (it.loading) return@observe
            val e = it.error
            if (e != null) {
                context?.let { ctx ->
                    Toast.makeText(ctx, e.message ?: ctx.getString(tv.velnelin.live.base.R.string.live_request_mic_failed), Toast.LENGTH_SHORT).show()
                }
            } else {
                if (it.status == ResultState.Status.SUCCESS) {
                    showRequestingDialog()
                    startRtcBtnAnimation()
                    updateRtcStates(false, true)
                }
            }
        }
        // The safe-exit event is posted on error as well as on success, so a failed cancel never
        // blocks an exit that is waiting for it.
        audienceRtcViewModel.stopMicResult.observe(viewLifecycleOwner) {
            if (it.loading) return@observe
            val e = it.error
            if (e != null) {
                context?.let { ctx ->
                    Toast.makeText(ctx, e.message ?: ctx.getString(tv.velnelin.live.base.R.string.live_cancel_request_failed), Toast.LENGTH_SHORT).show()
                }
                if (pendingExitAfterCancelApply) {
                    pendingExitAfterCancelApply = false
                    com.jeremyliao.liveeventbus.LiveEventBus
                        .get<Any?>("rtc_safe_exit_event")
                        .post(Unit)
                }
            } else {
                if (it.status == ResultState.Status.SUCCESS) {
                    dismissRequestingDialog()
                    stopRtcBtnAnimation()
                    updateRtcStates(false, false)
                    if (pendingExitAfterCancelApply) {
                        pendingExitAfterCancelApply = false
                        com.jeremyliao.liveeventbus.LiveEventBus
                            .get<Any?>("rtc_safe_exit_event")
                            .post(Unit)
                    }
                    context?.let { ctx -> Toast.makeText(ctx, tv.velnelin.live.live.R.string.rtc_apply_cancelled_tip, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        // Clearing the pending flag on error stops a later ordinary leave from being treated as an
        // exit. On success, local audio stops, state 21 is reported, and the exit event replaces
        // the success toast when an exit is pending.
        audienceRtcViewModel.leaveMicResult.observe(viewLifecycleOwner) {
            if (it.loading) return@observe
            val e = it.error
            if (e != null) {
                pendingExitAfterLeaveMic = false
                context?.let { ctx ->
                    Toast.makeText(ctx, e.message ?: ctx.getString(tv.velnelin.live.base.R.string.live_leave_mic_failed), Toast.LENGTH_SHORT).show()
                }
            } else {
                if (it.status == ResultState.Status.SUCCESS) {
                    stopRtcBtnAnimation()
                    if (audienceRtcViewModel.isCurrentRoom(mLiveId)) {
                        (audienceRtcViewModel.rtcSession?.sdkBridge as TrtcEngine?)?.cloud?.stopLocalAudio()
                    }
                    audienceRtcViewModel.notifySeatState(21, mLiveId)
                    updateRtcStates(false, false)
                    if (pendingExitAfterLeaveMic) {
                        pendingExitAfterLeaveMic = false
                        com.jeremyliao.liveeventbus.LiveEventBus
                            .get<Any?>("voice_mic_left_exit")
                            .post(Unit)
                    } else {
                        context?.let { ctx -> Toast.makeText(ctx, tv.velnelin.live.base.R.string.live_leave_mic_success_tip, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
        // On error, the local mute goes back to the seat's stored isMuted value, because
        // showMicOperationsDialog sets the local mute before the server answers.
        audienceRtcViewModel.muteActionResult.observe(viewLifecycleOwner) {
            if (it.loading) return@observe
            val e = it.error
            if (e != null) {
                context?.let { ctx ->
                    Toast.makeText(ctx, e.message ?: ctx.getString(tv.velnelin.live.base.R.string.live_mic_op_failed), Toast.LENGTH_SHORT).show()
                }
                val user = UserSession.getCurrentUser()
                val me = user?.uid ?: 0
                val seat = mMicSeatAdapter.seats.find { seatItem -> seatItem.userId == me }
                val isMuted = (seat?.isMuted ?: 0) != 0
                audienceRtcViewModel.setLocalMuted(mLiveId, isMuted)
            } else {
                if (it.data != null) {
                    // lastMuteAction holds the state that was requested, set just before muteSeat,
                    // so the toast matches the action sent.
                    val successToastRes = if (lastMuteAction) {
                        tv.velnelin.live.base.R.string.live_mic_muted_success_tip
                    } else {
                        tv.velnelin.live.base.R.string.live_mic_unmuted_success_tip
                    }
                    context?.let { ctx -> Toast.makeText(ctx, successToastRes, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        audienceRtcViewModel.speakingList.observe(viewLifecycleOwner) { list ->
            updateSpeakingStatus(list)
        }
        // Only answers addressed to the current user, who is not the host, are handled. Any answer
        // ends applying; 0 puts the user on mic and reports state 20, 1 shows the denied toast,
        // and other values only clear the applying state.
        audienceRtcViewModel.callUserPair.observe(viewLifecycleOwner) { (first, second) ->
            val user = UserSession.getCurrentUser()
            if (user == null || second.uid != user.uid) return@observe
            if (second.uid == mZhuboInfo?.uid) return@observe
            dismissRequestingDialog()
            stopRtcBtnAnimation()
            updateRtcStates(first == 0, false)
            when (first) {
                0 -> audienceRtcViewModel.notifySeatState(20, mLiveId)
                1 -> {
                    context?.let { ctx ->
                        Toast.makeText(ctx, tv.velnelin.live.base.R.string.live_request_mic_denied, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Code 0 starts local audio only if the user is still on mic when the notice arrives; any
        // other code shows the server message.
        audienceRtcViewModel.seatNotify.observe(viewLifecycleOwner) { (code, message) ->
            if (code == 0) {
                if (isOnMic) {
                    if (audienceRtcViewModel.isCurrentRoom(mLiveId)) {
                        (audienceRtcViewModel.rtcSession?.sdkBridge as TrtcEngine?)?.cloud?.startLocalAudio(
                            TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT
                        )
                    }
                }
            } else {
                context?.let { ctx ->
                    Toast.makeText(ctx, "Failed to go on mic: $message", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Works on a copy so the adapter receives a new list. The seatIndex is used as the
        // position in that list, and a broadcast with an out-of-range index or no user is ignored.
        audienceRtcViewModel.seatJoined.observe(viewLifecycleOwner) { broadcast ->
            val list = mMicSeatAdapter.seats.toMutableList()
            val index = broadcast.seatIndex
            val user = broadcast.userInfo
            if (index in list.indices && user != null) {
                list[index] = list[index].copy(
                    userId = user.uid,
                    status = 2,
                    userInfo = MicSeatUserInfo(user.uid, user.name, user.avatar, user.avatarFrame, user.avatar_frame_svga)
                )
                mMicSeatAdapter.setSeats(list)
            }
        }

        // The seat is always cleared. The local cleanup after it runs only when the seat was the
        // current user's, which means the broadcast names them, or it names nobody and the seat
        // held their uid before. For example, userInfo null, previous userId 42 and me 42 goes on,
        // and the host is always skipped.
        audienceRtcViewModel.seatLeft.observe(viewLifecycleOwner) { broadcast ->
            val list = mMicSeatAdapter.seats.toMutableList()
            val index = broadcast.seatIndex
            val user = broadcast.userInfo
            if (index !in list.indices) return@observe
            val seatBeforeUpdate = list[index]
            list[index] = list[index].copy(userId = 0, status = 1, userInfo = null, isMuted = 0, isSpeaking = false)
            mMicSeatAdapter.setSeats(list)
            val me = UserSession.getCurrentUser()?.uid
            if (user?.uid != me) {
                if (user != null) return@observe
                if (me == null) return@observe
                if (seatBeforeUpdate.userId != me) return@observe
            }
            if (me == mZhuboInfo?.uid) return@observe
            stopRtcBtnAnimation()
            updateRtcStates(false, false)
            if (audienceRtcViewModel.isCurrentRoom(mLiveId)) {
                (audienceRtcViewModel.rtcSession?.sdkBridge as TrtcEngine?)?.cloud?.stopLocalAudio()
            }
            audienceRtcViewModel.notifySeatState(21, mLiveId)
            if (broadcast.from == "kick") {
                Toast.makeText(context, getString(tv.velnelin.live.base.R.string.live_mic_kicked_tip), Toast.LENGTH_SHORT).show()
            }
        }

        // setSeats is called only when the lock flag actually changes, which avoids rebinding for
        // repeated broadcasts.
        audienceRtcViewModel.seatLocked.observe(viewLifecycleOwner) { broadcast ->
            val list = mMicSeatAdapter.seats.toMutableList()
            val index = broadcast.seatIndex
            if (index in list.indices) {
                if (list[index].isLocked != broadcast.isLocked) {
                    list[index] = list[index].copy(isLocked = broadcast.isLocked)
                    mMicSeatAdapter.setSeats(list)
                }
            }
        }

        // The lambda returns a copy only for the seat at the broadcast's index and null for all
        // others.
        audienceRtcViewModel.seatMuted.observe(viewLifecycleOwner) { broadcast ->
            mMicSeatAdapter.updateSeats { index, seat ->
                if (index == broadcast.seatIndex) (seat as MicSeatData).copy(isMuted = broadcast.isMuted) else null
            }
            val uid = UserSession.getCurrentUser()?.uid ?: 0
            // Only for the current user, and not the host, the local mute follows the broadcast;
            // muteType 1 also shows the muted-by-host or unmuted-by-host toast.
            if (broadcast.userId == uid) {
                val zhubo = mZhuboInfo
                if (zhubo == null || uid != zhubo.uid) {
                    val muted = broadcast.isMuted != 0
                    audienceRtcViewModel.setLocalMuted(mLiveId, muted)
                    if (broadcast.muteType == 1) {
                        val toastRes = if (muted) {
                            tv.velnelin.live.base.R.string.live_mic_muted_by_host_tip
                        } else {
                            tv.velnelin.live.base.R.string.live_mic_unmuted_by_host_tip
                        }
                        context?.let { ctx -> Toast.makeText(ctx, toastRes, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is installed and also called once with the current topBarBottom, so the
        // margin is right before the next change is reported.
        liveInteractionManager?.giftEffectHelper = tagsHeightCallback
        tagsHeightCallback(liveInteractionManager?.topBarBottom ?: 0)
        liveInteractionManager?.setPkPlaceholderHeight(mViewBinding.list.height)
        liveInteractionManager?.showPkPlaceholder()
    }

    override fun onPause() {
        super.onPause()
        // The callback is cleared only if it is still ours, so a callback installed by another
        // fragment is left in place.
        liveInteractionManager?.let { im -> if (im.giftEffectHelper == tagsHeightCallback) im.giftEffectHelper = null }
    }

    /**
     * The mic state is reset (posting false to the bus) and RTC is released before
     * super.onDestroyView, while the binding and view model are still reachable.
     */
    override fun onDestroyView() {
        stopRtcBtnAnimation()
        liveInteractionManager?.let { im -> if (im.lottieHelper == rtcLinkCallback) im.lottieHelper = null }
        updateRtcStates(false, false)
        cleanupRtc()
        if (audienceRtcViewModel.isCurrentRoom(mLiveId)) {
            audienceRtcViewModel.rtcSession?.viewManager = null
        }
        super.onDestroyView()
    }

    override fun getCurrentLiveId(): Int? = mLiveId
    override fun getFlInteractionContainer(): ViewGroup = mViewBinding.interactionContainer

    /**
     * The tag check keeps repeated taps from stacking a second apply dialog.
     */
    private fun showApplyDialog() {
        val fm = childFragmentManager
        if (fm.findFragmentByTag("VoiceApplyDialog") != null) return
        VoiceApplyDialogFragment().apply {
            setOnApplyClick {
                checkMicPermissionThenApply()
            }
        }.show(fm, "VoiceApplyDialog")
    }

    /**
     * Without a context nothing happens. With every microphone permission already granted, it
     * applies at once; otherwise the launcher's callback applies later.
     */
    private fun checkMicPermissionThenApply() {
        val ctx = context ?: return
        if (ctx.hasAllPermissions(microphonePermissions)) {
            applyMicSeat()
        } else {
            requestMicrophonePermission.launch(microphonePermissions)
        }
    }

    private fun applyMicSeat() {
        mLiveId?.let { live ->
            audienceRtcViewModel.applyMic(live)
        }
    }

    /**
     * The dialog is not shown if it is already open or if the live ID or host info is still
     * missing.
     */
    private fun showRequestingDialog() {
        val fm = childFragmentManager
        if (fm.findFragmentByTag("VoiceRequestingDialog") != null) return
        val streamId = mLiveId ?: return
        val zhubo = mZhuboInfo ?: return
        VoiceRequestingDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("zhuboInfo", zhubo)
                putInt("liveId", streamId)
            }
            onCancelApply = {
                mLiveId?.let { audienceRtcViewModel.cancelApply(it) }
            }
        }.show(fm, "VoiceRequestingDialog")
    }

    /**
     * Records the mute state requested most recently, for the success toast in muteActionResult.
     */
    private var lastMuteAction = false
    /**
     * Set by the cancel-apply exit request and cleared once stopMicResult answers, whether it
     * succeeded or not.
     */
    private var pendingExitAfterCancelApply = false
    /**
     * Set by the leave-then-exit request and cleared on the leaveMicResult error or after the exit
     * event is posted.
     */
    private var pendingExitAfterLeaveMic = false

    /**
     * The seat and its muted value are read once, when the dialog is built, so its clicks act on
     * that snapshot. muted 1 only shows a toast; 0 requests a mute and any other value an unmute,
     * and the local mute is set before the server answers. If the user has no seat the index is -1
     * and nothing is sent.
     */
    private fun showMicOperationsDialog() {
        val fm = childFragmentManager
        if (fm.findFragmentByTag("VoiceMicOpsDialog") != null) return
        val me = UserSession.getCurrentUser()?.uid ?: return
        val seat = mMicSeatAdapter.seats.find { it.userId == me }
        val muted = seat?.isMuted ?: 0
        VoiceMicOperationsDialogFragment().apply {
            arguments = Bundle().apply { putInt("arg_is_muted", muted) }
            setOnMuteClick {
                if (muted == 1) {
                    context?.let { ctx ->
                        Toast.makeText(ctx, R.string.live_mic_op_unavailable_tip, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val mute = muted == 0
                    val idx = seat?.seatIndex ?: -1
                    if (idx >= 0) {
                        lastMuteAction = mute
                        mLiveId?.let {
                            audienceRtcViewModel.muteSeat(it, idx, mute)
                            audienceRtcViewModel.setLocalMuted(mLiveId, mute)
                        }
                    }
                }
            }
            // Leaving the mic goes through onSeatBound, with seat index 0 when the user's seat is
            // not found.
            setOnOffMicClick {
                mLiveId?.let {
                    audienceRtcViewModel.onSeatBound(it, me, seat?.seatIndex ?: 0)
                }
            }
        }.show(fm, "VoiceMicOpsDialog")
    }

    /**
     * A true return from ensureLoggedIn stops handling. Otherwise the current state decides: mic
     * options while on mic, the requesting dialog while applying, and the apply dialog otherwise.
     */
    private fun handleRtcLinkClick() {
        val activity = activity
        val intent = activity?.intent
        if (UserSession.ensureLoggedIn(activity, intent)) return
        if (isOnMic) {
            showMicOperationsDialog()
        } else if (isApplying) {
            showRequestingDialog()
        } else {
            showApplyDialog()
        }
    }

    /**
     * While on mic, only the user's own seat opens the options. Otherwise only an empty, unlocked
     * seat opens the apply or requesting dialog, and occupied or locked seats are ignored.
     */
    private fun onSeatClick(seat: MicSeatData) {
        val activity = activity
        val intent = activity?.intent
        if (UserSession.ensureLoggedIn(activity, intent)) {
            return
        }
        val user = UserSession.getCurrentUser()
        if (user == null) {
            return
        }
        val me = user.uid
        if (isOnMic) {
            if (seat.userId == me) showMicOperationsDialog()
        } else {
            if (!seat.hasUser && !seat.isLocked) {
                if (isApplying) showRequestingDialog() else showApplyDialog()
            }
        }
    }

    /**
     * Swaps the static call icon for the looping Lottie view while a request is pending;
     * stopRtcBtnAnimation reverses the swap.
     */
    private fun startRtcBtnAnimation() {
        liveInteractionManager?.let { manager ->
            manager.mViewBinding.overlay.lottieRtcLink.show()
            manager.mViewBinding.overlay.lottieRtcLink.playAnimation()
            manager.mViewBinding.overlay.rtcCallIcon.hide()
        }
    }

    private fun stopRtcBtnAnimation() {
        liveInteractionManager?.let { manager ->
            manager.mViewBinding.overlay.lottieRtcLink.cancelAnimation()
            manager.mViewBinding.overlay.lottieRtcLink.hide()
            manager.mViewBinding.overlay.rtcCallIcon.show()
        }
    }

    /**
     * The only writer of isOnMic and isApplying. Each call posts both values to the event bus even
     * when they have not changed.
     */
    private fun updateRtcStates(rtcRoomEntered: Boolean, applying: Boolean) {
        isOnMic = rtcRoomEntered
        isApplying = applying
        mLivePortraitManager?.isRtcConnecting = rtcRoomEntered
        mLivePortraitManager?.isRtcApplying = applying
        LiveEventBus.get<Boolean>("rtc_room_entered_state").post(rtcRoomEntered)
        LiveEventBus.get<Boolean>("rtc_applying_state").post(applying)
    }

    /**
     * The top margin is max(145dp, topBarBottom + 8dp). At density 2, a topBarBottom of 200px
     * gives max(290, 216) = 290px, and 300px gives 316px. The default of -1 reads the value from
     * the manager, and layoutParams are assigned again only on a real change.
     */
    private fun updateSeatsLayoutMargin(topBarBottomY: Int = -1) {
        val by = if (topBarBottomY >= 0) topBarBottomY else (liveInteractionManager?.topBarBottom ?: 0)
        val minTopMargin = 145f.dipToPx().toInt()
        val desiredTopMargin = maxOf(minTopMargin, by + 8f.dipToPx().toInt())
        val lp = mViewBinding.list.layoutParams as ViewGroup.MarginLayoutParams
        if (lp.topMargin != desiredTopMargin) {
            lp.topMargin = desiredTopMargin
            mViewBinding.list.layoutParams = lp
        }
    }

    /**
     * Each seat is matched with its volume entry and counts as speaking when the volume is above
     * 10. A missing entry counts as volume 0, and a copy is returned only when isSpeaking changes.
     */
    private fun updateSpeakingStatus(speakingList: List<TRTCCloudDef.TRTCVolumeInfo>) {
        mMicSeatAdapter.updateSeats { _, s ->
            val seat = s as MicSeatData
            // An empty userId in a volume report stands for the local user
            val info = speakingList.firstOrNull { volumeInfo ->
                val userId = volumeInfo.userId ?: ""
                if (userId.isEmpty()) {
                    val user = UserSession.getCurrentUser()
                    user != null && seat.userId == user.uid
                } else {
                    userId == seat.userId.toString()
                }
            }
            val speaking = (info?.volume ?: 0) > 10
            if (seat.isSpeaking != speaking) seat.copy(isSpeaking = speaking) else null
        }
    }

    private fun cleanupRtc() {
        // Nothing is released unless the view model's RTC session is for this fragment's live;
        // myRtcChannelId is reset to 0 in every case.
        val streamId = audienceRtcViewModel.rtcLiveId
        val hasAnchorRtcJoined = mLiveId != null && streamId == mLiveId
        val localChannelId = myRtcChannelId

        if (hasAnchorRtcJoined) {
            // The mic-off report needs the channel this fragment entered, the same channel still
            // active in the view model, and a live connection.
            val canReportSeatState =
                localChannelId != 0 &&
                    audienceRtcViewModel.rtcChannelId == localChannelId &&
                    audienceRtcViewModel.isRtcConnected() == true
            if (canReportSeatState) {
                audienceRtcViewModel.setMicState(mLiveId, false)
            }
            val rtcViewModel = audienceRtcViewModel
            // Resets the view model's IDs to 0 and -1 before releasing and dropping the session,
            // so later isCurrentRoom checks no longer match.
            if (rtcViewModel.isCurrentRoom(mLiveId)) {
                rtcViewModel.rtcChannelId = 0
                rtcViewModel.rtcLiveId = -1
                rtcViewModel.rtcSession?.release()
                rtcViewModel.rtcSession = null
            }
        }
        myRtcChannelId = 0
    }

    private fun resetMicSeatListUiState() {
        if (!::mMicSeatAdapter.isInitialized) return // the room's data came before this fragment's view
        val oldList = mMicSeatAdapter.seats
        if (oldList.isEmpty()) return
        // Every seat is replaced by its empty form and the whole range is marked changed; an empty
        // list is left alone.
        val newList = oldList.map { it.toEmptySeat() }
        mMicSeatAdapter.seats = newList
        mMicSeatAdapter.notifyItemRangeChanged(0, newList.size)
    }

    private fun dismissRequestingDialog() {
        // Dismissing with state loss allowed lets this run from observers that may fire after the
        // state has been saved.
        val dlg = childFragmentManager.findFragmentByTag("VoiceRequestingDialog")
        (dlg as? VoiceRequestingDialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * Switches to another room's ID and empties the seats; the RTC session is not touched here.
     */
    fun updateVideoInfo(info: VideoInfo) {
        mLiveId = info.live.liveId
        resetMicSeatListUiState()
    }

    companion object {
        // Static forms of the mic button click, the apply dialog's confirm and the requesting
        // dialog's cancel, for AudienceVoiceLiveSupplierTwo.
        @JvmStatic fun onRtcLinkClicked(fragment: AudienceVoiceLiveFragment): Any = fragment.handleRtcLinkClick()
        @JvmStatic fun onApplyDialogConfirmed(fragment: AudienceVoiceLiveFragment): Any = fragment.checkMicPermissionThenApply()
        /**
         * When mLiveId is null nothing is sent, and Unit is returned.
         */
        @JvmStatic fun onCancelApplyClicked(fragment: AudienceVoiceLiveFragment): Any =
            fragment.mLiveId?.let { fragment.audienceRtcViewModel.cancelApply(it) } ?: Unit

        // Static form of the requestMicrophonePermission callback, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun onPermissionsResultBack(fragment: AudienceVoiceLiveFragment, result: Map<String, Boolean>) {
            // Same rule as the launcher's own callback: every permission must be granted before
            // the seat is requested.
            if (result.values.all { it }) {
                fragment.applyMicSeat()
            } else {
                fragment.context?.let { ctx ->
                    Toast.makeText(ctx, tv.velnelin.live.base.R.string.live_voice_permission_denied, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Static form of the seat list's layout-change lambda, for widget.LayoutChangeDispatcher
        // (every kind but 0, 1 and 2).
        @JvmStatic
        fun onLayoutChanged(
            fragment: AudienceVoiceLiveFragment, v: View, left: Int, top: Int, right: Int,
            bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Same height-only check as the listener set in onViewCreated.
            val height = bottom - top
            if (height != (oldBottom - oldTop)) {
                fragment.liveInteractionManager?.setPkPlaceholderHeight(height)
                fragment.liveInteractionManager?.showPkPlaceholder()
            }
        }

        // Static form of the mute lambda in showMicOperationsDialog (the seat's isMuted value, the
        // dialog, the caller's own seat), for VoiceMicSeatAction.
        @JvmStatic
        @JvmName("onMuteOptionSelected\$lambda\$4")
        fun onMuteOptionSelected(
            muted: Int,
            dialog: VoiceMicOperationsDialogFragment,
            seat: MicSeatData?,
            fragment: AudienceVoiceLiveFragment
        ): Unit? {
            // Matches the mute click in showMicOperationsDialog, except that the unavailable toast
            // uses the dialog's context; it always returns Unit.
            if (muted == 1) {
                dialog.context?.let { ctx ->
                    Toast.makeText(ctx, R.string.live_mic_op_unavailable_tip, Toast.LENGTH_SHORT).show()
                }
            } else {
                val mute = muted == 0
                val idx = seat?.seatIndex ?: -1
                if (idx >= 0) {
                    fragment.lastMuteAction = mute
                    fragment.mLiveId?.let {
                        fragment.audienceRtcViewModel.muteSeat(it, idx, mute)
                        fragment.audienceRtcViewModel.setLocalMuted(fragment.mLiveId, mute)
                    }
                }
            }
            return Unit
        }
    }
}
