/*
 * Drives the anchor's video live-room screen: it attaches the camera preview, loads a blurred
 * cover background, and once an RTC-mode push room is ready builds a two-slot remote video manager
 * and wires PK (anchor-versus-anchor) controls. PK state arrives through observers on the shared
 * PK view model and through remote-user callbacks from the push handler. Every such event funnels
 * into the same few steps: toggling the manager's hideNewViews flag, calling refreshPKLayout to
 * switch between full-screen and split layout, and calling updateTranscodingConfig to rebuild the
 * mixed-stream layout sent to TRTC. onDestroyView unhooks every callback and manager reference
 * that points back at this fragment's views.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.impl.n0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import blur.BlurTransformation
import coil.Coil
import coil.request.ImageRequest
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.lxj.xpopup.core.PopupInfo
import com.tencent.trtc.TRTCCloudDef
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.LivePushInitInfo
import tv.velnelin.live.live.bean.pk.PKInviteInfo
import tv.velnelin.live.live.bean.pk.PKInviteResponeInfo
import tv.velnelin.live.live.bean.pk.PKProcessInfo
import tv.velnelin.live.live.bean.pk.PKStatus
import tv.velnelin.live.live.bean.pk.UserNameAndAvatar
import tv.velnelin.live.live.databinding.LiveFragmentVideoRoomBinding
import tv.velnelin.live.live.manager.EmptyListenerMarker
import tv.velnelin.live.live.rtc.RtcSession
import tv.velnelin.live.live.rtc.trtcCloud
import tv.velnelin.live.live.rtc.TCVideoView
import tv.velnelin.live.live.rtc.TranscodingConfigBuilder
import tv.velnelin.live.live.ui.fragment.pk.PKContributionRankParentDialogFragment
import tv.velnelin.live.live.ui.fragment.pk.PKInvitedDialogFragment
import tv.velnelin.live.live.ui.fragment.pk.PKManagerDialogFragment
import tv.velnelin.live.live.ui.fragment.pk.PKVSDialogFragment
import tv.velnelin.live.live.ui.fragment.pk.StartPKDialogFragment
import tv.velnelin.live.live.ui.handler.TrtcPushStreamHandler
import tv.velnelin.live.live.ui.popup.PKMenuPopup
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel

/**
 * Anchor live-room fragment for video streams; it adds RTC guest views, PK layout switching and
 * stream mixing on top of BaseAnchorLiveRoomFragment.
 */
