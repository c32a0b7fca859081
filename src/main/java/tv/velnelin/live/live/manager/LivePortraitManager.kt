/*
 * Runs the portrait live-room screen. initView inflates the room binding, mounts the interaction
 * overlay, and wires up gestures and event-bus and view-model observers. It also starts a
 * once-per-second watch counter. Double taps become batched likes. Cover taps go through
 * handleExitRequest, which can show a confirm dialog before exitLiveRoom posts an exit event,
 * leaves the IM room and finishes the activity. The exit logic and the margin calculation read
 * shared mutable state here (RTC flags, the watch counter, attached helper views), and alias
 * properties expose that state to other components. initView must run before anything touches
 * mViewBinding; stopVideo and release cancel the jobs, timers and views it set up.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.live.ui.vm.VideoPlayState
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.therouter.TheRouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.util.BannerUtils
import app.binding.LiveRoomBinding2
import im.ImManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.applyNavigationBarPadding
import tv.velnelin.live.base.ktx.applyStatusBarPadding
import tv.velnelin.live.base.ktx.clickWithDebounce
import tv.velnelin.live.base.ktx.dp
import tv.velnelin.live.base.ktx.updateHeight
import tv.velnelin.live.base.ktx.getScreenWidth
import tv.velnelin.live.common.bean.GameUrlAuthResult
import tv.velnelin.live.common.interfaces.IWebviewPopupService
import tv.velnelin.live.base.utils.DisplayUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.bean.TrialTicketInfo
import tv.velnelin.live.live.ui.fragment.LiveBlockTipFragment
import tv.velnelin.live.live.ui.fragment.LivePayFragment
import tv.velnelin.live.live.ui.fragment.LiveWatchPasswordFragment
import tv.velnelin.live.live.ui.view.BackLiveView
import tv.velnelin.live.live.ui.view.GiftBuffPropsView
import tv.velnelin.live.live.ui.view.NewQuickGiftFloatView
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import tv.velnelin.live.live.ui.vm.LivePullViewModel
import tv.velnelin.live.me.ui.vm.UseBackpackViewModel

/**
 * Every view-model delegate and several casts below require context to be a FragmentActivity that
 * is also a LifecycleOwner; exitLiveRoom also needs it to be an Activity.
 */
