/*
 * Plays an anchor's live stream for a viewer and adds two modes on top of it: an RTC co-host call
 * that the viewer can apply for and join, and a PK split view against a second anchor. Video info
 * arrives through the fragment arguments or the room init result, and a VideoPlayerManager plays
 * it. That manager's texture view moves between the full-screen texture, the PK view and a
 * floating window. Entering an RTC room stops the player, and leaving the room or closing the 1v1
 * panel plays the stored URL again. State is shared through activity-scoped view models, so
 * cleanup only touches the RTC session bound to this fragment's live id and channel. The player is
 * released on view destruction only while FloatingX reports no installed window.
 */
package tv.velnelin.live.live.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.impl.n0_2
import androidx.camera.core.processing.n_2
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import coil.imageLoader
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.landevex.fireparadise.base.Interval.Interval
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.PopupInfo
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import tv.velnelin.live.base.ktx.dp
import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.isViewVisible
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.BitmapUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.RtcConfig
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.guideview.GuideBuilder
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.manager.FloatViewLifecycle
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.LivePullInitInfo
import tv.velnelin.live.live.bean.pk.PKProcessInfo
import tv.velnelin.live.live.bean.pk.PKStatus
import tv.velnelin.live.live.bean.pk.UserNameAndAvatar
import tv.velnelin.live.live.component.AudienceGuideStepTwo
import tv.velnelin.live.live.databinding.LiveFragmentVideoRoomBinding
import tv.velnelin.live.live.manager.EmptyListenerMarker
import tv.velnelin.live.live.manager.VideoPlayerManager
import tv.velnelin.live.live.rtc.TCVideoView
import tv.velnelin.live.live.rtc.TrtcEngine
import tv.velnelin.live.live.rtc.trtcCloud
import tv.velnelin.live.live.ui.activity.PopupDismissListener
import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallDialogFragment
import tv.velnelin.live.live.ui.fragment.pk.PKContributionRankParentDialogFragment
import tv.velnelin.live.live.ui.fragment.pk.PKVSDialogFragment
import tv.velnelin.live.live.ui.popup.LiveAudienceRtcOperateGuidePopup
import tv.velnelin.live.live.ui.view.LiveFloatLayout
import tv.velnelin.live.live.ui.view.PKView
import tv.velnelin.live.live.ui.vm.AudiencePKViewModel
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel
import tv.velnelin.live.live.ui.vm.LivePullViewModel
import tv.velnelin.live.live.ui.vm.VideoPlayState

/**
 * Binds the live_fragment_video_room layout and drives all of its video, RTC and PK views from
 * LiveData and LiveEventBus observers tied to viewLifecycleOwner.
 */