class AnchorVideoLiveFragment :
    BaseAnchorLiveRoomFragment<LiveFragmentVideoRoomBinding, NewLivePushViewModel>(R.layout.live_fragment_video_room) {

    /**
     * Activity-scoped, so the push state survives view recreation and is the same instance the PK
     * and RTC dialogs of this activity see.
     */
    override val mViewModel: NewLivePushViewModel by activityViewModels()
    /**
     * Shared RTC call state, such as callingList, rtcOpenFlag and settingResult, which gates the
     * PK button and resolves caller info.
     */
    val mAnchorRtcViewModel by activityViewModels<AnchorRtcViewModel>()
    /**
     * Holds pkStatus, currentPkRecord and the PK event LiveData observed in initPKViewModel; the
     * PK dialogs share this instance.
     */
    val mAnchorPKViewModel by activityViewModels<AnchorPkViewModel>()

    /**
     * Set once in initRtcAudienceView to an n0_2 built from the two remote views; its hideNewViews
     * flag is read everywhere as "PK split layout is active", and null means RTC setup has not run
     * for this view.
     */
    private var mRtcAudienceViewManager: EmptyListenerMarker? = null
    /**
     * Makes onPushRoomInitSuccess run the RTC and PK setup once per view; onDestroyView clears it
     * so a recreated view sets up again.
     */
    private var isRtcInitialized = false

    private val userOperationViewModel: LiveUserOperationViewModel by activityViewModels()

    override val mViewBinding: LiveFragmentVideoRoomBinding by FragmentViewBinding(
        LiveFragmentVideoRoomBinding::class.java,
        this,
    )

    /**
     * Container the base class uses for its interaction overlay.
     */
    override fun getFlInteractionContainer(): ViewGroup = mViewBinding.interactionContainer

    /**
     * Order matters: the preview container must be attached before any layout switch resizes
     * flAnchorView, and the pause observers need viewLifecycleOwner, which exists by now.
     */
    override fun initView() {
        super.initView()
        initAnchorPreviewContainer()
        initLiveBg()
        // 观察暂停状态变化
        observePauseState()
    }

    /**
     * 初始化预览容器
     */
    private fun initAnchorPreviewContainer() {
        // The preview container stays visible unless the pause state later hides it.
        mViewBinding.flAnchorView.show()
        val viewModel = mViewModel
        val container = mViewBinding.flAnchorView
        // Held weakly so the view model does not keep this view alive after onDestroyView.
        viewModel.previewRef = WeakReference(container)
        val handler = viewModel.pushHandler
        // An existing handler, for example after view recreation, only needs the new container
        // attached; otherwise prepareHandler creates one for the current push type.
        if (handler != null) {
            handler.attachPreview(container)
            return
        }
        // 推流处理器尚未创建，先创建
        viewModel.prepareHandler(viewModel.pushType)
    }

    /**
     * 初始化直播背景
     */
    private fun initLiveBg() {
        // The stream-setting cover wins over the room's cover; if both are null or empty no
        // request is made and the previous image stays.
        val url = mViewModel.streamSetting.coverUrl ?: mViewModel.liveInfo?.coverUrl
        if (!url.isNullOrEmpty()) {
            val imageView = mViewBinding.imageView
            // Blurred with radius 25 and a 100 ms crossfade; refreshPKLayout calls this again to
            // replace the PK background when PK ends.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .crossfade(100)
                    .transformations(BlurTransformation(requireContext(), 25f))
                    .build()
            )
        }
    }

    /**
     * RTC setup runs only in RTC mode and only once; initRtcAudienceView must run first because
     * initPKInteraction and the PK callbacks read mRtcAudienceViewManager.
     */
    override fun onPushRoomInitSuccess(info: LivePushInitInfo) {
        super.onPushRoomInitSuccess(info)
        if (mViewModel.isRtcMode() && !isRtcInitialized) {
            isRtcInitialized = true
            initRtcAudienceView()
            initPKInteraction()
        }
    }

    /**
     * Every reference the view model or push handler holds to this fragment's views or lambdas is
     * cleared before super, so callbacks arriving after destruction cannot touch a dead binding.
     */
    override fun onDestroyView() {
        val viewModel = mViewModel
        // pushManager and the handler's viewManager were both set to the n0_2 instance in
        // initRtcAudienceView.
        viewModel.pushManager = null
        (viewModel.pushHandler as? TrtcPushStreamHandler)?.let {
            it.mRtcMananger.viewManager = null
        }
        // The callbacks are cleared on both holders because initRtcAudienceView registered them on
        // both.
        viewModel.onRemoteUserEnter = null
        viewModel.onRemoteUserLeave = null
        viewModel.onRemoteUserAvailable = null
        (viewModel.pushHandler as? TrtcPushStreamHandler)?.let {
            it.onRemoteUserEnter = null
            it.onRemoteUserLeave = null
            it.onRemoteUserAvailable = null
        }
        mViewModel.setFrameCallback(null)
        // Lets the next onPushRoomInitSuccess rebuild the remote views for the new binding; the
        // list is emptied so views from the old binding are not reused.
        isRtcInitialized = false
        mRemoteViewList.clear()
        super.onDestroyView()
    }

    /**
     * One listener instance is shared by both remote video views.
     */
    private val tcVideoViewListener = AnchorVideoViewListener(this)

    /**
     * Ordered remote guest views (videoViewA, then videoViewB); updateTranscodingConfig walks this
     * list to find used slots and their on-screen positions.
     */
    private val mRemoteViewList: MutableList<TCVideoView> = mutableListOf()

    // ==================== PK 交互初始化 ====================

    /**
     * 初始化 PK 交互功能模块
     */
    private fun initPKInteraction() {
        // Does nothing when the base class has no interaction manager.
        val mgr = liveInteractionManager ?: return
        mgr.callShown = mViewModel.isRtcMode()
        mgr.rtcCallActive = mAnchorRtcViewModel.rtcOpenFlag
        // The overlay reports its top feature group height here; it only shifts the PK layout when
        // the split layout is active, otherwise the height is ignored.
        mgr.giftEffectHelper = { height ->
            val rtcViewManager = mRtcAudienceViewManager as n0_2?
            if (rtcViewManager != null && rtcViewManager.hideNewViews) {
                updatePKLayoutMargin(height)
            }
        }
        // The button's selected state, set in updatePKButtonState, decides which branch
        // onPKButtonClick takes.
        val btnPK = mgr.mViewBinding.overlay.pkButton
        btnPK.setOnClick { onPKButtonClick(btnPK) }
        // Syncs the button with the current status immediately, before any status event arrives.
        updatePKButtonState(mAnchorPKViewModel.pkStatus)
        // Only states carrying data update the call indicator; loading and error states are
        // skipped.
        mAnchorRtcViewModel.settingResult.observe(viewLifecycleOwner) { state ->
            val data = state.data
            if (data != null) {
                mgr.updateRtcStatus(data.isRtcOpen, data.isOneToOne)
            }
        }
    }

    /**
     * 关闭 PK 管理弹窗
     */
    private fun dismissPKManagerDialog() {
        (parentFragmentManager.findFragmentByTag("PKManagerDialogFragment") as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * PK 按钮点击处理
     */
    internal fun onPKButtonClick(view: View) {
        // Not selected means no PK is in progress (IDLE or MATCHING): the manager dialog opens
        // unless a guest call is active, since PK and guest calls are kept exclusive here.
        if (!view.isSelected) {
            if (mAnchorRtcViewModel.callingList.isNotEmpty()) {
                Toast.makeText(requireContext(), R.string.pk_call_tip, Toast.LENGTH_SHORT).show()
                return
            }
            // Removes any stale instance first so only one manager dialog exists under that tag.
            dismissPKManagerDialog()
            PKManagerDialogFragment().show(parentFragmentManager, "PKManagerDialogFragment")
        } else {
            // Selected means a PK is past matching; what the tap offers depends on the phase.
            val pkStatus = mAnchorPKViewModel.pkStatus
            val isEndTime = mViewBinding.pkView.isEndTimeCountingDown

            // During play, or after play while the end countdown runs, the menu popup is shown;
            // isEndTime tells the popup which options apply.
            if (pkStatus is PKStatus.PLAYING || (pkStatus is PKStatus.PLAYSTOP && isEndTime)) {
                // 确保 Fragment 已附着
                requireContext()
                val popupInfo = PopupInfo().apply {
                    atView = view
                    hasShadowBg = false
                    isDestroyOnDismiss = true
                    isCenterHorizontal = true
                    // Placed 6 dp below the button, centred on it.
                    offsetY = 6f.dipToPx().toInt()
                    hasNavigationBar = true
                }
                // If the activity is already gone the tap is dropped silently.
                val popup = PKMenuPopup(activity ?: return, isEndTime)
                popup.popupInfo = popupInfo
                popup.show()
            } else if (pkStatus is PKStatus.CONNECTED || pkStatus is PKStatus.PLAYSTOP) {
                // 未正式开始或连表情况，弹结束PK确认弹窗
                val confirmDialog = ConfirmDialog(
                    requireContext(),
                    getString(R.string.pk_end_confirm),
                )
                // Confirming ends the PK connection; the result comes back through
                // pkCallStopLiveData to onPkCallStopState. Statuses that are neither PLAYING,
                // PLAYSTOP nor CONNECTED, such as CONNECTION, do nothing on tap.
                confirmDialog.setOnButtonClickListener {
                    mAnchorPKViewModel.pkCallStop()
                }
                confirmDialog.show()
            }
        }
    }

    /**
     * 初始化 PK View 和回调
     */
    private fun initPKView() {
        // PK 开始/结束回调
        mViewBinding.pkView.setOnPKStartListener {
            // Null if the anchor PK info has not loaded; StartPKDialogFragment receives it as is.
            val minDiamonds = mAnchorPKViewModel.anchorPkInfo.value?.validPKMinDiamonds
            StartPKDialogFragment.create(minDiamonds)
                .show(childFragmentManager, "StartPKDialogFragment")
        }
        // The countdown end is routed to onPKTimeEnd so only one side sends the stop request.
        mViewBinding.pkView.setOnPKTimeupListener(::onPKTimeEnd)

        // PK贡献榜点击
        mViewBinding.pkView.onPKContributionRankingClick = { isSelf, isPlaying ->
            showPKContributionRank(isSelf, isPlaying)
        }

        // 对方主播头像点击
        mViewBinding.pkView.onOpponentAnchorClick = { uid, _ ->
            if (uid != null) AnchorUserInfoFragment.newInstance(uid, 3)
                .show(childFragmentManager, "AnchorUserInfoFragment")
        }

        // 关注对方主播
        mViewBinding.pkView.onFollowOpponentAnchorClick = { uid ->
            if (uid != null) userOperationViewModel.followUser(uid, true)
        }

        // 对方主播麦克风
        mViewBinding.pkView.onAudioMuteClick = onAudioMuteClick@{ uid, username, isMute ->
            if (isMute) {
                // The stored "don't remind" choice skips the confirmation and shows a short toast
                // instead.
                val notRemind = MmkvUtils.getBoolean("not_remind_turn_off_pk_audio_again", false)
                if (notRemind == true) {
                    // Each mute path mutes the opponent locally, updates the PK view icon and
                    // rebuilds the mix, so the pushed stream matches what the anchor hears.
                    mViewModel.muteRemoteAudio(uid.toString(), isMute)
                    mViewBinding.pkView.setAudioMute(isMute)
                    updateTranscodingConfig()
                    Toast.makeText(context, getString(R.string.turn_off_audio), Toast.LENGTH_SHORT)
                        .show()
                    return@onAudioMuteClick
                }
                // A null username is passed as an empty string; the mute is applied only when the
                // user confirms, and the remember box stores the preference first.
                PKAnchorTurnOffAudioConfirmDialogFragment.create(uid.toString(), username ?: "")
                    .setOnButtonClickListener { noAskAgain ->
                        if (noAskAgain) MmkvUtils.putBoolean("not_remind_turn_off_pk_audio_again", true)
                        mViewModel.muteRemoteAudio(uid.toString(), isMute)
                        mViewBinding.pkView.setAudioMute(isMute)
                        updateTranscodingConfig()
                    }.show(childFragmentManager, "PKAnchorTurnOffAudioConfirmDialogFragment")
            } else {
                // Unmuting never asks for confirmation.
                mViewModel.muteRemoteAudio(uid.toString(), isMute)
                mViewBinding.pkView.setAudioMute(isMute)
                updateTranscodingConfig()
            }
        }
    }

    /**
     * PK 计时结束，由发起方结束 PK
     */
    internal fun onPKTimeEnd() {
        // Only the side whose record reports isOperator sends pkStop(0); the other side waits for
        // the resulting status event, so the stop is not sent twice.
        val currentRecord = mAnchorPKViewModel.currentPkRecord
        if (currentRecord != null && currentRecord.isOperator()) {
            mAnchorPKViewModel.pkStop(0)
        }
    }

    /**
     * 初始化 PK ViewModel 事件收集
     */
    private fun initPKViewModel() {
        // PK 状态变化
        mAnchorPKViewModel.statusLiveData.observe(viewLifecycleOwner) {
            // These observers are registered from initRtcAudienceView, so PK events are handled
            // only in RTC mode and only after setup.
            onUpdatePKStatusEvent(it!!)
        }

        // PK 邀请
        mAnchorPKViewModel.inviteEvents.observe(viewLifecycleOwner) {
            // Event pairs are dispatched by type in onPKInviteRequestEvent.
            onPKInviteRequestEvent(it)
        }

        // PK 邀请响应
        mAnchorPKViewModel.inviteResponseEvents.observe(viewLifecycleOwner) {
            onPKInviteResponeEvent(it)
        }

        // PK 邀请取消
        mAnchorPKViewModel.inviteCancelLiveData.observe(viewLifecycleOwner) {
            onPKInviteCancel(it)
        }

        // PK 连线停止
        mAnchorPKViewModel.pkCallStopLiveData.observe(viewLifecycleOwner) {
            // Loading, error and success of ending the PK connection are handled in
            // onPkCallStopState.
            onPkCallStopState(it!!)
        }

        // PK 停止
        mAnchorPKViewModel.pkStopLiveData.observe(viewLifecycleOwner) {
            onPkStopState(it!!)
        }

        // PK 重启
        mAnchorPKViewModel.pkRestartLiveData.observe(viewLifecycleOwner) {
            onPKRestartState(it)
        }

        // PK 进度更新
        mAnchorPKViewModel.processLiveData.observe(viewLifecycleOwner) {
            // Score and progress updates are passed straight to the PK view.
            onPkProcessInfo(it!!)
        }

        // 关注对方主播结果
        userOperationViewModel.blockUserLiveData.observe(viewLifecycleOwner) { result ->
            if (result.first == 0) {
                mViewBinding.pkView.opponentFollowGone()
            } else {
                Toast.makeText(context, result.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 初始化 RTC 音视频视图
     */
    private fun initRtcAudienceView() {
        // Both guest views start hidden; the manager built below decides when a slot becomes used.
        mViewBinding.videoViewA.visibility = View.INVISIBLE
        mViewBinding.videoViewB.visibility = View.INVISIBLE
        mViewBinding.videoViewA.setListener(tcVideoViewListener)
        mViewBinding.videoViewB.setListener(tcVideoViewListener)
        mRemoteViewList.add(mViewBinding.videoViewA)
        mRemoteViewList.add(mViewBinding.videoViewB)
        // Guest windows on the anchor side show their control buttons.
        mRemoteViewList.forEach { it.showControlButtons(true) }

        // The same manager instance goes to the RTC view model, the push view model and the
        // handler's RTC manager, so all of them place remote users into these two views.
        mRtcAudienceViewManager = n0_2(mRemoteViewList)
        mAnchorRtcViewModel.videoViewManager = mRtcAudienceViewManager

        // 注册视图
        val viewModel = mViewModel
        val rtcViewManager = mRtcAudienceViewManager
        viewModel.pushManager = rtcViewManager
        (viewModel.pushHandler as? TrtcPushStreamHandler)?.let {
            it.mRtcMananger.viewManager = rtcViewManager
        }

        // 延迟更新转码配置
        mViewBinding.root.postDelayed(
            {
                if (isAdded && view != null) {
                    updateTranscodingConfig()
                }
            },
            1000,
        )
        // Each remote-user callback is registered on both the view model and the TRTC handler, and
        // onDestroyView clears both.
        val userEnterCallback: (String?) -> Unit = { userId -> onRemoteUserAddedInternal(userId) }
        val userLeaveCallback: (String?, Any?) -> Unit = { userId, reason ->
            handleRemoteUserLeft(userId, reason)
        }
        val userAvailableCallback: (String?, Boolean) -> Unit = { userId, available ->
            handleRemoteAudioChanged(userId, available)
        }
        viewModel.onRemoteUserEnter = userEnterCallback
        viewModel.onRemoteUserLeave = userLeaveCallback
        viewModel.onRemoteUserAvailable = userAvailableCallback
        (viewModel.pushHandler as? TrtcPushStreamHandler)?.let {
            it.onRemoteUserEnter = userEnterCallback
            it.onRemoteUserLeave = userLeaveCallback
            it.onRemoteUserAvailable = userAvailableCallback
        }
        // 初始化 PK 交互
        initPKView()
        initPKViewModel()
    }

    /**
     * 更新 PK 按钮状态
     */
    private fun updatePKButtonState(status: PKStatus) {
        // No-op without an interaction manager.
        val mgr = liveInteractionManager ?: return
        // Any status other than IDLE or MATCHING counts as active; for example, CONNECTION already
        // turns the button red.
        val isActive = status !is PKStatus.IDLE && status !is PKStatus.MATCHING
        mgr.mViewBinding.overlay.pkButton.run {
            isSelected = isActive
            setImageResource(if (isActive) R.drawable.ic_start_pk_red else R.drawable.ic_start_pk)
            // An open manager dialog is closed once a PK becomes active, since it is only for
            // starting one.
            if (isActive) dismissPKManagerDialog()
        }
    }

    /**
     * 获取 PK 进度数据
     */
    private fun onPkProcessInfo(pkProcessInfo: PKProcessInfo) {
        mViewBinding.pkView.updatePkProcessData(pkProcessInfo)
    }

    /**
     * 监听 PK 停止状态
     */
    private fun onPkStopState(resultState: ResultState<*>) {
        // The loading popup follows the state's loading flag; errors are shown as a toast and
        // success needs no UI here because status events drive the layout.
        val isLoading = resultState.loading
        val error = resultState.error
        if (isLoading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }
        if (error != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
            return
        }
    }

    /**
     * 监听 PK 连线停止状态
     */
    private fun onPkCallStopState(resultState: ResultState<*>) {
        // Same loading handling as onPkStopState.
        val isLoading = resultState.loading
        if (isLoading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }
        val error = resultState.error
        if (error != null) {
            // HTTP and unknown-host failures are shown as a fixed "network failure" text instead
            // of the exception message.
            val msg = when (error) {
                is HttpException, is UnknownHostException -> "network failure"
                else -> error.message
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            return
        }
        // On success the split layout is left only if it is active: the flag is cleared before
        // refreshPKLayout because that method reads it to choose the full-screen branch, and the
        // other room is disconnected before the status becomes IDLE.
        if (resultState.status == ResultState.Status.SUCCESS) {
            val rtcViewManager = mRtcAudienceViewManager as n0_2?
            if (rtcViewManager != null && rtcViewManager.hideNewViews) {
                rtcViewManager.hideNewViews = false
                mViewModel.disconnectOtherRoom()
                mAnchorPKViewModel.setPkStatus(PKStatus.IDLE)
                mViewBinding.pkView.reset()
                refreshPKLayout()
            }
        }
    }

    /**
     * 监听 PK 邀请取消状态
     */
    private fun onPKInviteCancel(resultState: ResultState<*>?) {
        // A null state is treated as not loading, so the popup is dismissed.
        if (resultState?.loading == true) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }
        if (resultState?.error != null) {
            Toast.makeText(context, resultState.error!!.message, Toast.LENGTH_SHORT).show()
            return
        }
        // Only a success state shows the cancel confirmation toast.
        if (resultState?.status == ResultState.Status.SUCCESS) {
            Toast.makeText(context, getString(R.string.invite_cancel_success), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * 监听 PK 重启
     */
    private fun onPKRestartState(resultState: ResultState<*>?) {
        // Loading and error handling only; success is reflected through status events.
        if (resultState?.loading == true) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }
        if (resultState?.error != null) {
            Toast.makeText(context, resultState.error!!.message, Toast.LENGTH_SHORT).show()
            return
        }
    }

    /**
     * 监听 PK 邀请请求事件
     */
    private fun onPKInviteRequestEvent(data: Pair<Int, Any?>?) {
        // Type 0 carries a PKInviteInfo to show the invited dialog; type 1 dismisses that dialog;
        // other types are ignored, as is type 0 with data of another class.
        data?.let { (eventType, eventData) ->
            when (eventType) {
                0 -> { // 收到 PK 邀请
                    // The manager dialog is closed so it does not sit over the invitation.
                    dismissPKManagerDialog()
                    val pkInviteInfo = eventData as? PKInviteInfo
                    pkInviteInfo?.let {
                        val invitedFragment = PKInvitedDialogFragment().apply {
                            // The invitation is passed to the dialog as a Parcelable under
                            // "arg_data".
                            arguments = Bundle().apply { putParcelable("arg_data", it) }
                        }
                        invitedFragment.show(childFragmentManager, "PKInvitedDialogFragment")
                    }
                }

                // Looked up in childFragmentManager, where type 0 showed it.
                1 -> { // 取消 PK 邀请
                    (childFragmentManager.findFragmentByTag("PKInvitedDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 监听 PK 邀请响应事件
     */
    private fun onPKInviteResponeEvent(event: PKInviteResponeInfo?) {
        // Any response closes the manager dialog and the matching dialog, which is searched in
        // both the activity's and this fragment's fragment manager.
        dismissPKManagerDialog()
        (activity?.supportFragmentManager?.findFragmentByTag("PKMatchingDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag("PKMatchingDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
        event?.let { data ->
            when (data.responeType) {
                // Acceptance with both opponent ids present; a response with either id null does
                // nothing.
                0 -> { // 对方同意，连接其他直播间
                    if (data.opponetRoomID != null && data.opponentUID != null) {
                        // Only while connecting or connected does the screen switch to the split
                        // layout and move to CONNECTED; the flag is set before refreshPKLayout so
                        // the PK branch is taken.
                        if (mAnchorPKViewModel.pkStatus is PKStatus.CONNECTION || mAnchorPKViewModel.pkStatus is PKStatus.CONNECTED) {
                            val rtcViewManager = mRtcAudienceViewManager as n0_2?
                            if (rtcViewManager == null || !rtcViewManager.hideNewViews) {
                                if (rtcViewManager != null) {
                                    rtcViewManager.hideNewViews = true
                                }
                                refreshPKLayout()
                            }
                            val currentRecord = mAnchorPKViewModel.currentPkRecord
                            // Only the operator side, and only on the first transition from
                            // CONNECTION, sends pkCallStart, so the call start is not sent by both
                            // sides or twice.
                            if (currentRecord != null && currentRecord.isOperator() && mAnchorPKViewModel.pkStatus is PKStatus.CONNECTION) {
                                mAnchorPKViewModel.pkCallStart()
                            }
                            mAnchorPKViewModel.setPkStatus(PKStatus.CONNECTED)
                        }
                        // The cross-room connection runs regardless of the status check above,
                        // whenever both ids are present.
                        val opponentRoomId = data.opponetRoomID!!
                        val opponentUserId = data.opponentUID!!.toString()
                        val handler = mViewModel.pushHandler as? TrtcPushStreamHandler
                        if (handler != null) {
                            // The opponent room id is kept on the handler; updateTranscodingConfig
                            // reads it as the opponent's roomId in the mix.
                            handler.pendingCount = opponentRoomId
                            val sdk = handler.mRtcMananger.sdkBridge
                            if (sdk != null) {
                                // TRTC ConnectOtherRoom takes a JSON string with roomId and
                                // userId; nothing is sent when there is no TRTC handler or its SDK
                                // bridge is null.
                                try {
                                    val params = JSONObject()
                                    params.put("roomId", opponentRoomId)
                                    params.put("userId", opponentUserId)
                                    (sdk as RtcSession).trtcCloud.ConnectOtherRoom(params.toString())
                                } catch (e: JSONException) {
                                    throw RuntimeException(e)
                                }
                            }
                        }
                    }
                }

                // Rejection only shows a toast; the status is left to the view model.
                1 -> { // 对方拒绝
                    Toast.makeText(
                        context,
                        getString(R.string.peer_pk_request_reject),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    /**
     * 监听 PK 状态更新事件
     */
    private fun onUpdatePKStatusEvent(event: PKStatus) {
        // The button state is updated first for every status, including ones with no branch below.
        updatePKButtonState(event)
        when (event) {
            is PKStatus.IDLE -> { // 空闲状态
                // IDLE always resets the PK view; if the split layout is active it is also torn
                // down: disconnect the other room, reset all guest slots, then refresh the layout
                // with the flag already cleared.
                mViewBinding.pkView.reset()
                val rtcViewManager = mRtcAudienceViewManager as n0_2?
                if (rtcViewManager != null && rtcViewManager.hideNewViews) {
                    rtcViewManager.hideNewViews = false
                    mViewModel.disconnectOtherRoom()
                    (mRtcAudienceViewManager as n0_2?)?.resetAll(true)
                    refreshPKLayout()
                    return
                }
            }

            is PKStatus.CONNECTION, is PKStatus.CONNECTED -> { // 连接中 / 已连接状态
                // Enters the split layout if it is not already active; when the manager is null
                // the flag cannot be set, so refreshPKLayout stays in full-screen.
                val rtcViewManager = mRtcAudienceViewManager as n0_2?
                if (!(rtcViewManager != null && rtcViewManager.hideNewViews)) {
                    if (rtcViewManager != null) {
                        rtcViewManager.hideNewViews = true
                    }
                    refreshPKLayout()
                }
                // On CONNECTED the record's extend pair is read as (self, opponent): both go to
                // the VS dialog and the second fills the opponent card. Any other extend type
                // skips this.
                if (event is PKStatus.CONNECTED) { // 已连接状态（VS对决）
                    val currentRecord = mAnchorPKViewModel.currentPkRecord
                    @Suppress("UNCHECKED_CAST")
                    val extend = currentRecord?.extend as? Pair<UserNameAndAvatar, UserNameAndAvatar>
                    extend?.let { data ->
                        PKVSDialogFragment.create(data.first, data.second)
                            .show(childFragmentManager, "PKVSDialogFragment")
                        mViewBinding.pkView.updateOpponentAnchorInfo(data.second)
                        mViewBinding.pkView.resetPkId()
                    }
                }
            }

            is PKStatus.PLAYING -> { // 计时中状态
                val currentRecord = mAnchorPKViewModel.currentPkRecord
                currentRecord?.let {
                    // Duration is in seconds and startPK takes milliseconds, e.g. a 300 s record
                    // gives 300000 ms.
                    mViewBinding.pkView.startPK(it.duration * 1000L, it.id)
                }
            }

            is PKStatus.PLAYSTOP -> { // 计时停止状态
                val result = event.result
                // stopType 0 with a positive easeDuration means the result-display period: e.g.
                // easeDuration 60 shows a 60000 ms countdown plus the win/loss result. Any other
                // stop just stops the timer. Both only act if the PK view's timer is running.
                if (result.stopType == 0 && (result.easeDuration ?: 0) > 0) {
                    if (mViewBinding.pkView.isStarting) {
                        mViewBinding.pkView.showEaseTime(result.easeDuration!! * 1000)
                        mViewBinding.pkView.showPKResult(result.isHomeCourt, result.winLosStatus)
                    }
                } else {
                    if (mViewBinding.pkView.isStarting) {
                        mViewBinding.pkView.stopPK()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 远程用户加入回调
     */
    private fun onRemoteUserAddedInternal(userId: String?) {
        // A null userId is looked up as 0; the slot gets the caller's info, which may be null if
        // no calling user matches.
        val callingUser = mAnchorRtcViewModel.findCallingUser(userId?.toInt() ?: 0)
        val rtcViewManager = mRtcAudienceViewManager as n0_2?
        rtcViewManager?.updateUserInfo(callingUser)
        // In the split layout a new user is moved into the PK slot by the full layout refresh,
        // which also rebuilds the mix; otherwise only the mix is rebuilt.
        val pkMgr = mRtcAudienceViewManager as n0_2?
        if (pkMgr != null && pkMgr.hideNewViews) {
            refreshPKLayout()
        } else {
            updateTranscodingConfig()
        }
    }

    /**
     * 远程用户离开回调
     */
    private fun handleRemoteUserLeft(userId: String?, reason: Any?) {
        // A null userId is passed as an empty string.
        val rtcViewManager = mRtcAudienceViewManager as n0_2?
        rtcViewManager?.removeUser(userId ?: "")
        // In the split layout any leaving user ends the PK: tear down the layout, send pkCallStop
        // unless already IDLE, reset slots and PK view, then set IDLE before refreshing.
        val pkMgr = mRtcAudienceViewManager as n0_2?
        if (pkMgr != null && pkMgr.hideNewViews) {
            pkMgr.hideNewViews = false
            mViewModel.disconnectOtherRoom()
            if (mAnchorPKViewModel.pkStatus !is PKStatus.IDLE) {
                mAnchorPKViewModel.pkCallStop()
            }
            (mRtcAudienceViewManager as n0_2?)?.resetAll(true)
            mAnchorPKViewModel.setPkStatus(PKStatus.IDLE)
            mViewBinding.pkView.reset()
            refreshPKLayout()
        } else if (reason == 1) {
            userId?.toIntOrNull()?.let { id ->
                if (mAnchorRtcViewModel.findCallingUser(id) != null) {
                    mAnchorRtcViewModel.delayCheckIfHangup(id)
                }
            }
            updateTranscodingConfig()
        } else {
            updateTranscodingConfig()
        }
    }

    /**
     * 远程用户可用状态变化回调
     */
    private fun handleRemoteAudioChanged(userId: String?, isAvailable: Boolean) {
        // Only becoming available refreshes the caller info; either way the layout or mix is
        // refreshed, as in onRemoteUserAddedInternal.
        if (isAvailable) {
            val callingUser = mAnchorRtcViewModel.findCallingUser(userId?.toInt() ?: 0)
            val rtcViewManager = mRtcAudienceViewManager as n0_2?
            rtcViewManager?.updateUserInfo(callingUser)
        }
        val pkMgr = mRtcAudienceViewManager as n0_2?
        if (pkMgr != null && pkMgr.hideNewViews) {
            refreshPKLayout()
        } else {
            updateTranscodingConfig()
        }
    }

    /**
     * 监听暂停状态
     */
    private fun observePauseState() {
        // The pause icon inside the pause panel calls pauseLive.
        mViewBinding.includeLeft.icLivePause.setOnClickListener { mViewModel.pauseLive() }
        // isLoading is used here as the paused flag and messageData as the pause text.
        mViewModel.isLoading.observe(viewLifecycleOwner) { updatePauseState(it) }
        mViewModel.messageData.observe(viewLifecycleOwner) { showPauseText(it) }
    }

    /**
     * 更新暂停状态顶部视图
     */
    private fun updatePauseState(paused: Boolean?) {
        // A null value counts as not paused: the preview shows and the pause panel hides.
        if (paused == true) {
            mViewBinding.flAnchorView.hide()
            mViewBinding.includeLeft.root.show()
        } else {
            mViewBinding.flAnchorView.show()
            mViewBinding.includeLeft.root.hide()
        }
    }

    /**
     * 显示暂停状态顶部视图文字
     */
    private fun showPauseText(message: String?) {
        // A null message clears the text.
        mViewBinding.includeLeft.tvPauseTip.text = message
    }

    /**
     * 显示 PK 贡献榜弹窗
     */
    private fun showPKContributionRank(isSelf: Boolean, isPKPlayingOrPlayStartingOrPlayStop: Boolean) {
        // Missing record ids are passed as 0.
        val selfPKRecordId = mAnchorPKViewModel.currentPkRecord?.id ?: 0
        val opponentPKRecordId = mAnchorPKViewModel.pkRecordId ?: 0
        // Type 3 is used while playing, starting or stopped and 2 otherwise; the last argument
        // picks the self or opponent tab.
        PKContributionRankParentDialogFragment.newInstance(
            selfPKRecordId,
            opponentPKRecordId,
            if (isPKPlayingOrPlayStartingOrPlayStop) 3 else 2,
            if (isSelf) "self" else "opponent",
        ).show(childFragmentManager, "PKContributionRankParentDialogFragment")
    }

    /**
     * 更新 PK 布局外边距
     */
    private fun updatePKLayoutMargin(lastFeatureGroupHeight: Int = -1) {
        // Only applies in the split layout; otherwise margins stay as they are.
        val rtcViewManager = mRtcAudienceViewManager as n0_2?
        if (rtcViewManager != null && rtcViewManager.hideNewViews) {
            var height = lastFeatureGroupHeight
            // A negative height, the default, falls back to the overlay's top bar bottom, or 0 if
            // there is no interaction manager.
            if (height < 0) height = liveInteractionManager?.topBarBottom ?: 0
            // At least 145 dp, else 8 dp below the given height. At density 3: height 400 px gives
            // 424 vs 435, so 435; height 500 px gives 524.
            val moveHeight = maxOf(145f.dipToPx().toInt(), height + 8f.dipToPx().toInt())
            val bottomParams = mViewBinding.frameBottom.layoutParams as ConstraintLayout.LayoutParams
            // Each view's params are reassigned only when the margin changes, avoiding needless
            // layout passes.
            if (bottomParams.topMargin != moveHeight) {
                bottomParams.topMargin = moveHeight
                mViewBinding.frameBottom.layoutParams = bottomParams
            }
            val pkParams = mViewBinding.pkView.layoutParams as ConstraintLayout.LayoutParams
            if (pkParams.topMargin != moveHeight) {
                pkParams.topMargin = moveHeight
                mViewBinding.pkView.layoutParams = pkParams
            }
            val anchorParams = mViewBinding.flAnchorView.layoutParams as ConstraintLayout.LayoutParams
            if (anchorParams.topMargin != moveHeight) {
                anchorParams.topMargin = moveHeight
                mViewBinding.flAnchorView.layoutParams = anchorParams
            }
        }
    }

    /**
     * 刷新 PK 布局
     */
    private fun refreshPKLayout() {
        // The manager's flag is the only input that chooses between the split PK layout and
        // full-screen.
        val rtcViewManager = mRtcAudienceViewManager as n0_2?
        val isHideNewView = rtcViewManager != null && rtcViewManager.hideNewViews
        setAnchorViewFull(!isHideNewView)

        // PK branch: swap to the PK background, show the PK view, move the margins, then move the
        // first used guest's video layer into frameBottom.
        if (isHideNewView) {
            mViewBinding.imageView.setImageResource(R.drawable.ic_live_bg_pk)
            mViewBinding.pkView.show()
            updatePKLayoutMargin()
            // The guest view itself is hidden, and its player layer is detached from its parent
            // before being added to frameBottom, since a view can have only one parent.
            val firstUsedVideoView = (mRtcAudienceViewManager as n0_2?)?.getFirstUsedView()
            firstUsedVideoView?.let {
                it.hide()
                val streamView = it.playerVideoLayer
                if (streamView != null) {
                    (streamView.parent as? ViewGroup)?.removeView(streamView)
                    mViewBinding.frameBottom.addView(streamView)
                    mViewBinding.frameBottom.show()
                }
            }
            // Posted so the PK view has been laid out before its video height is passed to the
            // placeholder; skipped if the view is gone by then.
            mViewBinding.root.post {
                if (isAdded && view != null) {
                    liveInteractionManager?.setPkPlaceholderHeight(mViewBinding.pkView.getPKVideoHeight())
                    liveInteractionManager?.showPkPlaceholder()
                }
            }
        } else {
            val firstUsedVideoView = (mRtcAudienceViewManager as n0_2?)?.getFirstUsedView()
            val streamView = firstUsedVideoView?.playerVideoLayer
            // Runs only if frameBottom holds something and the first used guest has a player
            // layer; the layer goes back into its guest view.
            if (mViewBinding.frameBottom.childCount > 0 && streamView != null) {
                mViewBinding.frameBottom.removeView(streamView)
                mViewBinding.frameBottom.hide()
                firstUsedVideoView?.addView(streamView)
                val rtcViewManager = mRtcAudienceViewManager as n0_2?
                if (rtcViewManager != null) {
                    // The manager's cachedState is cleared under the manager's own lock, so other
                    // code locking on it sees a consistent value.
                    synchronized(rtcViewManager) {
                        rtcViewManager.cachedState = null
                    }
                }
            }
            mViewBinding.pkView.hide()
            // Leaving PK also releases the overlay's PK views and reloads the blurred cover in
            // place of the PK background.
            liveInteractionManager?.releaseViews()
            initLiveBg()
        }
        // The title hides in PK and shows again after, changing visibility only when it differs.
        if (isHideNewView && mViewBinding.textTitle.visibility == View.VISIBLE) {
            mViewBinding.textTitle.hide()
        } else if (!isHideNewView && mViewBinding.textTitle.visibility == View.GONE) {
            mViewBinding.textTitle.show()
        }
        // Every layout change ends with a mix rebuild, so the pushed stream follows the new
        // layout.
        updateTranscodingConfig()
    }

    /**
     * 设置主播视图全屏 / 非全屏
     */
    private fun setAnchorViewFull(isFull: Boolean) {
        // The layout params are changed before cloning the ConstraintSet below, so the clone
        // captures them and applyTo keeps them.
        mViewBinding.flAnchorView.layoutParams =
            (mViewBinding.flAnchorView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Full: match parent on all four edges with no margin or ratio; -1 clears the
                // end-to-start link.
                if (isFull) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    topToTop = 0
                    startToStart = 0
                    endToEnd = 0
                    bottomToBottom = 0
                    endToStart = -1
                    topMargin = 0
                    dimensionRatio = null
                } else {
                    // Split: zero size lets constraints decide, spanning from the parent top and
                    // start to the start of R.id.full, with the ratio string "w,4:3" deriving one
                    // side from the other.
                    width = 0
                    height = 0
                    topToTop = 0
                    startToStart = 0
                    endToStart = R.id.full
                    bottomToBottom = -1
                    endToEnd = -1
                    // Uses frameBottom's top margin, which updatePKLayoutMargin has set, so the
                    // anchor half lines up with the PK area.
                    topMargin = (mViewBinding.frameBottom.layoutParams as ConstraintLayout.LayoutParams).topMargin
                    dimensionRatio = "w,4:3"
                }
            }
        val set = ConstraintSet()
        set.clone(mViewBinding.root as ConstraintLayout)

        // The guideline view covers the whole parent in full-screen; in split mode it spans
        // frameBottom vertically and runs from the parent start to frameOverlay's end.
        if (isFull) {
            set.connect(
                mViewBinding.guideline.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
            )
            set.connect(
                mViewBinding.guideline.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
            )
            set.connect(
                mViewBinding.guideline.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
            )
            set.connect(
                mViewBinding.guideline.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
            )
        } else {
            set.connect(
                mViewBinding.guideline.id,
                ConstraintSet.TOP,
                mViewBinding.frameBottom.id,
                ConstraintSet.TOP,
            )
            set.connect(
                mViewBinding.guideline.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
            )
            set.connect(
                mViewBinding.guideline.id,
                ConstraintSet.BOTTOM,
                mViewBinding.frameBottom.id,
                ConstraintSet.BOTTOM,
            )
            set.connect(
                mViewBinding.guideline.id,
                ConstraintSet.END,
                mViewBinding.frameOverlay.id,
                ConstraintSet.END,
            )
        }
        // Writes the cloned and edited constraints back to all children of the root.
        set.applyTo(mViewBinding.root as ConstraintLayout)
    }

    /**
     * 更新 RTC 转码配置
     */
    private fun updateTranscodingConfig() {
        // The anchor frame's measured size is used to scale guest positions from screen pixels to
        // stream pixels.
        val topFrame: View = mViewBinding.flAnchorView
        val viewModel = mViewModel
        val viewWidth = topFrame.width
        val viewHeight = topFrame.height
        val remoteViewList: List<TCVideoView> = mRemoteViewList
        val rtcViewManager = mRtcAudienceViewManager as n0_2?
        val isHideNewView = rtcViewManager != null && rtcViewManager.hideNewViews
        // Without a TRTC handler or bitrate config no mix is sent; the SDK bridge is checked
        // later, after the layout is computed.
        val handler = viewModel.pushHandler as? TrtcPushStreamHandler
            ?: return
        val anchorRoomId = viewModel.liveInfo?.roomId?.toString()
        val bitrate = handler.bitrateConfig ?: return
        // Video settings come from the bitrate config; audio is fixed at 48000 Hz stereo.
        val cfg = TranscodingConfigBuilder().apply {
            videoBitrate = bitrate.bitrate
            videoFramerate = bitrate.fps
            videoGOP = bitrate.keyFrameSeconds
            audioSampleRate = 48000
            audioBitrate = bitrate.audioBitrate
            audioChannels = 2
        }
        val mixUsers = cfg.mixUsers
        // PK canvas: bitrate width wide and two thirds of that high. For width 720 the canvas is
        // 720 x 480 and each half 360 x 480.
        if (isHideNewView) {
            cfg.videoWidth = bitrate.width
            cfg.videoHeight = bitrate.width * 2 / 3
            val currentUser = UserSession.getCurrentUser()
            // No current user means no mix users are added, yet the config is still sent.
            if (currentUser != null) {
                val selfUserId = currentUser.uid.toString()
                // 找到当前正在使用的视图，认为就是呼叫对方主播的窗口
                val opponentUserId = remoteViewList.firstOrNull { it.isUsed }?.userId
                cfg.mode = 1
                val halfWidth = bitrate.width / 2
                val halfHeight = halfWidth * 4 / 3
                // 设置自己的位置 左侧
                mixUsers.add(
                    TranscodingConfigBuilder.MixUserParam().apply {
                        userId = selfUserId
                        zOrder = 0
                        x = 0
                        y = 0
                        width = halfWidth
                        height = halfHeight
                        roomId = anchorRoomId
                    },
                )
                // 设置对方的窗口 右侧
                if (opponentUserId != null) {
                    // The opponent room id stored when the PK was accepted is used; without it the
                    // anchor's own room id is used.
                    val opponentRoomId = handler.pendingCount?.toString() ?: anchorRoomId
                    mixUsers.add(
                        TranscodingConfigBuilder.MixUserParam().apply {
                            userId = opponentUserId
                            zOrder = 1
                            x = halfWidth
                            y = 0
                            width = halfWidth
                            height = halfHeight
                            roomId = opponentRoomId
                        },
                    )
                }
            }
        } else {
            // Normal canvas: the full bitrate size, with the anchor filling it and no room id.
            cfg.videoWidth = bitrate.width
            cfg.videoHeight = bitrate.height
            val currentUser = UserSession.getCurrentUser()
            if (currentUser != null) {
                val selfUserId = currentUser.uid.toString()
                cfg.mode = 1
                // 设置自己的位置 全屏
                mixUsers.add(
                    TranscodingConfigBuilder.MixUserParam().apply {
                        userId = selfUserId
                        zOrder = 0
                        x = 0
                        y = 0
                        width = bitrate.width
                        height = bitrate.height
                        roomId = null
                    },
                )
                // Canvas-to-view scale: canvas 720 x 1280 over a 1080 x 1920 view gives 0.667 both
                // ways.
                val scaleX = cfg.videoWidth * 1f / viewWidth
                val scaleY = cfg.videoHeight * 1f / viewHeight * 1f
                remoteViewList.forEach { remoteView ->
                    if (remoteView.isUsed) {
                        mixUsers.add(
                            TranscodingConfigBuilder.MixUserParam().apply {
                                userId = remoteView.userId
                                zOrder = 1
                                // Guest rectangles are scaled from view to canvas, e.g. x 720
                                // becomes 480, then shifted left by 10 dp in pixels (30 px at
                                // density 3, so 450).
                                x = (remoteView.x * scaleX).toInt() - 10f.dipToPx().toInt()
                                y = (remoteView.y * scaleY).toInt()
                                width = (remoteView.width * scaleX).toInt()
                                height = (remoteView.height * scaleY).toInt()
                                roomId = anchorRoomId
                            },
                        )
                    }
                }
            }
        }
        // Without an SDK bridge the computed layout is dropped.
        val sdk = handler.mRtcMananger.sdkBridge ?: return
        val rtcSession = sdk as RtcSession
        val config = TRTCCloudDef.TRTCTranscodingConfig()
        config.videoWidth = cfg.videoWidth
        config.videoHeight = cfg.videoHeight
        config.videoBitrate = cfg.videoBitrate
        config.videoFramerate = cfg.videoFramerate
        config.videoGOP = cfg.videoGOP
        config.audioSampleRate = cfg.audioSampleRate
        config.audioBitrate = cfg.audioBitrate
        config.audioChannels = cfg.audioChannels
        config.mode = cfg.mode
        // Builder mix entries are copied one to one into TRTC mix users, each with the same fixed
        // render mode and input type.
        config.mixUsers = ArrayList()
        for (param in mixUsers) {
            val mixUser = TRTCCloudDef.TRTCMixUser()
            mixUser.userId = param.userId
            mixUser.zOrder = param.zOrder
            mixUser.x = param.x
            mixUser.y = param.y
            mixUser.width = param.width
            mixUser.height = param.height
            mixUser.roomId = param.roomId
            mixUser.renderMode = 0
            mixUser.inputType = 1
            config.mixUsers.add(mixUser)
        }
        // Applied directly on the TRTC cloud; each call replaces the previous mix layout.
        rtcSession.trtcCloud.setMixTranscodingConfig(config)
    }

    /**
     * Static counterparts of instance lambdas, each taking the fragment as an explicit argument;
     * JvmName fixes the JVM-visible name so callers bind to that exact name.
     */
    companion object {
        // Static forms of the two posted runnables (the delayed transcoding update of
        // initRtcAudienceView and the PK placeholder update of refreshPKLayout), for
        // AnchorVideoLiveRunnable.
        @JvmStatic
        @JvmName("onRemoteUserAdded\$lambda\$29")
        fun transcodingUpdateStatic(fragment: AnchorVideoLiveFragment) {
            // Same attached-and-has-view check as the delayed runnable, so a late call after
            // destruction does nothing.
            if (fragment.isAdded && fragment.view != null) {
                fragment.updateTranscodingConfig()
            }
        }

        /**
         * Mirrors the posted placeholder update in refreshPKLayout, including its attach check.
         */
        @JvmStatic
        @JvmName("refreshPKInteraction\$lambda\$42")
        fun pkPlaceholderUpdateStatic(fragment: AnchorVideoLiveFragment) {
            if (fragment.isAdded && fragment.view != null) {
                fragment.liveInteractionManager?.setPkPlaceholderHeight(fragment.mViewBinding.pkView.getPKVideoHeight())
                fragment.liveInteractionManager?.showPkPlaceholder()
            }
        }

        // Static forms of the PK view and remote user callbacks set in initPKView and
        // initRtcAudienceView, for AnchorVideoLiveBiCallback.
        @JvmStatic
        @JvmName("preparePKInviteViews\$lambda\$39\$lambda\$12")
        fun contributionRankClickStatic(fragment: AnchorVideoLiveFragment, isSelf: Boolean, isPlaying: Boolean): Unit? =
            fragment.showPKContributionRank(isSelf, isPlaying)

        /**
         * Unlike the instance lambda, uid is a non-null Int so there is no null check; the second
         * argument is ignored, and the method returns Unit.
         */
        @JvmStatic
        @JvmName("preparePKInviteViews\$lambda\$39\$lambda\$16")
        fun opponentAnchorClickStatic(fragment: AnchorVideoLiveFragment, uid: Int, unused: Int): Unit? {
            AnchorUserInfoFragment.newInstance(uid, 3)
                .show(fragment.childFragmentManager, "AnchorUserInfoFragment")
            return Unit
        }

        /**
         * Delegates to handleRemoteUserLeft with the same arguments.
         */
        @JvmStatic
        @JvmName("playRemoteUrl\$lambda\$69")
        fun remoteUserLeaveStatic(fragment: AnchorVideoLiveFragment, userId: String?, reason: Any?): Unit? =
            fragment.handleRemoteUserLeft(userId, reason)

        /**
         * Delegates to handleRemoteAudioChanged, so the caller info update and layout or mix
         * refresh match the registered callback.
         */
        @JvmStatic
        @JvmName("onStartPk\$lambda\$63\$lambda\$57\$lambda\$59")
        fun remoteAudioStatic(fragment: AnchorVideoLiveFragment, userId: String?, available: Boolean): Unit? =
            fragment.handleRemoteAudioChanged(userId, available)
    }
}