class LivePortraitManager(
    internal val context: Context,
    private val livePullViewModel: LivePullViewModel,
    private val videoType: String,
    private val videoTag: String,
) {
    var trialTicketInfo: TrialTicketInfo? = null
    var countDownTimer: CountDownTimer? = null
    @JvmField var isLikeSending = false
    var isRtcConnecting = false
    var isRtcApplying = false
    var payFragment: LivePayFragment? = null
    var passwordFragment: LiveWatchPasswordFragment? = null
    var blockTipFragment: LiveBlockTipFragment? = null
    /**
     * initView assigns this. Any method that reads it earlier, including stopVideo through
     * hideFloatingAd, throws.
     */
    lateinit var mViewBinding: LiveRoomBinding2
    /**
     * levelUpFlow adds one each second while collected. handleExitRequest reads it to decide
     * whether the level-0 exit prompt applies.
     */
    var countdownSeconds = 0
    var liveInfo: LiveInfo? = null
    var isLandscapeMode = false
    var simpleUserInfo: SimpleUserBean? = null
    /**
     * Posted with the exit event so observers know which room was left.
     */
    var liveRoomId = 0
    var backLiveView: BackLiveView? = null
    var giftBuffPropsView: GiftBuffPropsView? = null

    var gestureDetector: GestureDetector? = null

    /**
     * Holds the coroutine collecting guideTimeFlow; stopVideo cancels it and nulls it.
     */
    var guideJob: Job? = null

    /**
     * Holds the coroutine collecting levelUpFlow. Cancelling it is the only way, short of the
     * lifecycle scope ending, to stop the counter.
     */
    var levelUpJob: Job? = null

    /**
     * Created on first access and reused afterwards, so the overlay is built only once per
     * manager.
     */
    val fragment: LiveInteractionManager by lazy {
        LiveInteractionManager(context)
    }
    /**
     * Renaming the JVM getter keeps it from clashing with the explicit getHandler() declared
     * further down.
     */
    @get:JvmName("lazyHandler")
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Resolved on first access from the activity's ViewModelStore, so it is the same instance
     * other users of that store get.
     */
    val liveViewModel: GiftViewModel2 by ViewModelLazy(
        GiftViewModel2::class,
        { (context as FragmentActivity).viewModelStore },
        { (context as FragmentActivity).defaultViewModelProviderFactory },
        { (context as FragmentActivity).defaultViewModelCreationExtras }
    )
    private val commonViewModel: GameViewModel by ViewModelLazy(
        GameViewModel::class,
        { (context as FragmentActivity).viewModelStore },
        { (context as FragmentActivity).defaultViewModelProviderFactory },
        { (context as FragmentActivity).defaultViewModelCreationExtras }
    )

    init {
        ViewModelLazy(
            LiveUserOperationViewModel::class,
            { (context as FragmentActivity).viewModelStore },
            { (context as FragmentActivity).defaultViewModelProviderFactory },
            { (context as FragmentActivity).defaultViewModelCreationExtras }
        )
    }

    private val meViewModel: UseBackpackViewModel by ViewModelLazy(
        UseBackpackViewModel::class,
        { (context as FragmentActivity).viewModelStore },
        { (context as FragmentActivity).defaultViewModelProviderFactory },
        { (context as FragmentActivity).defaultViewModelCreationExtras }
    )

    /**
     * Both flows are cold: building them here does nothing until initView collects them.
     */
    private val guideTimeFlow = initGuideTime()

    private val levelUpFlow = initLevelUpTiming()

    /**
     * Posted on backLiveView to remove it later. removeBackLiveView also removes it from that
     * view's queue, so a pending hide cannot run against a cleared view.
     */
    val hideRunnable = Runnable { removeBackLiveView() }

    private val resetLikeRunnable = Runnable { resetLikeSendAction() }

    private fun initGuideTime(): Flow<Unit> =
        flow { emit(Unit) }
            .flowOn(Dispatchers.Main)
            .catch { }
            .onEach { }

    // Counts the seconds watched; used by the exit prompt for level 0 users
    private fun initLevelUpTiming(): Flow<Unit> =
        flow {
            // The loop never ends by itself. It emits one tick per second until the collecting job
            // is cancelled; catch then swallows any upstream error, which ends the flow silently.
            while (true) {
                delay(1000L)
                emit(Unit)
            }
        }.flowOn(Dispatchers.Default)
            .catch { }
            .onEach { countdownSeconds++ }
            .flowOn(Dispatchers.Main)

    /**
     * Dismisses only the top-level fragments of the activity's manager. Dialogs nested in child
     * fragments are left alone. If context is not a FragmentActivity, nothing happens.
     */
    fun dismissDialogFragments() {
        val fm = (context as? FragmentActivity)?.supportFragmentManager
        val fragments = fm?.fragments
        fragments?.let {
            if (it.isNotEmpty()) {
                it.forEach { f ->
                    if (f is DialogFragment) {
                        f.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    fun exitLiveRoom(logout: Boolean) {
        // The event is posted before the IM room is left and the activity finishes, so observers
        // still see a live screen.
        LiveEventBus.get<Pair<Boolean, Int>>("live_room_on_exit").post(Pair(logout, liveRoomId))

        // The IM room is quit only when the IM client is initialised, logged in, and the session
        // user has an IM room id; otherwise the step is skipped.
        if (ImManager.getInstance().isInitialized) {
            if (ImManager.getInstance().isLoggedIn()) {
                UserSession.getUser()?.im?.roomId?.let { roomId ->
                    ImManager.getInstance().quitRoom(roomId.toInt())
                }
            }
        }

        (context as Activity).finish()
    }

    internal fun resetLikeSendAction() {
        isLikeSending = false
    }

    /**
     * Besides cancelling both jobs, it drops the pending like reset and clears isLikeSending at
     * once, so nothing fires after the video stops.
     */
    fun stopVideo() {
        hideFloatingAd()
        guideJob?.cancel(null)
        guideJob = null
        levelUpJob?.cancel(null)
        levelUpJob = null
        handler.removeCallbacks(resetLikeRunnable)
        isLikeSending = false
    }

    /**
     * Each call floats one heart and counts one like. Likes are batched: only the first like of a
     * batch (count 0) posts sendLikeAction, 2000 ms later, and later likes just raise likeCount.
     * For example, three taps within 2 s give likeCount 3 and a single post.
     */
    fun sendLike() {
        val component = fragment
        component.mViewBinding.heartLayout.addFavor(BannerUtils.dp2px(3.0F))
        val model = component.liveChatViewModel
        // The count and the pending flag change under likeLock so that a send running on the view
        // model's handler cannot interleave with the increment.
        synchronized(model.likeLock) {
            val count = model.likeCount
            if (count == 0) {
                model.isLikePending = true
            }
            model.likeCount = count + 1
            if (model.isLikePending) {
                model.handler.postDelayed(model.sendLikeAction, 2000L)
                model.isLikePending = false
            }
        }
        isLikeSending = true
        // Removing before re-posting debounces the reset. With taps at 0 s and 1.5 s,
        // isLikeSending stays true until 3.5 s.
        handler.removeCallbacks(resetLikeRunnable)
        handler.postDelayed(resetLikeRunnable, 2000L)
    }

    /**
     * Picks the props view's bottom margin from three cases. In landscape it is 16dp plus 366dp,
     * which is 382dp. In portrait with no RTC link, or in a room of type 1, it is 65dp plus the
     * status bar height, plus 120dp when the quick-gift view is attached. Otherwise it is 16dp
     * plus bottomRight's width and bottom margin.
     */
    fun updatePropsMargin() {
        if (giftBuffPropsView == null) return
        var bottomMargin = 65f.dp().toInt() + DisplayUtils.getStatusBarHeight(context)

        val isPublicChatRtc = livePullViewModel.pullInitInfo?.live?.roomType == 1

        if (isLandscapeMode) {
            val chatWrapperWidth = 366f.dp().toInt()
            bottomMargin = 16f.dp().toInt() + chatWrapperWidth
        } else if (!isRtcConnecting || isPublicChatRtc) {
            val quickGiftView =
                mViewBinding.rootLayout.findViewWithTag<NewQuickGiftFloatView>("quickGiftView")
            if (quickGiftView != null && quickGiftView.parent != null) {
                bottomMargin += 120f.dp().toInt()
            }
        } else {
            val params = mViewBinding.bottomRight.layoutParams as? ViewGroup.MarginLayoutParams
            val chatWrapperWidth =
                (params?.bottomMargin ?: 0) + mViewBinding.bottomRight.width
            bottomMargin = 16f.dp().toInt() + chatWrapperWidth
        }

        (giftBuffPropsView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = bottomMargin
            // Reassigning the params makes the view request a new layout, so the changed margin
            // takes effect.
            giftBuffPropsView?.layoutParams = it
        }
    }

    fun updateFloatingAd(imageUrl: String? = null, isClosed: Boolean = false) {
        if (!isClosed) {
            mViewBinding.overlayInclude.setImageUrl(imageUrl)
        }
        // When closed, no image is set; the overlay is only hidden.
        mViewBinding.overlayInclude.show(!isClosed)
    }

    fun hideFloatingAd() {
        mViewBinding.overlayInclude.hide()
    }

    /**
     * Acts only while a background is set, so repeated calls do nothing. The footer takes the
     * root's current height, and the overlay is told the background is gone.
     */
    fun clearBackground() {
        if (mViewBinding.rootLayout.background != null) {
            mViewBinding.rootLayout.background = null
            mViewBinding.footerView.updateHeight(mViewBinding.rootLayout.height)
            fragment.onBackgroundCleared()
        }
    }

    fun removeQuickGiftView() {
        val quickGiftView =
            mViewBinding.rootLayout.findViewWithTag<NewQuickGiftFloatView>("quickGiftView")
        if (quickGiftView != null && quickGiftView.parent != null) {
            (quickGiftView.parent as ViewGroup).removeView(quickGiftView)
        }
    }

    /**
     * Falls back to a tag lookup when no reference is held. The view is reset before it is
     * detached, and the reference is then dropped.
     */
    fun removeGiftBuffView() {
        if (giftBuffPropsView == null) {
            giftBuffPropsView =
                mViewBinding.rootLayout.findViewWithTag<GiftBuffPropsView>("giftBuffPropsView")
        }
        if (giftBuffPropsView != null) {
            giftBuffPropsView?.reset()
            if (giftBuffPropsView?.parent != null) {
                (giftBuffPropsView?.parent as? ViewGroup)?.removeView(giftBuffPropsView)
            }
        }
        if (giftBuffPropsView != null) {
            giftBuffPropsView = null
        }
    }

    fun removeBackLiveView() {
        if (backLiveView == null) return

        backLiveView?.removeCallbacks(hideRunnable)
        if (backLiveView?.parent != null) {
            (backLiveView?.parent as? ViewGroup)?.removeView(backLiveView)
        }
        backLiveView = null
    }

    /**
     * The checks run in a fixed order: the level-0 watch prompt, then the RTC call or apply state
     * (handled differently for room type 1 and other rooms), and only then the real exit.
     */
    fun handleExitRequest(logout: Boolean) {
        val user = UserSession.getUser()

        if (user != null && user.level == 0 && !livePullViewModel.isExitTipDisabled) {
            // Applies only from the 1st to the 59th second. For example, countdownSeconds 45 gives
            // "15s", which is coloured from index 5 to 8. The resource text must therefore place
            // the time at offset 5.
            if (countdownSeconds in 1..59) {
                val builder = SpannableStringBuilder()
                val timeLeft = "${60 - countdownSeconds}s"
                builder.append(context.resources.getString(R.string.confirm_exit_text, timeLeft))
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FE2BFF")),
                    5,
                    timeLeft.length + 5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val confirmDialog = ConfirmDialog(
                    context,
                    builder,
                    context.getString(R.string.exit_room), context.getString(R.string.cancel),
                )
                confirmDialog.show()
                confirmDialog.setOnButtonClickListener { confirmed ->
                    confirmDialog.dismiss()
                    // Only a result of 1 leaves the room, and always without logout. Any other
                    // result just closes the dialog.
                    if (confirmed == 1) {
                        exitLiveRoom(false)
                    }
                }
                return
            }
        }

        val initInfo = livePullViewModel.pullInitInfo
        if (initInfo?.live?.roomType == 1) {
            if (isRtcConnecting) {
                val confirmDialog = ConfirmDialog(
                    context,
                    context.getString(R.string.connecting_prompt),
                    context.getString(R.string.leaving_will_end_chat), context.getString(R.string.confirm),
                    context.getString(R.string.still_connecting),
                )
                confirmDialog.setOnButtonClickListener(LeaveMicConfirmCallback())
                confirmDialog.show()
                return
            }
            if (isRtcApplying) {
                val confirmDialog = ConfirmDialog(
                    context,
                    context.getString(R.string.waiting_prompt),
                    context.getString(R.string.leaving_will_end_waiting),
                    context.getString(R.string.confirm),
                    context.getString(R.string.still_waiting),
                )
                confirmDialog.setOnButtonClickListener(CancelApplyConfirmCallback())
                confirmDialog.show()
                return
            }
        } else {
            if (isRtcConnecting) {
                val alertDialog = AlertDialog(
                    context,
                    context.getString(R.string.is_support),
                    context.getString(R.string.leaving_will_end_connect)
                )
                alertDialog.setOnDismissListener(EmptyDismissListener())
                alertDialog.show()
                return
            }
            if (isRtcApplying) {
                // A pending apply in other rooms is not prompted. A cancel request is posted and
                // the exit stops there.
                LiveEventBus.get<Unit>("request_rtc_cancel_apply").post(Unit)
                return
            }
        }
        exitLiveRoom(logout)
    }

    /** Opens the game whose link came back (the room's game card, the timing chest) in the game popup, as the game list does. */
    internal fun onGameUrlAuthentication(state: ResultState<*>) {
        state.error?.let {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            return
        }
        // Results that are not GameUrlAuthResult are ignored after the error check.
        val result = state.data as? GameUrlAuthResult ?: return
        val ext = commonViewModel.gameInfo?.ext
        val width = context.getScreenWidth()
        // The popup height follows the game's aspect ratio across the screen width. For example, a
        // 375×500 ratio on a 1080-pixel screen gives 500 × 1080 / 375 = 1440. Without a ratio, the
        // popup is square.
        val height = ext?.aspectRatio?.let { (it.height.toFloat() * width / it.width).toInt() } ?: width
        TheRouter.get(IWebviewPopupService::class.java)
            ?.showGameWebviewPopup(context, result.url, result.gameId, result.from, height, ext?.transparent ?: false)
    }

    /**
     * Must run first: it creates mViewBinding, which almost every other method reads. Calling it
     * again inflates a new binding.
     */
    fun initView() {
        mViewBinding = LiveRoomBinding2.inflate(LayoutInflater.from(context))
        mViewBinding.bottomFrame.setClearView(mViewBinding.clearScreen).setSlideOrientation(LinearLayout.HORIZONTAL)
        // The overlay is initialised here, before its chatView and rootLayout are used below.
        fragment.init(null, false)
        val followObservable = LiveEventBus.get<Boolean>("follow_zhubo_status")
        // A hard cast: a context that is not a LifecycleOwner throws here.
        val owner = context as LifecycleOwner
        followObservable.observe(owner) { }
        mViewBinding.coverImage.setOnClickListener {
            handleExitRequest(false)
        }
        val marquee = mViewBinding.overlayLayout.marquee
        marquee.setMarqueeViewAdapter(LuckyGiftMarqueeAdapter(marquee.context))
        marquee.setMarqueeListener { _, _, _ -> }
        marquee.setOnItemClickListener { _, _, _ -> }

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                sendLike()
                return true
            }
        })
        // Both touch listeners feed events to the double-tap detector and return false, so
        // scrolling and clicks underneath still work.
        mViewBinding.footerView.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event)
            false
        }
        fragment.mViewBinding.chatView.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event)
            false
        }

        GiftMessageHandler.giftLiveData.observe(owner) { }
        LiveEventBus.get<Any>("quick_gift_img").observe(owner) { }
        LiveEventBus.get<Boolean>("open_gift_dialog").observe(owner) { }
        LiveEventBus.get<Any>("dismessage_gift_dialog").observe(owner) { }

        mViewBinding.sendGiftText.clickWithDebounce {
            LiveEventBus.get<Boolean>("open_gift_dialog").post(true)
        }
        // Moves the overlay root out of any other parent and into this binding's controlsLayout,
        // so it never has two parents.
        fragment.rootLayout.let {
            if (it.parent != null && it.parent != mViewBinding.controlsLayout) {
                (it.parent as? ViewGroup)?.removeView(it)
            }
            if (it.parent == null) {
                mViewBinding.controlsLayout.addView(
                    it,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        LiveEventBus.get<Any>("send_gift").observe(owner) { }
        commonViewModel.authConfig.observe(owner, ::onGameUrlAuthentication)
        commonViewModel.chestConfig.observe(owner) { LiveInteractionCallback(this, 0)(it) }

        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            guideJob = launch { guideTimeFlow.collect() }
            levelUpJob = launch { levelUpFlow.collect() }
        }

        // Status-bar and navigation-bar padding keeps the top controls and the gift button clear
        // of the system bars.
        mViewBinding.coverImage.applyStatusBarPadding()
        mViewBinding.avatarImage.applyStatusBarPadding()
        mViewBinding.overlayLayout.root.applyStatusBarPadding()
        mViewBinding.sendGiftText.applyNavigationBarPadding()
    }

    // ---- what the watch screen, the overlay controller and the room fragments read here ----

    /** The host of the room on screen. */
    var anchorUser: SimpleUserBean?
        get() = simpleUserInfo
        set(value) {
            simpleUserInfo = value
        }

    /** The room overlay: chat, gifts, viewers and the room's buttons. */
    val interactionManager: LiveInteractionManager
        get() = fragment

    /**
     * Same storage as countdownSeconds. Setting it also changes what the level-0 exit prompt sees.
     */
    var countDownSeconds: Int
        get() = countdownSeconds
        set(value) {
            countdownSeconds = value
        }

    /** Seconds of free watching left in a paid room; 0 when none. */
    var trialExpire = 0

    var rtcApplying: Boolean
        get() = isRtcApplying
        /**
         * The renamed setter avoids a JVM clash with setRtcApplying, the setter generated for
         * isRtcApplying.
         */
        @JvmName("assignRtcApplying") set(value) {
            isRtcApplying = value
        }

    /** True while the viewer is on a call or a mic seat in this room. */
    var rtcRoomEntered = false

    /**
     * Same storage as rtcRoomEntered.
     */
    var isInRtcRoom: Boolean
        get() = rtcRoomEntered
        set(value) {
            rtcRoomEntered = value
        }

    /** False once the watch screen is destroyed. */
    var isActive = true

    /** The screen state the room fragment reads when it stops (0 = normal). */
    var displayState = 0

    val hideBackLiveRunnable: Runnable
        get() = hideRunnable

    val gameViewModel: GameViewModel
        get() = commonViewModel

    /** Flags of the new-viewer tip. */
    class TipState {
        var newUserTipClosed = false
    }

    val viewModel = TipState()

    /** The gift panel's "support the host" guide flag. */
    class GiftPanelState {
        var supportGuideShown = false
    }

    val giftPanel = GiftPanelState()

    var tipJob: Job? = null
    var newUserTipJob: Job? = null

    /** The room tips: none are scheduled by default. */
    val tipFlow: Flow<Unit> = flow<Unit> { }

    /** The new-viewer tip closes itself after 10 s. */
    val newUserTipFlow: Flow<Unit> = flow {
        delay(10_000L)
        emit(Unit)
    }.onEach {
        mViewBinding.tipView.hide()
        viewModel.newUserTipClosed = true
    }

    var supportGuideTimer: CountDownTimer? = null

    /**
     * After seconds of watching, the gift panel's "support the host" dialog opens once for this
     * room, unless the guide was already shown.
     */
    fun startSupportAnchorGuideTimer(seconds: Int) {
        // Cancelling any earlier timer leaves at most one running. For example, 30 seconds runs
        // for 30000 ms.
        supportGuideTimer?.cancel()
        supportGuideTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                supportGuideTimer = null
                // The flag makes the dialog open once per manager, and isActive keeps it from
                // opening after the screen is gone.
                if (!giftPanel.supportGuideShown && isActive) {
                    giftPanel.supportGuideShown = true
                    fragment.showGiftDialog()
                }
            }
        }.start()
    }

    fun getHandler(): Handler = handler

    /** Stops the stream of the room on screen. */
    fun stopPlay() {
        // Writing a new state to playState lets its observers stop the stream.
        livePullViewModel.playState.value = VideoPlayState(0, null, false)
    }

    /** Stops the stream and shows no picture, as when a room cannot be entered. */
    fun releasePlayer() {
        stopPlay()
        hideLoading()
    }

    fun cancelTasks() {
        stopVideo()
    }

    /** Leaves the call or mic seat of this room. */
    fun leaveRtc(logout: Boolean) {
        // Both flags are cleared before the exit request, so its isRtcApplying branch no longer
        // stops the exit. isRtcConnecting is not changed here.
        rtcRoomEntered = false
        isRtcApplying = false
        LiveEventBus.get<Boolean>("rtc_room_entered_state").post(false)
        if (logout) handleExitRequest(false)
    }

    /** The loading picture over the video: the room cover while the stream starts. */
    fun showLoading(coverUrl: String? = null) {
        if (coverUrl != null) mViewBinding.overlayInclude.setImageUrl(coverUrl)
        mViewBinding.overlayInclude.show()
    }

    fun hideLoading() {
        mViewBinding.overlayInclude.hide()
    }

    fun updateLayout() {
        updatePropsMargin()
    }

    fun clearPkLayout() {
        fragment.hidePkPlaceholder()
    }

    fun refreshGiftBuffView() {
        giftBuffPropsView?.requestLayout()
    }

    fun showGiftBuffPropsDialog() {
        fragment.showGiftDialog()
    }

    /**
     * Cancels the jobs and timers first, then detaches the helper views, and finally stops the
     * guide timer so its onFinish cannot open a dialog afterwards.
     */
    fun release() {
        stopVideo()
        removeBackLiveView()
        removeGiftBuffView()
        supportGuideTimer?.cancel()
        supportGuideTimer = null
    }
}
