/*
 * Runs the anchor's side of a voice live room: a five-column grid of mic seats, popups for users
 * asking to join a seat, result toasts for seat actions, and speaking highlights. Seat state lives
 * in the activity-scoped AnchorVoiceRoomViewModel. initView seeds the host seat from the session
 * user and binds the grid to micSeats. onPushRoomInitSuccess then applies the server's room id,
 * seat list and host data, and starts the volume callback that rewrites isSpeaking. Tapping a seat
 * opens AnchorMicOperationsDialogFragment, whose callbacks call mute, kick or lock on the view
 * model; lastMuteAction and lastLockAction record the requested direction so the result observers
 * can pick their toast text.
 */
package tv.velnelin.live.live.ui.fragment

import app.live.adapter2.MicSeatAdapter
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.hi.dhl.binding.viewbind
import com.lxj.xpopup.core.PopupInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import event.VoiceSeatApplyEvent
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.LivePushInitInfo
import tv.velnelin.live.live.bean.MicSeatData
import tv.velnelin.live.live.databinding.LiveFragmentVoiceRoomBinding
import tv.velnelin.live.live.ui.popup.LiveUserVoiceRequestMicPopup
import tv.velnelin.live.live.ui.vm.AnchorVoiceRoomViewModel
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel

@AndroidEntryPoint
class AnchorVoiceLiveFragment :
    Hilt_AnchorVoiceLiveFragment<LiveFragmentVoiceRoomBinding, NewLivePushViewModel>(R.layout.live_fragment_voice_room) {

    override val mViewBinding: LiveFragmentVoiceRoomBinding by viewbind()

    override val mViewModel: NewLivePushViewModel by activityViewModels()

    override fun getFlInteractionContainer(): ViewGroup = mViewBinding.interactionContainer

    private val mVoiceRoomViewModel: AnchorVoiceRoomViewModel by activityViewModels()

    /**
     * Kept in a field so onDestroyView can compare this exact instance with what
     * liveInteractionManager holds, and clear it only if it is still ours.
     */
    private val tagsHeightCallback: (Int) -> Unit = { updateSeatsLayoutMargin(it) }
    private lateinit var mMicSeatAdapter: MicSeatAdapter
    /**
     * Holds at most one pending voice request popup; handleUserStateChange dismisses and replaces
     * it whenever a new request arrives.
     */
    internal var userVoiceRequestLinkPopup: LiveUserVoiceRequestMicPopup? = null
    /**
     * Set by applyMuteToggle before the request is sent; showMuteResultToast reads it when the
     * result arrives, so the toast reflects the most recently started mute action.
     */
    private var lastMuteAction: Boolean = false
    /**
     * Written by the lock and unlock callbacks before lockSeat runs, and read by
     * showRoomResultToast to choose between the two success texts.
     */
    private var lastLockAction: Boolean = false

    override fun initView() {
        super.initView()
        setAnchorInfoFromCurrentUser()
        // initMicSeats must run before anything calls mMicSeatAdapter, which is lateinit and is
        // only assigned there.
        initMicSeats()
        // Gift effect height changes now flow into updateSeatsLayoutMargin, which moves the seat
        // grid below the top area.
        liveInteractionManager?.giftEffectHelper = tagsHeightCallback
    }

    override fun initViewModelObservable() {
        super.initViewModelObservable()
        mVoiceRoomViewModel.applyCount.observe(viewLifecycleOwner, ::onMicStateChanged)
        mVoiceRoomViewModel.applyEvent.observe(viewLifecycleOwner, ::handleUserStateChange)
        mVoiceRoomViewModel.muteSeatState.observe(viewLifecycleOwner, ::showMuteResultToast)
        mVoiceRoomViewModel.kickSeatState.observe(viewLifecycleOwner, ::showActionResultToast)
        mVoiceRoomViewModel.lockSeatState.observe(viewLifecycleOwner, ::showRoomResultToast)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the volume callback set in setupVoiceVolumeListener, so it cannot write seat state
        // after this view is gone.
        mViewModel.setFrameCallback(null)
        // 只有本Fragment注册的回调才移除
        if (liveInteractionManager?.giftEffectHelper == tagsHeightCallback) {
            liveInteractionManager?.giftEffectHelper = null
        }
        // The popup is owned by this view, so it is closed and the reference cleared to avoid
        // showing it over a destroyed view.
        userVoiceRequestLinkPopup?.let { if (it.isShow) it.dismiss() }
        userVoiceRequestLinkPopup = null
    }

    override fun onPushRoomInitSuccess(info: LivePushInitInfo) {
        super.onPushRoomInitSuccess(info)
        info.live?.liveId?.let {
            // The room id is stored before any seat action can send it, because seat taps are
            // ignored until mViewModel.isLive is true.
            mVoiceRoomViewModel.roomId = it
        }
        // 服务端配置的麦位列表
        info.voiceRoomExtraData?.seatList?.let { list ->
            mVoiceRoomViewModel.micSeats.value = list
        }
        // This overwrites the host seat filled in setAnchorInfoFromCurrentUser, this time with the
        // server's avatar frame fields, which were null in the first pass.
        info.user.let { user ->
            mVoiceRoomViewModel.updateHostSeat(
                hostUserId = user.uid.toString(),
                hostUserName = user.name,
                hostAvatar = user.avatar,
                frameAnimUrl = user.avatar_frame,
                frameEffectType = user.avatar_frame_svga,
            )
        }
        // Registered only after init succeeds, since the callback needs micSeats to exist and
        // returns early while it is null.
        setupVoiceVolumeListener()
    }

    /** 设置主播麦位信息（房主信息） */
    private fun setAnchorInfoFromCurrentUser() {
        // With no session user the host seat stays empty until onPushRoomInitSuccess fills it in.
        val preUser = UserSession.getCurrentUser() ?: return
        mVoiceRoomViewModel.updateHostSeat(
            hostUserId = preUser.uid.toString(),
            hostUserName = preUser.name,
            hostAvatar = preUser.avatar,
            frameAnimUrl = null,
            frameEffectType = null,
        )
    }

    /**
     * The first element selects the event: 0 is a new seat request and 1 is an ended connection.
     * Any other value does nothing.
     */
    private fun handleUserStateChange(triple: Triple<Int, Int, SimpleUserBean>) {
        val (seatIndex, mediaType, user) = triple
        when (seatIndex) {
            0 -> {
                // 用户申请语音
                userVoiceRequestLinkPopup?.let {
                    // Only one request popup is kept, so a new request replaces the one already on
                    // screen rather than stacking on top of it.
                    if (it.isShow) it.dismiss()
                }
                userVoiceRequestLinkPopup = null

                activity?.let { act ->
                    val applyDlg =
                        act.supportFragmentManager.findFragmentByTag("AnchorVoiceApplicationsDialog")
                    // While the applications list dialog is visible, no popup is shown, because
                    // that list already shows the request; the old popup has still been cleared.
                    if (applyDlg?.isVisible == true) return

                    val popup = LiveUserVoiceRequestMicPopup(act, user, mediaType)
                    userVoiceRequestLinkPopup = popup
                    popup.popupInfo = PopupInfo().also { setting ->
                        setting.hasShadowBg = false
                        // Destroy-on-dismiss means a dismissed popup cannot be shown again, which
                        // is why the field is reset and a new popup is built for every request.
                        setting.isDestroyOnDismiss = true
                        setting.isDismissOnBackPressed = true
                        setting.isDismissOnTouchOutside = true
                        setting.xPopupCallback = VoiceRequestPopupCallback(this@AnchorVoiceLiveFragment, popup)
                    }
                    popup.show()
                }
            }

            1 -> {
                userVoiceRequestLinkPopup?.let {
                    // The popup is closed only if it belongs to the user whose connection ended; a
                    // popup for another user stays open.
                    if (it.isShow && it.user.uid == user.uid) {
                        it.dismiss()
                        userVoiceRequestLinkPopup = null
                    }
                }

                // Every end event adds a chat line, even when no popup was open.
                liveInteractionManager?.addChatMessage(
                    ChatDataBean(
                        user.uid,
                        user.name,
                        getString(R.string.chat_voice_connection_end),
                        13,
                        user.avatar_url_72,
                        null,
                        user.level,
                        user.isVIP
                    )
                )
            }
        }
    }

    private fun showMuteResultToast(event: VoiceSeatApplyEvent) {
        when {
            // Loading states produce no toast; only a finished error or data result does.
            event.loading -> return
            // The error message is used when present; otherwise the generic failure text is shown.
            event.error != null -> context?.let { ctx ->
                Toast.makeText(
                    ctx,
                    event.error?.message ?: ctx.getString(R.string.voice_action_failed), Toast.LENGTH_SHORT
                ).show()
            }

            // The text follows lastMuteAction: true means the seat was muted, false means it was
            // unmuted.
            event.data != null -> Toast.makeText(
                requireContext(),
                if (lastMuteAction) R.string.voice_mic_muted else R.string.voice_mic_unmuted,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showActionResultToast(event: VoiceSeatApplyEvent) {
        when {
            event.loading -> return
            event.error != null -> context?.let { ctx ->
                Toast.makeText(
                    ctx,
                    event.error?.message ?: ctx.getString(R.string.voice_kick_failed), Toast.LENGTH_SHORT
                ).show()
            }

            // "context ?: return" returns from the whole function, so no toast is shown once the
            // fragment is detached.
            event.data != null -> Toast
                .makeText(
                    context ?: return,
                    R.string.voice_action_success,
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }

    private fun showRoomResultToast(event: VoiceSeatApplyEvent) {
        when {
            event.loading -> return
            event.error != null -> context?.let { ctx ->
                Toast.makeText(
                    ctx,
                    event.error?.message ?: ctx.getString(R.string.action_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }

            event.data != null -> Toast
                .makeText(
                    context ?: return,
                    if (lastLockAction) R.string.voice_action_success else R.string.seat_mic_open,
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }


    /** 初始化麦位列表 */
    private fun initMicSeats() {
        mMicSeatAdapter = MicSeatAdapter().apply {
            // The adapter's click hook passes the seat as an untyped value, which is cast back to
            // MicSeatData before onSeatClick runs.
            seatTransform = callbacks.TwoArgFunction { _, seat -> onSeatClick(seat as MicSeatData) }
        }
        mViewBinding.list.layoutManager = GridLayoutManager(context, 5)
        mViewBinding.list.adapter = mMicSeatAdapter
        // Only a change in height matters: the PK placeholder is resized to the grid's new height
        // and shown again. Position-only moves with the same height are ignored.
        mViewBinding.list.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val newHeight = bottom - top
            val oldHeight = oldBottom - oldTop
            if (newHeight != oldHeight) {
                liveInteractionManager?.setPkPlaceholderHeight(newHeight)
                liveInteractionManager?.showPkPlaceholder()
            }
        }

        // Each new list replaces the adapter contents, including the copies the volume callback
        // posts when isSpeaking changes.
        mVoiceRoomViewModel.micSeats.observe(viewLifecycleOwner) { list ->
            mMicSeatAdapter.setSeats(list)
        }
    }

    private fun onSeatClick(data: MicSeatData) {
        // Seat actions are ignored until the stream is live.
        if (!mViewModel.isLive) return
        val fm = childFragmentManager
        // The tag check stops a second dialog from opening when the anchor taps quickly.
        if (fm.findFragmentByTag("AnchorMicOpsDialog") != null) return
        // isSelf decides whether a mute toggle also changes the local push microphone in
        // applyMuteToggle.
        val isSelf = UserSession.isCurrentUser(data.userId)
        val dialog = AnchorMicOperationsDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_seat_index", data.seatIndex)
                putBoolean("arg_has_user", data.hasUser)
                putInt("arg_is_muted", data.isMuted)
                putBoolean("arg_is_locked", data.isLocked)
                putBoolean("arg_is_self", isSelf)
            }
        }
        // Each callback captures the seat snapshot from this tap, so it acts on the seat index and
        // mute state as they were when the dialog opened.
        dialog.onMuteClick = {
            applyMuteToggle(data, dialog, isSelf)
        }
        dialog.onKickClick = {
            showKickConfirm(dialog, data)
        }
        dialog.onLockClick = {
            lastLockAction = true
            mVoiceRoomViewModel.lockSeat(data.seatIndex, true)
        }
        dialog.onUnlockClick = {
            lastLockAction = false
            mVoiceRoomViewModel.lockSeat(data.seatIndex, false)
        }
        dialog.show(fm, "AnchorMicOpsDialog")
    }

    private fun applyMuteToggle(
        data: MicSeatData,
        operationsDialog: AnchorMicOperationsDialogFragment,
        isSelf: Boolean
    ) {
        // A mute value of 2 blocks toggling and shows a toast instead; no request is sent.
        if (data.isMuted == 2) {
            Toast.makeText(
                operationsDialog.requireContext(), R.string.seat_mic_locked_cannot_mute, Toast.LENGTH_SHORT
            ).show(); return
        }
        // 0 means unmuted, so the target is muted. Any other value except 2 leads to an unmute:
        // for example 1 gives targetMuted false.
        val targetMuted = data.isMuted == 0
        // 记录操作类型以便结果Toast区分
        lastMuteAction = targetMuted
        // 服务端麦位状态
        mVoiceRoomViewModel.muteSeat(data.seatIndex, targetMuted)
        // 本地主播麦克风状态
        if (isSelf) {
            // For the anchor's own seat, the local pusher is muted to match, and needsResume
            // records the muted state for mViewModel.
            mViewModel.needsResume = targetMuted
            mViewModel.pushHandler?.setMute(targetMuted)
        }
    }

    fun showKickConfirm(
        operationsDialog: AnchorMicOperationsDialogFragment,
        data: MicSeatData
    ) {
        // Kicking needs confirmation; the kick runs only from the confirm button, and its result
        // arrives through kickSeatState.
        ConfirmDialog(
            operationsDialog.requireContext(),
            operationsDialog.getString(R.string.voice_kick_confirm),
        ).apply {
            setOnButtonClickListener {
                mVoiceRoomViewModel.kickSeat(data.seatIndex)
            }
        }.show()
    }

    private fun onMicStateChanged(isMuted: Int?) {
        liveInteractionManager?.apply {
            // The value from applyCount is passed to updateBadge along with the current badge, and
            // the returned badge is stored back for the next update.
            rtcApplyBadge =
                app.outline.IconDecorations.updateBadge(mViewBinding.overlay.micApplyView, rtcApplyBadge, isMuted, true)
        }
    }

    /** 说话围框处理回调 */
    private fun setupVoiceVolumeListener() {
        mViewModel.setFrameCallback { userVolumes, _ ->
            val volumeMap = userVolumes
                .mapNotNull { info -> info.userId?.let { id -> id to info.volume } }
                .toMap()
            // A mutable copy is edited, so the LiveData value is replaced only through the
            // assignment below.
            val list = mVoiceRoomViewModel.micSeats.value?.toMutableList() ?: return@setFrameCallback
            var updated = false
            for (i in 0 until list.size) {
                val vid = list[i].userInfo?.userId?.toString()
                // Seat users absent from the volume report count as volume 0.
                val vol = vid?.let { volumeMap[it] } ?: 0
                // 音量大于阈值视为正在说话
                val speaking = vol > 5
                if (list[i].isSpeaking != speaking) {
                    list[i] = list[i].copy(isSpeaking = speaking)
                    updated = true
                }
            }
            // micSeats is posted only when at least one seat's isSpeaking changed, so quiet frames
            // do not redraw the grid.
            if (updated) mVoiceRoomViewModel.micSeats.value = list
        }
    }

    /** 根据数据更新麦位列表区域的上边距 */
    private fun updateSeatsLayoutMargin(tagsHeight: Int = -1) {
        // A negative argument, which is also the default, falls back to the top bar's bottom edge,
        // or 0 when there is no manager.
        val height = if (tagsHeight < 0) liveInteractionManager?.topBarBottom ?: 0 else tagsHeight
        val minTopMarginPx = 145f.dipToPx().toInt()
        // Example: if 145 dp is 290 px and 8 dp is 16 px, a height of 300 gives max(290, 316) =
        // 316, while a height of 100 gives 290.
        val marginPx = max(minTopMarginPx, height + 8f.dipToPx().toInt())

        val params = mViewBinding.list.layoutParams as ViewGroup.MarginLayoutParams
        // layoutParams is reassigned only when the margin actually changes, avoiding needless
        // layout passes.
        if (params.topMargin != marginPx) {
            params.topMargin = marginPx
            mViewBinding.list.layoutParams = params
        }
    }

    companion object {
        // Static form of the seat list's layout-change lambda in initView, for
        // widget.LayoutChangeDispatcher kind 2.
        @JvmStatic
        fun onSeatLayoutChanged(
            fragment: AnchorVoiceLiveFragment, v: android.view.View, left: Int, top: Int, right: Int,
            bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Same rule as the inline listener: only a change in height resizes and shows the PK
            // placeholder.
            val newHeight = bottom - top
            if (newHeight != oldBottom - oldTop) {
                fragment.liveInteractionManager?.setPkPlaceholderHeight(newHeight)
                fragment.liveInteractionManager?.showPkPlaceholder()
            }
        }

        // Static forms of the seat dialog's mute, lock and unlock lambdas in onSeatClick, for
        // AnchorMicSeatAction and AnchorVoiceMicAction.
        @JvmStatic
        @JvmName("applyMuteToggle\$lambda\$13")
        fun applyMuteToggleStatic(
            data: MicSeatData,
            operationsDialog: AnchorMicOperationsDialogFragment,
            fragment: AnchorVoiceLiveFragment,
            isSelf: Boolean
        ): Unit? = fragment.applyMuteToggle(data, operationsDialog, isSelf)

        /**
         * Sets lastLockAction before the request, so showRoomResultToast later shows the lock
         * text.
         */
        @JvmStatic
        @JvmName("onMicSeatActions\$lambda\$12\$lambda\$10\$lambda\$6")
        fun lockSeatStatic(fragment: AnchorVoiceLiveFragment, data: MicSeatData): Unit? =
            fragment.also { it.lastLockAction = true }.mVoiceRoomViewModel.lockSeat(data.seatIndex, true)

        /**
         * Clears lastLockAction before the request, so the result toast shows the seat-opened
         * text.
         */
        @JvmStatic
        @JvmName("onMicSeatActions\$lambda\$12\$lambda\$10\$lambda\$8")
        fun unlockSeatStatic(fragment: AnchorVoiceLiveFragment, data: MicSeatData): Unit? =
            fragment.also { it.lastLockAction = false }.mVoiceRoomViewModel.lockSeat(data.seatIndex, false)

        // Static forms of the observers and callbacks above, for AnchorVoiceLiveCallback: the three
        // seat-result toasts, the tags height callback, the seat list, the apply count and the
        // user state change.
        @JvmStatic
        @JvmName("setupOfficialMessageRv\$lambda\$3\$lambda\$0")
        fun muteResultStatic(fragment: AnchorVoiceLiveFragment, event: VoiceSeatApplyEvent): Unit? =
            fragment.showMuteResultToast(event)

        @JvmStatic
        @JvmName("setupViews\$lambda\$4")
        fun actionResultStatic(fragment: AnchorVoiceLiveFragment, event: VoiceSeatApplyEvent): Unit? =
            fragment.showActionResultToast(event)

        @JvmStatic
        @JvmName("setupViewModels\$lambda\$11")
        fun roomResultStatic(fragment: AnchorVoiceLiveFragment, event: VoiceSeatApplyEvent): Unit? =
            fragment.showRoomResultToast(event)

        @JvmStatic
        @JvmName("onCreateMicStateView\$lambda\$1")
        fun tagsHeightStatic(fragment: AnchorVoiceLiveFragment, tagsHeight: Int): Unit? =
            fragment.updateSeatsLayoutMargin(tagsHeight)

        /**
         * Calling this before initMicSeats has run fails, because mMicSeatAdapter is assigned only
         * there.
         */
        @JvmStatic
        @JvmName("setupObservers\$lambda\$24")
        fun micSeatsStatic(fragment: AnchorVoiceLiveFragment, list: List<MicSeatData>): Unit? =
            fragment.mMicSeatAdapter.setSeats(list)

        @JvmStatic
        @JvmName("onShowLiveStart\$lambda\$15")
        fun micStateStatic(fragment: AnchorVoiceLiveFragment, isMuted: Int?): Unit? =
            fragment.onMicStateChanged(isMuted)

        @JvmStatic
        @JvmName("setupObservers\$lambda\$21")
        fun userStateStatic(fragment: AnchorVoiceLiveFragment, triple: Triple<Int, Int, SimpleUserBean>): Unit? =
            fragment.handleUserStateChange(triple)
    }
}