class AudienceVideoLiveFragment :
    BaseAudienceLiveRoomFragment<LiveFragmentVideoRoomBinding, LivePullViewModel>(R.layout.live_fragment_video_room) {

    override val mViewBinding: LiveFragmentVideoRoomBinding by viewbind()
    /**
     * activityViewModels hands out the instance owned by the hosting activity, so the pull, PK and
     * user-operation models keep their state across this fragment's view recreation and are shared
     * with the activity's other fragments.
     */
    override val mViewModel: LivePullViewModel by activityViewModels()
    private val audiencePKViewModel: AudiencePKViewModel by activityViewModels()
    private val mUserOperationViewModel: LiveUserOperationViewModel by activityViewModels()
    override fun getFlInteractionContainer(): ViewGroup = mViewBinding.interactionContainer

    /**
     * Kept so that onRtcRoomExited can dismiss the guide if it is still on screen when the viewer
     * leaves the RTC room.
     */
    var audienceRtcOperateGuidePopup: LiveAudienceRtcOperateGuidePopup? = null
    /**
     * Set by showFloatingWindow. onResume detaches the player from it and clears it, so at most
     * one float layout is tracked at a time.
     */
    private var currentFloatLayout: LiveFloatLayout? = null

    /**
     * Null until the arguments, updateVideoInfo or onPullRoomInitSuccess supply a live id. Most
     * RTC and PK actions quietly skip while it is null, and cleanupRtc compares it with the view
     * model's rtcLiveId.
     */
    var mLiveId: Int? = null
    override fun getCurrentLiveId(): Int? = mLiveId
    /**
     * Built once per view from the two cloud views in initRtcAudienceViewManager and set to null
     * in onDestroyView. Every use casts it to n0_2, so a null here turns those calls into no-ops.
     */
    private var mRtcAudienceViewManager: EmptyListenerMarker? = null
    /**
     * Anchor of the room. handleRtcLinkClick will not open the pay dialog without it, and
     * rtcCall1v1UpdateVisible takes the avatar from it.
     */
    internal var mZhuboInfo: SimpleUserBean? = null
    /**
     * Channel that this fragment asked to enter, with 0 meaning none. cleanupRtc stops a call only
     * when the view model still reports this same channel, and it always resets the value to 0.
     */
    private var myRtcChannelId: Int = 0

    // 等取消申请的结果回来后再安全退出
    private var pendingExitAfterCancelApply = false

    /**
     * Timer behind the 1v1 panel's clock. It is cancelled before a new one starts, when the panel
     * hides, when playback stops and in onDestroyView.
     */
    private var rtc1v1Interval: Interval? = null
    /**
     * Installed as liveInteractionManager.giftEffectHelper while the fragment is resumed, and
     * removed in onPause only if it is still the helper in place.
     */
    private var tagsHeightCallback: ((Int) -> Unit)? = null
    private var videoInfo: VideoInfo? = null
    /**
     * Public so that callers outside this class can reach it. It is set to null in onDestroyView
     * even when a floating window keeps using the underlying player.
     */
    var videoPlayerManager: VideoPlayerManager? = null

    /**
     * Held as one val so that onDestroyView can compare lottieHelper against this same instance by
     * reference before clearing it. A new lambda at each use would never match.
     */
    private val rtcLinkCallback: () -> Unit = {
        handleRtcLinkClick()
    }

    /**
     * Holds liveCloudView1 then liveCloudView2. It is the list given to the view manager, and
     * onDestroyView clears it.
     */
    private val mRemoteViewList: MutableList<TCVideoView> = ArrayList()

    /**
     * 视频静音时显示的占位视图
     */
    val videoMutePlaceholder: View by lazy {
        // Inflated without a parent and never attached to the screen. enterRoom only measures it
        // and draws it into a bitmap. Being lazy, its first access needs the fragment to be
        // attached to a context.
        LayoutInflater.from(requireContext()).inflate(R.layout.view_rtc_video_mute, null)
    }

    /**
     * One listener instance is set on both remote cloud views.
     */
    private val tcVideoViewListener = AudienceVideoViewListener(this)

    /**
     * The order matters here. Video info must be stored before startPlayback reads it, and
     * initVideoView must create the player before startPlayback hands it a URL.
     */
    override fun initView() {
        super.initView()

        // 初始化视频信息
        initVideoInfo(arguments?.getParcelable<VideoInfo>(ARG_VIDEO_INFO))

        // Receives the bottom of the top bar in pixels, and only repositions the PK view while
        // that view is visible.
        tagsHeightCallback = { top ->
            if (mViewBinding.tvPkAnchor.visibility == View.VISIBLE) {
                updatePKLayoutMargin(top)
            }
        }

        // 初始化视频播放器
        initVideoView()

        // 初始化RTC查看管理器
        initRtcAudienceViewManager()

        // 开始播放视频
        startPlayback()

        // The interaction manager is given the shared rtcLinkCallback, so its button and the
        // panel's apply button both open the same pay dialog.
        liveInteractionManager?.let {
            it.lottieHelper = rtcLinkCallback
        }
        mViewBinding.layRtcCall1v1.tvRtcApply.setOnClickListener { handleRtcLinkClick() }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so none of them fires after
     * onDestroyView, and a recreated view registers a fresh set.
     */
    override fun initViewModelObservable() {
        super.initViewModelObservable()
        observeRtcEvents()
        observePkEvents()
        observeExternalEvents()

        // An outside request to leave first goes through the cancel-apply flow, so a pending RTC
        // application is withdrawn before the safe-exit event is posted.
        LiveEventBus.get<Unit>("request_rtc_cancel_apply")
            .observe(viewLifecycleOwner) { exitAfterCancelApply(it) }

        // A cancel-apply result finishes an exit that exitAfterCancelApply put on hold.
        audienceRtcViewModel.cancelApplyResult
            .observe(viewLifecycleOwner) { exitAfterApplyResult(it) }
    }

    /**
     * Listeners are set on every call. The contains checks keep the list free of duplicates, so a
     * second call made by initRtc after onDestroyView cleared the manager rebuilds it with exactly
     * two views.
     */
    private fun initRtcAudienceViewManager() {
        // 更新RTC视图监听器
        mViewBinding.liveCloudView1.setListener(tcVideoViewListener)
        mViewBinding.liveCloudView2.setListener(tcVideoViewListener)

        if (mRtcAudienceViewManager == null) {
            // 初始化远程视图列表
            if (!mRemoteViewList.contains(mViewBinding.liveCloudView1)) {
                mRemoteViewList.add(mViewBinding.liveCloudView1)
            }
            if (!mRemoteViewList.contains(mViewBinding.liveCloudView2)) {
                mRemoteViewList.add(mViewBinding.liveCloudView2)
            }
            // 创建视图管理器
            mRtcAudienceViewManager = n0_2(mRemoteViewList)
        }
    }

    /**
     * A null argument leaves the video info, live id and anchor all null, and startPlayback then
     * does nothing.
     */
    private fun initVideoInfo(videoInfo: VideoInfo?) {
        this.videoInfo = videoInfo

        // 更新直播信息
        mLiveId = videoInfo?.live?.liveId
        mZhuboInfo = videoInfo?.user
    }

    /**
     * Returns without creating a player when the fragment has no activity. In that case every
     * later videoPlayerManager?.… call is a no-op.
     */
    private fun initVideoView() {
        // Marks the PK view as the audience side of the PK.
        mViewBinding.tvPkAnchor.isAnchor = false

        // 初始化视频播放器
        val activity = activity ?: return
        videoPlayerManager = VideoPlayerManager(activity).apply {
            // 设置播放器视图
            attachTextureView(mViewBinding.liveTexture, 0)

            // When called, this callback stops the pull view model's state check and hides the
            // portrait loading view. onVideoPlayerReset in the companion does the same work.
            roomFragment = {
                mViewModel.stopStateCheck()
                mLivePortraitManager?.hideLoading()
            }

            // True shows the portrait loading view and false hides it.
            // onLivePortraitVisibilityChanged in the companion does the same work.
            listenerFragment = { isPortrait ->
                if (isPortrait) {
                    mLivePortraitManager?.showLoading()
                } else {
                    mLivePortraitManager?.hideLoading()
                }
            }
        }
    }

    /**
     * The loading view receives s as its argument. startPlayback passes the cover URL here, and
     * the player-state path passes null.
     */
    fun onVideoLoading(s: String?) {
        mLivePortraitManager?.showLoading(s)
    }

    /**
     * Unlike initVideoInfo, this needs a non-null info and only updates the stored fields. It does
     * not start or change playback.
     */
    fun updateVideoInfo(info: VideoInfo) {
        videoInfo = info
        mLiveId = info.live.liveId
        mZhuboInfo = info.user
    }

    /**
     * Init data overrides whatever the arguments gave for the anchor and live id. The PK view
     * model's pkFlag is set to the anchor's uid.
     */
    override fun onPullRoomInitSuccess(info: LivePullInitInfo) {
        super.onPullRoomInitSuccess(info)
        // 设置主播信息
        mZhuboInfo = info.user
        mLiveId = info.live.liveId
        audiencePKViewModel.pkFlag = info.user.uid

        // 处理RTC通话用户
        info.rtcCallUserList?.forEach { callInfo ->
            val userInfo = callInfo.userInfo
            // Only call entries whose status is 4 are pushed into the view manager. If one of them
            // is the logged-in user, that user is joined to the call again for this live id.
            if (callInfo.status == 4) {
                (mRtcAudienceViewManager as n0_2?)?.updateUserInfo(userInfo)
                val user = UserSession.getUser()
                if (user != null && userInfo.uid == user.uid) {
                    // 处理自己的RTC通话状态
                    audienceRtcViewModel.rtcCallJoin(info.live.liveId, userInfo)
                }
            }
        }

        // 处理RTC 1v1通话状态
        audienceRtcViewModel.oneOne = info.isRtcCall1V1Open
        // A null callInfo leaves rtcCallFlag and the 1v1 panel as they were.
        info.callInfo?.let { callInfo ->
            audienceRtcViewModel.rtcCallFlag.value = callInfo.unlocked && callInfo.canCall
            // The panel's clock starts from the matching user's joinDurationSec, or from 0 when
            // that user is not in the list. For example, joinDurationSec 75 starts the display at
            // 00:01:15.
            if (callInfo.isRtcCall1V1Open && callInfo.rtcCall1V1ConnectUserId > 0) {
                val call1v1User = info.rtcCallUserList?.firstOrNull {
                    it.userInfo.uid == callInfo.rtcCall1V1ConnectUserId
                }
                rtcCall1v1UpdateVisible(call1v1User?.joinDurationSec ?: 0L)
            } else {
                rtcCall1v1UpdateGone()
            }
        }

        // pk
        val pkInfo = info.live.pkInfo
        // PK info is fetched only when the room reports a PK that can be shown and a live id is
        // known.
        if (pkInfo != null && pkInfo.canPK && mLiveId != null) {
            audiencePKViewModel.getLivePKInfo(mLiveId!!)
        }
    }

    /**
     * Restores the state that onStop or a floating window took away: the gift helper, the player's
     * mount point and playback of the stored URL.
     */
    override fun onResume() {
        super.onResume()

        liveInteractionManager?.giftEffectHelper = tagsHeightCallback
        // Called at once with the current top bar bottom (0 when there is no manager), so the PK
        // margin is right before the next layout change reports a new value.
        tagsHeightCallback?.invoke(liveInteractionManager?.topBarBottom ?: 0)

        // 根据 PK 状态决定播放器挂载到哪里
        if (audiencePKViewModel.status is PKStatus.IDLE) {
            videoPlayerManager?.attachTextureView(mViewBinding.liveTexture, 0)
            liveInteractionManager?.hidePkPlaceholder()
        } else {
            videoPlayerManager?.attachTextureView(mViewBinding.tvPkAnchor, null)
        }

        // 恢复播放
        videoPlayerManager?.let { manager ->
            manager.videoUrl?.let { url ->
                manager.play(url)
            }
        }

        // The float layout lets go of the player before all FloatingX windows are uninstalled, so
        // the player can be shown in this fragment's texture again.
        currentFloatLayout?.detachVideoPlayer()
        currentFloatLayout = null
        FloatingX.uninstallAll()
    }

    /**
     * A floating window is shown only when playerStatus is 3, displayState is 0 (also the value
     * used when there is no portrait manager), PK is idle, and the top activity's simple class
     * name is PersonInfoActivity. Otherwise the player is reset unless a floating window is still
     * installed.
     */
    override fun onStop() {
        super.onStop()

        val status = mLivePortraitManager?.displayState ?: 0
        val manager = videoPlayerManager
        if (manager != null && manager.playerStatus == 3
            && status == 0 && audiencePKViewModel.status is PKStatus.IDLE
        ) {
            // 跳转到用户页时，显示悬浮窗
            val activity = ActivityStack.getTop()
            // The match is on the class's simple name as a string, so renaming that activity would
            // stop the floating window from appearing here.
            if (activity != null && activity.javaClass.simpleName == "PersonInfoActivity") {
                showFloatingWindow(true, activity)
                return
            }
        }

        // Leaving the player untouched while FloatingX still reports a control keeps an existing
        // floating window playing.
        if (FloatingX.controlOrNull() == null) {
            videoPlayerManager?.resetPlayer()
        }
    }

    /**
     * The helper is cleared only if it is still this fragment's callback. Any other helper
     * installed since then stays in place.
     */
    override fun onPause() {
        super.onPause()
        if (liveInteractionManager?.giftEffectHelper == tagsHeightCallback) {
            liveInteractionManager?.giftEffectHelper = null
        }
    }

    /**
     * Clears everything this view owns: lottie callback, PK layout and state, 1v1 timer and RTC
     * session. It then drops the view manager and view list before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        if (liveInteractionManager?.lottieHelper == rtcLinkCallback) {
            liveInteractionManager?.lottieHelper = null
        }

        mLivePortraitManager?.let {
            it.clearPkLayout()
            it.release()
        }
        audiencePKViewModel.updateStatus(PKStatus.IDLE)
        audiencePKViewModel.playInfo = null

        rtc1v1Interval?.cancel()

        // 清理RTC相关
        cleanupRtc()

        // The session's viewManager is cleared only when the session belongs to this live id, so a
        // session bound to another room keeps its views.
        if (audienceRtcViewModel.isCurrentRoom(mLiveId)) {
            audienceRtcViewModel.rtcSession?.viewManager = null
        }

        mRtcAudienceViewManager = null
        mRemoteViewList.clear()
        super.onDestroyView()

        // 悬浮窗仍在使用播放器时不释放
        if (FloatingX.controlOrNull() == null) {
            videoPlayerManager?.release()
        }
        // The field is set to null either way, so this fragment stops driving a player that a
        // floating window may still hold.
        videoPlayerManager = null
    }

    /**
     * Opens the pay dialog. Before that it checks the login, then sends in the current rtcCallFlag
     * value (false when not yet set) as hasPaid. The dialog tag is the same string later used to
     * find and dismiss it.
     */
    private fun handleRtcLinkClick() {
        if (UserSession.needLogin(activity, activity?.intent)) return

        val hasPaid = audienceRtcViewModel.rtcCallFlag.value ?: false
        val liveId = mLiveId
        if (liveId != null && mZhuboInfo != null) {
            AudiencePayRtcCallDialogFragment.newInstance(
                liveId, mZhuboInfo!!, false, hasPaid
            ).show(parentFragmentManager, "AudiencePayRtcCallDialogFragment")
        }
    }

    // RTC配置
    private fun initRtc(rtcConfig: RtcConfig) {
        // Does nothing without an activity. It rebuilds the view manager if onDestroyView cleared
        // it, and passes the anchor uid and live id to the view model, using 0 when either is
        // unknown.
        if (activity != null) {
            if (mRtcAudienceViewManager == null) {
                initRtcAudienceViewManager()
            }

            audienceRtcViewModel.initRtc(
                requireActivity(),
                rtcConfig.type,
                rtcConfig.appID,
                rtcConfig.token,
                mZhuboInfo?.uid ?: 0,
                0,
                mLiveId ?: 0
            )
            // The container and view manager are handed to the session only after initRtc, because
            // rtcSession stays null until a session exists.
            val container = mViewBinding.flVideoContainer
            audienceRtcViewModel.rtcSession?.container = container
            // 设置RTC组件到远程视图
            val manager = mRtcAudienceViewManager
            audienceRtcViewModel.rtcSession?.viewManager = manager
        }
    }

    private fun enterRoom(channelId: Int) {
        // Uid is 0 when nobody is logged in.
        val uid = UserSession.getUser()?.uid ?: 0
        // 静音占位图按 540x960 的比例生成
        val reqW = 88f.dp.toInt()
        // The height keeps the 540:960 ratio with integer division. At density 2, reqW is 176 px
        // and reqH is 176 * 960 / 540 = 312 px, since 312.88 is truncated.
        val reqH = reqW * 960 / 540
        // The bitmap arrives in a callback and goes through setVideoMuteBitmap. There it is
        // applied only if the RTC connection and session are already up.
        BitmapUtils.measureAndDraw(videoMutePlaceholder, reqW, reqH) { bitmap ->
            setVideoMuteBitmap(bitmap)
        }
        audienceRtcViewModel.enterRtcRoom(channelId, uid, 20, true)
        // The channel is recorded only after the enter request, which lets cleanupRtc tell apart a
        // call started here from one started by another room.
        myRtcChannelId = channelId
    }

    /**
     * The bitmap reaches the engine only when the RTC connection is up, the session belongs to
     * this live id, and the session has an sdkBridge. If any check fails, the bitmap is dropped
     * and not kept for later.
     */
    fun setVideoMuteBitmap(bitmap: Bitmap) {
        if (audienceRtcViewModel.isRtcConnected() == true) {
            val viewModel = audienceRtcViewModel
            if (viewModel.isCurrentRoom(mLiveId)) {
                val engine = viewModel.rtcSession?.sdkBridge
                if (engine != null) {
                    (engine as TrtcEngine).trtcCloud.setVideoMuteImage(bitmap, 5)
                }
            }
        }
    }

    /**
     * A first value of 0 carries a SimpleUserBean. For the logged-in user, this closes the pay
     * dialog and joins the call. For anyone else, it only updates the view manager. A first value
     * of 1 closes the dialog and shows the invalid-parameter toast. Any other value is ignored.
     */
    private fun handleRtcPayResult(pair: Pair<Int, Any?>) {
        if (pair.first == 0) {
            val userInfo = pair.second as SimpleUserBean
            val user = UserSession.getUser()
            if (user != null && userInfo.uid == user.uid) {
                // 自己上麦，关闭付费弹窗
                (parentFragmentManager.findFragmentByTag("AudiencePayRtcCallDialogFragment") as? DialogFragment)
                    ?.dismissAllowingStateLoss()

                mLiveId?.let { audienceRtcViewModel.rtcCallJoin(it, userInfo) }
            } else {
                (mRtcAudienceViewManager as n0_2?)?.updateUserInfo(userInfo)
            }
        } else if (pair.first == 1) {
            (parentFragmentManager.findFragmentByTag("AudiencePayRtcCallDialogFragment") as? DialogFragment)
                ?.dismissAllowingStateLoss()

            Toast.makeText(
                requireContext(), getString(R.string.rtc_param_invalid), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Errors become a toast. HttpException and UnknownHostException both show the fixed text
     * "network failure", and any other error shows its own message. On success, initRtc must run
     * before enterRoom so the session has its container and view manager when the room is entered.
     */
    private fun handleRtcApplyResult(result: ResultState<RtcConfig>) {
        val error = result.error
        if (error != null) {
            val message = if (error !is HttpException && error !is UnknownHostException) {
                error.message
            } else {
                "network failure"
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        } else {
            val rtcConfig = result.data
            if (rtcConfig != null) {
                (parentFragmentManager.findFragmentByTag("AudiencePayRtcCallDialogFragment") as? DialogFragment)
                    ?.dismissAllowingStateLoss()
                initRtc(rtcConfig)
                enterRoom(rtcConfig.channelID)
                // The user in rtcConfig.data is passed to the view manager only when data is
                // present. A value that is not a SimpleUserBean is passed on as null.
                if (rtcConfig.data != null) {
                    val userInfo = rtcConfig.data as? SimpleUserBean
                    (mRtcAudienceViewManager as n0_2?)?.updateUserInfo(userInfo)
                }
            }
        }
    }

    /**
     * Withdraws a pending application first. It then stops the call and releases the session only
     * when this fragment's live id owns them, so a session bound to another room is left alone.
     * myRtcChannelId is reset to 0 in every case.
     */
    private fun cleanupRtc() {
        if (audienceRtcViewModel.callStatus == AudienceRtcViewModel.RTCCallStatus.APPLYING) {
            mLiveId?.let { audienceRtcViewModel.rtcCancelApply(it) }
        }
        // 只清理本直播间建立的 RTC 连接
        val bindLiveId = audienceRtcViewModel.rtcLiveId
        if (mLiveId != null && bindLiveId == mLiveId) {
            // The call is hung up only when the channel that this fragment entered is still the
            // view model's channel and still connected.
            if (myRtcChannelId != 0
                && audienceRtcViewModel.rtcChannelId == myRtcChannelId
                && audienceRtcViewModel.isRtcConnected() == true
            ) {
                audienceRtcViewModel.stopRtcCall(mLiveId, true)
            }
            val viewModel = audienceRtcViewModel
            if (viewModel.isCurrentRoom(mLiveId)) {
                viewModel.rtcChannelId = 0
                viewModel.rtcLiveId = -1
                viewModel.rtcSession?.release()
                viewModel.rtcSession = null
            }
        }
        myRtcChannelId = 0
    }

    // 观察RTC事件
    private fun observeRtcEvents() {
        // The hand-off reaches the session only if the view manager already exists and a session
        // is open. initRtc repeats it once a session is created.
        val manager = mRtcAudienceViewManager
        audienceRtcViewModel.rtcSession?.viewManager = manager

        // Each RTC observer below forwards to one private handler. The companion exposes the same
        // handlers as static functions.
        audienceRtcViewModel.rtcCallFlag.observe(viewLifecycleOwner) { isOpen ->
            handleRtcStateChange(isOpen)
        }

        audienceRtcViewModel.callStatusLiveData.observe(viewLifecycleOwner) { status ->
            updateRtcCallStatusUi(status)
        }

        audienceRtcViewModel.callUserPair.observe(viewLifecycleOwner) { result ->
            handleRtcPayResult(result)
        }

        audienceRtcViewModel.joinResult.observe(viewLifecycleOwner) { result ->
            handleRtcApplyResult(result)
        }

        audienceRtcViewModel.rtcRoomEntered.observe(viewLifecycleOwner) { roomId ->
            onRtcRoomEntered(roomId)
        }

        audienceRtcViewModel.rtcRoomExited.observe(viewLifecycleOwner) { reason ->
            onRtcRoomExited(reason)
        }

        audienceRtcViewModel.hangUpUid.observe(viewLifecycleOwner) { userId ->
            onRtcUserLeft(userId)
        }

        audienceRtcViewModel.userLiveData.observe(viewLifecycleOwner) { userInfo ->
            addRtcRemoteUser(userInfo)
        }

        audienceRtcViewModel.rtcCallEvent.observe(viewLifecycleOwner) { time ->
            onRtcCallTimeTick(time)
        }

        audienceRtcViewModel.balance.observe(viewLifecycleOwner) { balanceTime ->
            onRtcInsufficientBalance(balanceTime)
        }

        audienceRtcViewModel.connectingLiveData.observe(viewLifecycleOwner) { isVisible ->
            toggleRtcCall1v1View(isVisible)
        }

        // The pull view model's play state either starts a URL or tears down playback and any RTC
        // call.
        mViewModel.playState.observe(viewLifecycleOwner) { videoPlayState ->
            handleRtcPlayState(videoPlayState)
        }
    }

    /**
     * Room ids of 0 or less are ignored. On entry, live playback stops, the RTC container is
     * shown, the user's avatar is loaded into the guide callbacks, and either the camera guide
     * (first time only) or the operate guide is shown.
     */
    private fun onRtcRoomEntered(roomId: Long) {
        if (roomId > 0L) {
            LiveEventBus.get<Boolean>("rtc_room_entered_state").post(true)
            mLivePortraitManager?.isInRtcRoom = true
            mLivePortraitManager?.hideLoading()
            stopPlayback()
            mViewBinding.flVideoContainer.visibility = View.VISIBLE

            val user = UserSession.getUser()
            if (user != null) {
                val uid = user.uid.toString()
                // userInfoMap is keyed by the uid as a string. When the map has no entry for the
                // user, the session user's own avatar is used.
                val userInfo = (mRtcAudienceViewManager as n0_2?)?.userInfoMap?.get(uid)
                val url = (userInfo as? SimpleUserBean)?.avatar ?: user.avatar

                // allowHardware(false) makes Coil decode a software bitmap, so the target can draw
                // it onto a regular canvas.
                val request = ImageRequest.Builder(requireContext())
                    .allowHardware(false)
                    .data(url)
                    .target(AudienceVideoLiveGuideCallbacks(this))
                    .build()
                activity?.let { it.imageLoader.enqueue(request) }

                // The camera guide targets the cloud view that is in use and whose userId equals
                // the user's uid string. If no view matches, no guide is shown.
                if (MmkvUtils.getBoolean("showed_rtc_turn_on_camera_guide", false) == false) {
                    // 找到自己的 RTC 视图再显示开摄像头引导
                    var selfView: View? = null
                    val manager = mRtcAudienceViewManager
                    if (manager != null) {
                        // The manager's listeners are cast to the list of TCVideoView that
                        // initRtcAudienceViewManager built.
                        selfView = ((manager as n0_2).listeners as List<TCVideoView>).firstOrNull { view ->
                            view.isUsed && view.userId == uid
                        }
                    }
                    // The window may have no place yet (it starts gone): the guide waits for its layout.
                    selfView?.doOnLayout { showRtcGuide(it) }
                } else {
                    showRtcOperateGuideIfNeed()
                }
            }

            // The portrait layout is rebuilt after the RTC container becomes visible.
            mLivePortraitManager?.updateLayout()
        }
    }

    // 退出房间
    private fun onRtcRoomExited(reason: Int?) {
        // Posts the false state and dismisses the operate guide, then resets every remote view and
        // goes back to live playback of the stored URL.
        LiveEventBus.get<Boolean>("rtc_room_entered_state").post(false)
        mLivePortraitManager?.isInRtcRoom = false

        // 关闭 RTC 引导弹窗（如果正在显示）
        audienceRtcOperateGuidePopup?.let { popup ->
            if (popup.isShow) popup.dismiss()
        }

        (mRtcAudienceViewManager as n0_2?)?.resetAll(false)

        // The view work is guarded because this can run after the view is gone. The "left room"
        // toast is shown for any exitReason other than 1.
        if (isAdded && view != null) {
            mViewBinding.flVideoContainer.visibility = View.GONE
            if (context != null && audienceRtcViewModel.exitReason != 1) {
                Toast.makeText(
                    context, requireContext().getString(R.string.rtc_left_room), Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Loading shows until the stored URL plays again. When the player has no URL, only the
        // loading view is shown.
        mLivePortraitManager?.showLoading()
        videoPlayerManager?.let { manager ->
            manager.videoUrl?.let { url ->
                manager.play(url)
            }
        }

        mLivePortraitManager?.updateLayout()
    }

    /**
     * A null id is ignored. The local call is stopped only when the leaving user is the logged-in
     * user, but the user's entry is always removed from userInfoMap by the uid string.
     */
    private fun onRtcUserLeft(userId: Int?) {
        if (userId == null) return

        val user = UserSession.getUser()
        if (userId == user?.uid) {
            audienceRtcViewModel.stopRtcCall(mLiveId, true)
        }
        (mRtcAudienceViewManager as n0_2?)?.userInfoMap?.remove(userId.toString())
    }

    /**
     * New or changed remote user info goes straight to the view manager, which does nothing if it
     * is null.
     */
    private fun addRtcRemoteUser(userInfo: SimpleUserBean?) {
        (mRtcAudienceViewManager as n0_2?)?.updateUserInfo(userInfo)
    }

    /**
     * On each call tick, the balance is fetched again for this live id whenever the known
     * callBalance is 0 or below.
     */
    private fun onRtcCallTimeTick(time: Long?) {
        if (audienceRtcViewModel.callBalance <= 0) {
            mLiveId?.let { audienceRtcViewModel.refreshCallBalance(it) }
        }
    }

    /**
     * A true flag with a known live id posts chat type 10. Anything else, including true while
     * mLiveId is null, posts type 11 and hangs up a connected call.
     */
    private fun handleRtcStateChange(isOpen: Boolean?) {
        liveInteractionManager?.updateRtcStatus(isOpen == true, audienceRtcViewModel.oneOne)
        if (isOpen == true && mLiveId != null) {
            liveInteractionManager?.addChatMessage(ChatDataBean(null, null, "", 10))
        } else {
            liveInteractionManager?.addChatMessage(ChatDataBean(null, null, "", 11))

            if (audienceRtcViewModel.isRtcConnected() == true) {
                // After the call stops, resetAll(true) clears every remote view.
                audienceRtcViewModel.stopRtcCall(mLiveId, true)
                (mRtcAudienceViewManager as n0_2?)?.resetAll(true)
            }
        }
    }

    /**
     * The RTC button's animation plays only while applying. In every other status it stops and
     * freezes at progress 0.3.
     */
    private fun updateRtcCallStatusUi(status: AudienceRtcViewModel.RTCCallStatus) {
        val lavRtcPk = liveInteractionManager?.contentView
            ?.findViewById<LottieAnimationView>(R.id.lav_button_rtc_pk)
        if (status == AudienceRtcViewModel.RTCCallStatus.APPLYING) {
            lavRtcPk?.playAnimation()
        } else {
            lavRtcPk?.cancelAnimation()
            lavRtcPk?.progress = 0.3f
        }
        val isApplying = status == AudienceRtcViewModel.RTCCallStatus.APPLYING

        // The applying state is always posted and stored. The 1v1 panel's apply button is restyled
        // only when the room is in one-to-one mode.
        LiveEventBus.get<Boolean>("rtc_applying_state").post(isApplying)
        mLivePortraitManager?.isRtcApplying = isApplying
        if (audienceRtcViewModel.oneOne) {
            if (isApplying) {
                mViewBinding.layRtcCall1v1.tvRtcApply.isSelected = true
                mViewBinding.layRtcCall1v1.tvRtcApply.text = getString(R.string.rtc_applying)
            } else {
                mViewBinding.layRtcCall1v1.tvRtcApply.isSelected = false
                mViewBinding.layRtcCall1v1.tvRtcApply.text = getString(R.string.rtc_apply_call_1v1)
            }
        }
    }

    /**
     * A started state with a URL plays it, or only records it while the 1v1 panel is showing. Any
     * other state stops playback, hangs up a connected call, clears the remote views and stops the
     * 1v1 timer.
     */
    private fun handleRtcPlayState(videoPlayState: VideoPlayState) {
        val url = videoPlayState.url
        if (videoPlayState.isStarted && url != null) {
            updatePlayUrl(url)
        } else {
            stopPlayback()

            if (audienceRtcViewModel.isRtcConnected() == true) {
                audienceRtcViewModel.stopRtcCall(mLiveId, true)
            }

            (mRtcAudienceViewManager as n0_2?)?.resetAll(true)

            rtc1v1Interval?.cancel()
        }
    }

    // 更新RTC 1v1通话时间
    private fun updateRtcCall1v1Countdown(minute: Long) {
        // The minute argument holds a count of seconds. For example, 3725 gives 1 hour, then 62 −
        // 60 = 2 minutes, then 3725 − 3600 − 120 = 5 seconds, which shows as 01:02:05. Without a
        // view, nothing happens.
        if (isAdded && view != null) {
            val hours = TimeUnit.SECONDS.toHours(minute)
            val minutes = TimeUnit.SECONDS.toMinutes(minute) - TimeUnit.HOURS.toMinutes(hours)
            val seconds = minute - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(
                minutes
            )
            val time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            mViewBinding.layRtcCall1v1.tvTime.text = getString(
                R.string.format_rtc_call_1v1_balance_time, time
            )
        }
    }

    /**
     * True shows the 1v1 panel with its clock starting from 0. False hides it and resumes
     * playback.
     */
    private fun toggleRtcCall1v1View(flag: Boolean) {
        if (flag) {
            rtcCall1v1UpdateVisible()
        } else {
            rtcCall1v1UpdateGone()
        }
    }

    /**
     * The balance value must be non-null here, because it is unwrapped with !!.
     */
    private fun onRtcInsufficientBalance(balanceTime: Int?) {
        onRtcCallInsufficientBalanceReminderState(balanceTime!!)
    }

    // 按剩余通话秒数提示余额不足
    private fun onRtcCallInsufficientBalanceReminderState(seconds: Int) {
        // Nothing happens without a context.
        if (context == null) {
            return
        }
        // From 540 to 600 seconds, both ends included, a plain toast is shown. From 240 to 300 and
        // from 0 to 120, an HTML-formatted recharge dialog is shown. Values in the gaps, such as
        // 400 or 130, show nothing.
        if (seconds in 540..600) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.rtc_call_balance_remind_ten_minutes),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (seconds in 240..300) {
            val spanned = HtmlCompat.fromHtml(
                requireContext().getString(R.string.rtc_call_balance_remind_five_minutes),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            showInsufficientBalanceReminderTipDialog(spanned)
            return
        }
        if (seconds in 0..120) {
            val spanned = HtmlCompat.fromHtml(
                requireContext().getString(R.string.rtc_call_balance_remind_two_minutes),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            showInsufficientBalanceReminderTipDialog(spanned)
        }
    }

    /**
     * The click listener receives both the fragment and the dialog.
     */
    private fun showInsufficientBalanceReminderTipDialog(content: CharSequence) {
        val dialog = ConfirmDialog(
            requireContext(), content, requireContext().getString(R.string.recharge)
        )
        dialog.setOnButtonClickListener(InsufficientBalanceDialogListener(this, dialog))
        dialog.show()
    }

    /**
     * Converts dp to pixels using the current display density. For example, 90 dp at density 3 is
     * 270 px.
     */
    private fun showFloatingWindowDp(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    /**
     * 创建悬浮窗
     */
    fun showFloatingWindow(autoRestore: Boolean = false, currentActivity: Activity? = null) {
        // Does nothing without a player. autoRestore true comes from onStop and shows the window
        // at once in the given activity. false comes from an exit request and also disconnects the
        // player's callbacks into this fragment.
        val vpm = videoPlayerManager ?: return
        if (!autoRestore) {
            vpm.listenerFragment = null
            vpm.roomFragment = null
        }

        // The activity's intent is cloned so the float layout keeps its own copy. The copy is null
        // when there is no activity or intent.
        val intentCopy: Intent? = activity?.intent?.clone() as? Intent
        // The float layout is built on the application context, so it is not tied to this
        // activity's context.
        val context = requireContext().applicationContext
        val floatLayout = LiveFloatLayout(context)
        val floatWidthPx = showFloatingWindowDp(90f).toInt()
        val floatHeightPx = showFloatingWindowDp(160f).toInt()
        floatLayout.layoutParams = ViewGroup.LayoutParams(floatWidthPx, floatHeightPx)

        // The live cover is preferred, and the anchor avatar is used when the cover is null.
        val coverUrl = videoInfo?.live?.coverUrl ?: videoInfo?.user?.avatar
        floatLayout.setVideoPlayer(vpm, coverUrl, intentCopy, !autoRestore)

        val control = FloatingX.install {
            setLayoutView(floatLayout)
            setGravity(FxGravity.RIGHT_OR_BOTTOM)
            setEdgeOffset(showFloatingWindowDp(10f))
            setEnableAssistDirection(0f, 0f, showFloatingWindowDp(60f), 0f)
            setEnableLog(true, "")
            // The socket listener and FloatViewLifecycle are added only when autoRestore is false.
            if (!autoRestore) {
                floatLayout.addSocketListener()
                setViewLifecycle(FloatViewLifecycle(floatLayout))
            }
            enableFx()
        }
        // The window is shown right away only when an activity is passed in. Otherwise, only the
        // install happens here.
        if (currentActivity != null) {
            control.show(currentActivity)
        }
        // Stored so that onResume can detach the player from it later.
        currentFloatLayout = floatLayout
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        // Resets the player and keeps the manager, so onResume and other restore paths can play
        // the stored URL again.
        videoPlayerManager?.resetPlayer()
    }

    /**
     * Cover is the live cover when non-empty, otherwise the anchor avatar. Only the flvUrl of the
     * first pull URL is played. With no video info or no such URL, nothing happens.
     */
    private fun startPlayback() {
        val videoInfo = videoInfo ?: return
        val coverUrl: CharSequence? = videoInfo.live.coverUrl
        val cover = if (!coverUrl.isNullOrEmpty()) videoInfo.live.coverUrl else videoInfo.user.avatar
        videoInfo.live.pullUrls?.getOrNull(0)?.flvUrl?.let { flvUrl ->
            updatePlayUrl(flvUrl, cover)
        }
    }

    /**
     * 更新播放 URL；1v1 面板显示时只记录地址，不立即播放
     */
    fun updatePlayUrl(url: String, s: String? = null) {
        // Loading is shown in both cases. The recorded URL is what rtcCall1v1UpdateGone and
        // onResume later play.
        onVideoLoading(s)

        if (isRtcCall1v1ViewVisible()) {
            val vpm = videoPlayerManager
            if (vpm != null) {
                vpm.videoUrl = url
            }
            return
        }

        videoPlayerManager?.play(url)
    }

    /**
     * Returns false whenever the view is gone, so updatePlayUrl then plays right away.
     */
    private fun isRtcCall1v1ViewVisible(): Boolean {
        if (isAdded && view != null) {
            return mViewBinding.layRtcCall1v1.root.isViewVisible()
        }
        return false
    }

    /**
     * Loading shows on the PK view unless playerStatus is 3. A texture view is created when the
     * player has none, and then it is handed to the PK view.
     */
    private fun moveToPKView(pkView: PKView) {
        val vpm = videoPlayerManager ?: return
        if (vpm.playerStatus != 3) {
            pkView.showLoading()
        }
        if (vpm.textureView == null) {
            vpm.ensureTextureView()
        }
        vpm.textureView?.let { pkView.addPKVideo(it) }
    }

    /**
     * Shows the panel, syncs the apply button with the current call status, and starts a fresh
     * Interval seeded with callTime whose emissions drive the clock. It then resets the player and
     * hides the loading view and overlay while the panel is up.
     */
    private fun rtcCall1v1UpdateVisible(callTime: Long = 0L) {
        if (isAdded && view != null) {
            mViewBinding.layRtcCall1v1.root.visible()

            val isApplying = audienceRtcViewModel.callStatus == AudienceRtcViewModel.RTCCallStatus.APPLYING
            mViewBinding.layRtcCall1v1.tvRtcApply.isSelected = isApplying
            mViewBinding.layRtcCall1v1.tvRtcApply.text =
                getString(if (isApplying) R.string.rtc_applying else R.string.rtc_apply_call_1v1)

            mZhuboInfo?.let {
                mViewBinding.layRtcCall1v1.ivAvatar.setAvatar(it.avatar)
            }

            rtc1v1Interval?.cancel()
            val interval = Interval(-1L, callTime, 0)
            rtc1v1Interval = interval
            interval.subscribe { updateRtcCall1v1Countdown(it) }
            interval.start()

            videoPlayerManager?.resetPlayer()
            mLivePortraitManager?.hideLoading()
            mLivePortraitManager?.let {
                it.mViewBinding.overlayInclude.visibility = View.GONE
            }
        }
    }

    /**
     * The timer is cancelled even without a view. The rest runs only while the panel is visible,
     * so repeated calls do not restart playback.
     */
    private fun rtcCall1v1UpdateGone() {
        rtc1v1Interval?.cancel()

        if (isAdded && view != null) {
            if (mViewBinding.layRtcCall1v1.root.isViewVisible()) {
                mViewBinding.layRtcCall1v1.tvRtcApply.isSelected = false
                mViewBinding.layRtcCall1v1.tvRtcApply.text = getString(R.string.rtc_apply_call_1v1)
                mViewBinding.layRtcCall1v1.root.gone()

                // 恢复播放状态
                mLivePortraitManager?.showLoading()
                videoPlayerManager?.let { manager ->
                    manager.videoUrl?.let { url ->
                        manager.play(url)
                    }
                }
                mLivePortraitManager?.let {
                    it.mViewBinding.overlayInclude.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 显示 RTC 操作引导弹窗（只显示一次）
     */
    fun showRtcOperateGuideIfNeed() {
        // Shown only while the show_audience_rtc_operate flag is not true and an activity exists.
        // The popup is anchored at the overlay's RTC call button, and atView is null when there is
        // no interaction manager.
        if (MmkvUtils.getBoolean("show_audience_rtc_operate", false) != true && activity != null) {
            val popup = LiveAudienceRtcOperateGuidePopup(requireActivity())
            audienceRtcOperateGuidePopup = popup
            val popupInfo = PopupInfo()
            popupInfo.atView = liveInteractionManager?.let {
                it.mViewBinding.overlay.rtcCallButton
            }
            popupInfo.hasShadowBg = false
            popupInfo.isDestroyOnDismiss = true
            popupInfo.isCenterHorizontal = true
            popupInfo.offsetY = 6f.dp.toInt()
            popupInfo.hasNavigationBar = true
            // Dismissal is reported to PopupDismissListener with this fragment and the value 1.
            popupInfo.xPopupCallback = PopupDismissListener(this, 1)
            popup.popupInfo = popupInfo
            popup.show()
        }
    }

    /**
     * RTC占位视图引导
     */
    private fun showRtcGuide(targetView: View) {
        // Builds a half-transparent, auto-dismissing guide around the self RTC view, with the same
        // callbacks object used for the avatar request.
        if (activity == null) {
            return
        }

        val builder = GuideBuilder()
        builder.setTargetView(targetView)
        builder.setFullingColor()
        builder.setAlpha(128)
        builder.setAutoDismiss(true)
        builder.setCallback(AudienceVideoLiveGuideCallbacks(this))
        val component = AudienceGuideStepTwo()
        builder.addComponent(component)
        val guide = builder.build()
        // The component receives the guide, which exists only after build().
        component.guide = guide
        guide.show(activity)
    }

    /**
     * Needs both the current PK play info and a live id. isSelf picks "self" or "opponent", and
     * isTotalRank picks rank type 3 over 2.
     */
    private fun showPkContributionRank(isSelf: Boolean, isTotalRank: Boolean) {
        val currentPKInfo = audiencePKViewModel.playInfo ?: return
        val liveId = this.mLiveId ?: return
        val contributionType = if (isSelf) "self" else "opponent"
        val rankType = if (isTotalRank) 3 else 2
        PKContributionRankParentDialogFragment.newInstance(
            currentPKInfo.id,
            liveId,
            rankType,
            contributionType
        ).show(
            parentFragmentManager,
            "PKContributionRankParentDialogFragment"
        )
    }

    /**
     * Opens the user info dialog for the opponent anchor, with the fixed values 3 and true and the
     * given live id.
     */
    private fun showAnchorUserInfo(userId: Int, liveId: Int) {
        AudienceUserInfoFragment.newInstance(userId, 3, true, liveId).show(
            parentFragmentManager, "AnchorUserInfoFragment"
        )
    }

    /**
     * Follows the opponent through the user-operation view model. The result comes back through
     * blockUserLiveData into handlePkFollowResult.
     */
    private fun onPkFollowOpponent(userId: Int) {
        mUserOperationViewModel.followUser(userId, true)
    }

    /**
     * A first value of 0 hides the PK view's follow button for the opponent. Any other value shows
     * the message carried in second.
     */
    private fun handlePkFollowResult(result: Pair<Int, String>) {
        if (result.first == 0) {
            mViewBinding.tvPkAnchor.opponentFollowGone()
        } else {
            Toast.makeText(requireContext(), result.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Listeners are set again on every non-idle PK status. Clicks that carry a null user id are
     * ignored.
     */
    private fun setupPKViewListeners(pkView: PKView) {
        pkView.onPKContributionRankingClick = { isSelf, isTotalRank ->
            showPkContributionRank(isSelf, isTotalRank)
        }
        pkView.onOpponentAnchorClick = { userId, liveId ->
            if (userId != null) showAnchorUserInfo(userId, liveId)
        }
        pkView.onFollowOpponentAnchorClick = { userId ->
            if (userId != null) onPkFollowOpponent(userId)
        }
    }

    /**
     * 等 PK 视图布局完成后，按 PK 视频的高度和位置设置播放信息区域
     */
    private fun showPKLayoutWithDimensions() {
        // Runs after the PK view's next layout pass, so the PK video height and y position are
        // measured. The root's background serves as a once-only marker: it is set here, so later
        // posts do nothing until it is removed.
        val pkView = mViewBinding.tvPkAnchor
        pkView.post {
            if (isAdded && view != null) {
                val manager = mLivePortraitManager ?: return@post
                val pkVideoHeight = pkView.getPKVideoHeight()
                val y = pkView.y.toInt()
                if (manager.mViewBinding.root.background == null) {
                    manager.hideLoading()
                    manager.mViewBinding.root.setBackgroundResource(R.drawable.bg_rect_black_trans)
                    manager.mViewBinding.root.post(n_2(pkVideoHeight, manager, y, 2))
                }
            }
        }
    }

    /**
     * A top below 0 falls back to the current top bar bottom. The margin is max(145 dp, top + 8
     * dp). At density 2, top 300 gives max(290, 316) = 316 px, and top 100 gives 290 px. The PK
     * view and its background always get the same margin.
     */
    private fun updatePKLayoutMargin(top: Int = -1) {
        var tagsHeight = top
        if (tagsHeight < 0) {
            tagsHeight = liveInteractionManager?.topBarBottom ?: 0
        }
        val topMargin = max(145f.dp.toInt(), tagsHeight + 8f.dp.toInt())
        val pkParams = mViewBinding.tvPkAnchor.layoutParams as ViewGroup.MarginLayoutParams
        // layoutParams is assigned again only when the margin changed, which avoids a layout
        // request on every call.
        if (pkParams.topMargin != topMargin) {
            pkParams.topMargin = topMargin
            mViewBinding.tvPkAnchor.layoutParams = pkParams
        }
        val backgroundParams = mViewBinding.pkBackgroundView.layoutParams as ViewGroup.MarginLayoutParams
        if (backgroundParams.topMargin != topMargin) {
            backgroundParams.topMargin = topMargin
            mViewBinding.pkBackgroundView.layoutParams = backgroundParams
        }
    }

    /**
     * PK status drives the whole PK layout. Process data updates the score bar and must be
     * non-null. The follow result comes from the user-operation model.
     */
    private fun observePkEvents() {
        audiencePKViewModel.statusData.observe(viewLifecycleOwner) { pkStatus ->
            onPkStatusChanged(pkStatus)
        }
        audiencePKViewModel.processData.observe(viewLifecycleOwner) { processInfo ->
            updatePkProcess(processInfo!!)
        }
        mUserOperationViewModel.blockUserLiveData.observe(viewLifecycleOwner) { result ->
            handlePkFollowResult(result)
        }
    }

    /**
     * IDLE clears the PK layout and state and puts the player back full screen. CONNECTED, PLAYING
     * and PLAYSTOP all show and place the PK view and move the player into it. Each of them then
     * adds its own step.
     */
    private fun onPkStatusChanged(pkStatus: PKStatus) {
        if (pkStatus is PKStatus.IDLE) {
            mLivePortraitManager?.clearPkLayout()
            audiencePKViewModel.updateStatus(PKStatus.IDLE)
            audiencePKViewModel.playInfo = null

            // 播放器回到全屏视图
            videoPlayerManager?.attachTextureView(mViewBinding.liveTexture, 0)
            mViewBinding.tvPkAnchor.reset()
            mViewBinding.tvPkAnchor.gone()
        } else if (pkStatus is PKStatus.CONNECTED) {
            showPKLayoutWithDimensions()
            val pkView = mViewBinding.tvPkAnchor
            updatePKLayoutMargin()
            pkView.visible()
            setupPKViewListeners(pkView)

            audiencePKViewModel.opponentInfo?.let {
                pkView.updateOpponentAnchorInfo(it)
            }

            val currentOpponentUserModel = audiencePKViewModel.opponentInfo
            val currentAnchor = videoInfo?.user?.let {
                UserNameAndAvatar(it.avatar ?: "", it.name ?: "", it.uid, 0)
            }
            // The VS dialog opens on each CONNECTED delivery where both anchors are known. Only
            // then is the PK id reset.
            if (currentAnchor != null && currentOpponentUserModel != null) {
                PKVSDialogFragment.newInstance(
                    currentAnchor,
                    currentOpponentUserModel
                ).show(parentFragmentManager, "PKVSDialogFragment")
                pkView.resetPkId()
            }
            moveToPKView(pkView)
        } else if (pkStatus is PKStatus.PLAYING) {
            showPKLayoutWithDimensions()
            val pkView = mViewBinding.tvPkAnchor
            updatePKLayoutMargin()
            pkView.visible()
            setupPKViewListeners(pkView)

            audiencePKViewModel.opponentInfo?.let {
                pkView.updateOpponentAnchorInfo(it)
            }
            moveToPKView(pkView)

            audiencePKViewModel.playInfo?.let { info ->
                val duration = info.duration ?: 0
                val actDuration = info.actDuration ?: 0
                // The remaining time is (duration − actDuration) seconds, converted to
                // milliseconds. For example, 300 and 120 give 180000 ms. A null value in either
                // field counts as 0.
                val remainingTime = (duration - actDuration).toLong() * 1000
                pkView.startPK(remainingTime, info.id)

                info.pkProcessInfo?.let { processInfo ->
                    pkView.updatePkProcessData(processInfo)
                }
            }
        } else if (pkStatus is PKStatus.PLAYSTOP) {
            showPKLayoutWithDimensions()
            val pkView = mViewBinding.tvPkAnchor
            updatePKLayoutMargin()
            pkView.visible()
            setupPKViewListeners(pkView)

            audiencePKViewModel.opponentInfo?.let {
                pkView.updateOpponentAnchorInfo(it)
            }
            moveToPKView(pkView)

            // A stopType of 0 with a positive easeDuration shows the ease countdown and the
            // result, but only if the PK view is still running. In every other case, a running PK
            // is stopped, and otherwise the previous-result button is shown.
            val result = pkStatus.result
            // 正常结束且有惩罚时间时，显示惩罚倒计时和结果
            if (result.stopType == 0 && (result.easeDuration ?: 0) > 0) {
                if (pkView.isStarting) {
                    pkView.showEaseTime(result.easeDuration!! * 1000)
                    pkView.showPKResult(result.isHomeCourt, result.winLosStatus)
                }
                return
            }
            if (pkView.isStarting) {
                pkView.stopPK()
            } else {
                pkView.showPreviousResultButton()
            }
        }
    }

    /**
     * Passes live score data to the PK view.
     */
    private fun updatePkProcess(pkProcessInfo: PKProcessInfo) {
        mViewBinding.tvPkAnchor.updatePkProcessData(pkProcessInfo)
    }

    /**
     * While an application is pending, this asks for it to be cancelled and leaves the exit to
     * exitAfterApplyResult. Otherwise, it posts the safe-exit event at once.
     */
    private fun exitAfterCancelApply(event: Unit?) {
        if (audienceRtcViewModel.callStatus == AudienceRtcViewModel.RTCCallStatus.APPLYING) {
            pendingExitAfterCancelApply = true
            mLiveId?.let { audienceRtcViewModel.rtcCancelApply(it) }
            return
        }
        LiveEventBus.get<Unit>("rtc_safe_exit_event").post(Unit)
    }

    /**
     * Any error, or a SUCCESS status, finishes the pending exit exactly once. Other results leave
     * the flag set.
     */
    private fun exitAfterApplyResult(result: ResultState<*>) {
        // 取消申请成功或失败都可以安全退出
        if ((result.error != null || result.status == ResultState.Status.SUCCESS) && pendingExitAfterCancelApply) {
            pendingExitAfterCancelApply = false
            LiveEventBus.get<Unit>("rtc_safe_exit_event").post(Unit)
        }
    }

    /**
     * Exit events from outside the fragment: one carries a pair of values, and one carries only a
     * removal signal.
     */
    private fun observeExternalEvents() {
        LiveEventBus.get<Pair<Boolean, Int>>("live_room_on_exit")
            .observe(viewLifecycleOwner) { value -> handleExternalExitRoom(value) }
        LiveEventBus.get<Unit>("live_room_on_remove")
            .observe(viewLifecycleOwner) { event -> resetAfterExternalExit(event) }
    }

    /**
     * A null event is read as (false, 0), which releases the player.
     */
    private fun handleExternalExitRoom(value: Pair<Boolean, Int>?) {
        handleExitRoom(value?.first ?: false, value?.second ?: 0)
    }

    /**
     * Only an RTC exit with enterType 0 while playerStatus is 3 moves playback into a floating
     * window. The window is installed without an activity, so it is not shown here. Every other
     * case releases the player.
     */
    private fun handleExitRoom(isRtc: Boolean, enterType: Int) {
        if (isRtc && enterType == 0 && videoPlayerManager?.playerStatus == 3) {
            // 正在播放时退出，转为悬浮窗继续播放
            showFloatingWindow()
            return
        }
        videoPlayerManager?.release()
    }

    /**
     * PK state is reset first. Hiding the 1v1 panel may start the stored URL again. cleanupRtc
     * then withdraws the application or ends the call bound to this room.
     */
    private fun resetAfterExternalExit(event: Unit?) {
        // 清理 PK 状态
        audiencePKViewModel.updateStatus(PKStatus.IDLE)
        audiencePKViewModel.playInfo = null
        mViewBinding.tvPkAnchor.reset()
        mViewBinding.tvPkAnchor.gone()

        // 清理 RTC 通话状态
        rtcCall1v1UpdateGone()
        cleanupRtc()
    }

    companion object {
        /**
         * Bundle key under which initView reads the parcelable VideoInfo.
         */
        const val ARG_VIDEO_INFO = "arg_video_info"

        // Static forms of the fragment's observers and callbacks, for the Java AudienceVideo*
        // dispatchers (AudienceLiveObserver, AudienceVideoLiveBiConsumer, AudienceVideoCallback).
        @JvmStatic
        fun exitAfterCancelApply(owner: AudienceVideoLiveFragment, event: Unit?) = owner.exitAfterCancelApply(event)

        @JvmStatic
        fun handleExternalExitRoom(owner: AudienceVideoLiveFragment, value: Pair<Boolean, Int>?) = owner.handleExternalExitRoom(value)

        @JvmStatic
        fun resetAfterExternalExit(owner: AudienceVideoLiveFragment, event: Unit?) = owner.resetAfterExternalExit(event)

        @JvmStatic
        fun showPkContributionRank(owner: AudienceVideoLiveFragment, isSelf: Boolean, isTotalRank: Boolean): Unit? =
            owner.showPkContributionRank(isSelf, isTotalRank)

        @JvmStatic
        fun showAnchorUserInfo(owner: AudienceVideoLiveFragment, userId: Int, liveId: Int): Unit? =
            owner.showAnchorUserInfo(userId, liveId)

        /**
         * Only minute is passed on to the countdown. The Interval argument is not passed along.
         */
        @JvmStatic
        fun updateRtcCall1v1Countdown(owner: AudienceVideoLiveFragment, interval: Interval, minute: Long): Unit? =
            owner.updateRtcCall1v1Countdown(minute)

        @JvmStatic
        fun onRtcRoomEntered(owner: AudienceVideoLiveFragment, roomId: Long): Unit? = owner.onRtcRoomEntered(roomId)

        @JvmStatic
        fun onRtcRoomExited(owner: AudienceVideoLiveFragment, reason: Int?): Unit? = owner.onRtcRoomExited(reason)

        @JvmStatic
        fun onRtcUserLeft(owner: AudienceVideoLiveFragment, userId: Int?): Unit? = owner.onRtcUserLeft(userId)

        @JvmStatic
        fun addRtcRemoteUser(owner: AudienceVideoLiveFragment, userInfo: SimpleUserBean?): Unit? = owner.addRtcRemoteUser(userInfo)

        @JvmStatic
        fun onRtcInsufficientBalance(owner: AudienceVideoLiveFragment, balanceTime: Int?): Unit? =
            owner.onRtcInsufficientBalance(balanceTime)

        @JvmStatic
        fun onPkFollowOpponent(owner: AudienceVideoLiveFragment, userId: Int): Unit? = owner.onPkFollowOpponent(userId)

        @JvmStatic
        fun exitAfterApplyResult(owner: AudienceVideoLiveFragment, result: ResultState<*>): Unit? = owner.exitAfterApplyResult(result)

        @JvmStatic
        fun setVideoMuteBitmap(owner: AudienceVideoLiveFragment, bitmap: Bitmap): Unit? = owner.setVideoMuteBitmap(bitmap)

        @JvmStatic
        fun updatePkProcess(owner: AudienceVideoLiveFragment, pkProcessInfo: PKProcessInfo): Unit? = owner.updatePkProcess(pkProcessInfo)

        @JvmStatic
        fun handlePkFollowResult(owner: AudienceVideoLiveFragment, result: Pair<Int, String>): Unit? = owner.handlePkFollowResult(result)

        @JvmStatic
        fun handleRtcStateChange(owner: AudienceVideoLiveFragment, isOpen: Boolean?): Unit? = owner.handleRtcStateChange(isOpen)

        @JvmStatic
        fun toggleRtcCall1v1View(owner: AudienceVideoLiveFragment, flag: Boolean): Unit? = owner.toggleRtcCall1v1View(flag)

        @JvmStatic
        fun handleRtcPlayState(owner: AudienceVideoLiveFragment, videoPlayState: VideoPlayState): Unit? =
            owner.handleRtcPlayState(videoPlayState)

        @JvmStatic
        fun updateRtcCallStatusUi(owner: AudienceVideoLiveFragment, status: AudienceRtcViewModel.RTCCallStatus): Unit? =
            owner.updateRtcCallStatusUi(status)

        @JvmStatic
        fun handleRtcPayResult(owner: AudienceVideoLiveFragment, pair: Pair<Int, Any?>): Unit? = owner.handleRtcPayResult(pair)

        @JvmStatic
        fun handleRtcConfigResult(owner: AudienceVideoLiveFragment, result: ResultState<RtcConfig>): Unit? = owner.handleRtcApplyResult(result)

        @JvmStatic
        fun onRtcCallDurationTick(owner: AudienceVideoLiveFragment, time: Long?): Unit? = owner.onRtcCallTimeTick(time)

        @JvmStatic
        fun handlePkStatus(owner: AudienceVideoLiveFragment, pkStatus: PKStatus): Unit? = owner.onPkStatusChanged(pkStatus)

        /**
         * Does the same check as tagsHeightCallback: the margin changes only while the PK view is
         * visible. It always returns Unit.
         */
        @JvmStatic
        fun updatePkLayoutOnHeight(owner: AudienceVideoLiveFragment, top: Int): Unit? {
            if (owner.mViewBinding.tvPkAnchor.visibility == View.VISIBLE) {
                owner.updatePKLayoutMargin(top)
            }
            return Unit
        }

        /**
         * Does the same work as the player's listenerFragment callback set in initVideoView.
         */
        @JvmStatic
        fun onLivePortraitVisibilityChanged(owner: AudienceVideoLiveFragment, isPortrait: Boolean): Unit? {
            if (isPortrait) {
                owner.mLivePortraitManager?.showLoading()
            } else {
                owner.mLivePortraitManager?.hideLoading()
            }
            return Unit
        }

        @JvmStatic
        fun onRtcLinkCallback(owner: AudienceVideoLiveFragment): Unit? = owner.handleRtcLinkClick()

        /**
         * Inflates a new, detached view on every call, separate from the lazy videoMutePlaceholder
         * instance.
         */
        @JvmStatic
        fun createVideoMutePlaceholder(owner: AudienceVideoLiveFragment): View =
            LayoutInflater.from(owner.requireContext()).inflate(R.layout.view_rtc_video_mute, null)

        /**
         * Does the same work as the player's roomFragment callback set in initVideoView.
         */
        @JvmStatic
        fun onVideoPlayerReset(owner: AudienceVideoLiveFragment): Unit? {
            owner.mViewModel.stopStateCheck()
            owner.mLivePortraitManager?.hideLoading()
            return Unit
        }
    }
}
