/*
 * Drives the overlay of a live room for either the host or a viewer. init inflates the room
 * layout, builds helper managers for activities, gift tasks, wishes and join animations, wires the
 * click handlers and subscribes to many view-model streams and event-bus channels. bindLiveInfo is
 * then called for each room: it resets the views and loads that room's chat, gifts, countdowns,
 * notices and buttons, with isAnchor selecting host-only parts such as the live timer and the call
 * and PK buttons. State such as currentUser, liveInfo, the jobs and the badges is shared across
 * these methods, and cleanup and onDestroy tear down what binding started. init must run first
 * because mViewBinding is lateinit; only addChatMessage checks for that.
 */
package tv.velnelin.live.live.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.google.android.material.badge.BadgeDrawable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lzf.easyfloat.core.FloatingWindowManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuicore.TUILogin

import tv.velnelin.live.live.ui.fragment.Callbacks
import android.os.Handler
import app.binding.DiamondsBarBinding
import app.binding.LiveRoomBinding
import app.binding.NoticesBarBinding
import app.floatwindow.util.FloatWindowManager
import app.live.ui.DispatchingClickListener
import app.message.MessageCenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

import tv.velnelin.live.activity.ui.fragment.SwitchCallback
import tv.velnelin.live.base.ktx.applyStatusBarPadding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.formatDurationHms
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isGone
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.base.ktx.setMargins
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.ActivityInfoList
import tv.velnelin.live.common.bean.CommonNoticeInfo
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.LuckyRankingCountDown
import tv.velnelin.live.common.bean.Room
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.TimingChestInfo
import tv.velnelin.live.common.manager.NetworkMonitor
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.common.ui.fragment.FunctionObserver
import tv.velnelin.live.common.ui.vm.ActivityViewModel
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.common.ui.vm.AdminViewModel
import tv.velnelin.live.common.ui.vm.GameLuckRoomViewModel
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.WatchUser
import tv.velnelin.live.live.ui.fragment.AnchorUserInfoFragment
import tv.velnelin.live.live.ui.fragment.AudienceUserInfoFragment
import tv.velnelin.live.live.ui.fragment.GiftDialogFragment
import tv.velnelin.live.live.ui.fragment.InputBottomPopup
import tv.velnelin.live.live.ui.popup.UserLevelLockPopup
import tv.velnelin.live.live.ui.view.GameRecommendBar
import tv.velnelin.live.live.ui.view.UserGameLuckyFlipper
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import tv.velnelin.live.live.ui.vm.LiveChatViewModel
import tv.velnelin.live.live.ui.vm.LiveOnlineUserViewModel

/**
 * The constructor casts context to FragmentActivity for fragmentManager, so any other context
 * fails here. Many members also cast it to ComponentActivity or LifecycleOwner.
 */
class LiveInteractionManager(internal val context: Context) {

    /**
     * Set by updateAnchorInfo. bindLiveInfo reads it with !! when flag is true, so
     * updateAnchorInfo must run before such a bind.
     */
    var currentUser: SimpleUserBean? = null
    /**
     * Set at the start of bindLiveInfo, so later reads of it inside that call find the new room.
     */
    var liveInfo: LiveInfo? = null
    /**
     * Provides the VIP flag passed to the gift button and gift dialog, and the admin state posted
     * to userViewModel. When it is null, no permission is posted and the VIP check is false.
     */
    var watchUser: WatchUser? = null
    var userJoinManager: UserJoinAnimator? = null
    var chatInteraction: DiamondActivityManager? = null
    var popupHelper: XmasActivityManager? = null
    var anchorWishManager: AnchorWishController? = null
    var giftTaskManager: GiftTaskManager? = null
    var delayJob: Job? = null
    var needsRefresh = false
    /**
     * Read only by countDownGameRecommend; without a gameInfo in it, no recommendation card is
     * shown.
     */
    var timingChestInfo: TimingChestInfo? = null
    /**
     * Non-null only while a recommendation card is attached. releaseViews, cleanup and the card's
     * own dismiss listener set it back to null.
     */
    var gameRecommendBar: GameRecommendBar? = null
    /**
     * The whole seconds last rendered in liveTimeText; updateLiveTimer redraws only when this
     * changes.
     */
    var elapsedSeconds = 0
    /**
     * The SystemClock.elapsedRealtime value at which the stream counts as started. 0 means the
     * timer is stopped, and updateLiveTimer then does nothing.
     */
    var startElapsedMillis: Long = 0L
    var liveTimerRunning: Boolean = false
    /**
     * The coroutine ticking the host's live timer once per second; startLiveTimer replaces it and
     * cleanup cancels it.
     */
    var liveTimeJob: Job? = null
    var recommendBadge: BadgeDrawable? = null
    /** Count of pending RTC call applications on the host's call button. */
    var rtcApplyBadge: BadgeDrawable? = null
    var moreMenuBadge: BadgeDrawable? = null
    var wishBadge: BadgeDrawable? = null
    /**
     * Filled from liveInfo while binding, and reset to 0 by cleanup together with diamond.
     */
    var profit = 0.0f
    var diamond = 0.0f
    /**
     * When this is true for a host, observeUnreadState does nothing.
     */
    var shown: Boolean = false
    /**
     * Written only by updateRtcStatus.
     */
    var rtcCallActive: Boolean = false
    /** The host pushes over RTC (calls and PK are possible); set by the host video room. */
    var callShown: Boolean = false
    /**
     * Cancelled and cleared by both cleanup and onStop.
     */
    var popupJob: Job? = null
    /**
     * Assigned only in init; every method except addChatMessage assumes init has already run.
     */
    lateinit var mViewBinding: LiveRoomBinding
    /**
     * Loaded on an IO coroutine in init from the per-user daily count of game-recommend shows; 0
     * until that read finishes.
     */
    var pendingInt = 0
    /**
     * Loaded in the same coroutine from the per-user last-show time in epoch milliseconds;
     * recordGameRecommendShow writes the stored value but not this field.
     */
    var pendingLong = 0L
    var isAnchor = false
    var pendingFlag = false
    var pageClass: Class<*>? = null
    /**
     * showRewardCountdown treats null as "stub not yet inflated" and inflates giftStub instead of
     * updating the bar.
     */
    @JvmField var diamondsPoolBinding: DiamondsBarBinding? = null
    @JvmField var noticesBinding: NoticesBarBinding? = null
    /**
     * Inflated from luckyFlipperStub on the first showLuckyFlipper call; a ViewStub can inflate
     * only once, so this field is what guards the inflate.
     */
    var luckyFlipper: UserGameLuckyFlipper? = null
    var diamondBoxCountDownManager: DiamondBoxCountDownManager? = null
    var giftEffectHelper: ((Int) -> Unit)? = null
    /** What the audience's RTC button does (set by the audience room fragments). */
    var lottieHelper: (() -> Unit)? = null
    var pendingCount = 0
    var tag: String? = null
    var countDown: Int = 0
    var pendingJob: Job? = null
    /**
     * The same object as context; the two names are used interchangeably below.
     */
    internal val activityContext: Context = context
    val fragmentManager: FragmentManager = (context as FragmentActivity).supportFragmentManager
    /**
     * A single popup instance created on first use and reused by every showInputPopup call, which
     * sets its info and listeners again each time.
     */
    private val inputPopup: InputBottomPopup by lazy {
        InputBottomPopup(this.context)
    }
    var lastPosition = -1

    /**
     * Like the view models below, this is scoped to the activity's ViewModelStore and created on
     * first access, so fragments that use the activity scope get the same instance.
     */
    val liveChatViewModel: LiveChatViewModel by ViewModelLazy(
        LiveChatViewModel::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )
    val liveStateViewModel: LiveOnlineUserViewModel by ViewModelLazy(
        LiveOnlineUserViewModel::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )
    /**
     * Supplies the gift category tabs and the gift list, and owns the send-gift, lucky-bag,
     * gallery, notice and broadcast streams observed in init. Binding sets lastRoomId on it.
     */
    val pkViewModel: GiftViewModel2 by ViewModelLazy(
        GiftViewModel2::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )
    internal val commonViewModel: LiveUserOperationViewModel by ViewModelLazy(
        LiveUserOperationViewModel::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )
    val liveRoomViewModel: ActivityViewModel by ViewModelLazy(
        ActivityViewModel::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )
    val userViewModel: AdminPermissionViewModel by ViewModelLazy(
        AdminPermissionViewModel::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )
    private val liveGiftViewModel: AdminViewModel by ViewModelLazy(
        AdminViewModel::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )
    private val luckyViewModel: GameLuckRoomViewModel by ViewModelLazy(
        GameLuckRoomViewModel::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )
    private val noticeViewModel: GameViewModel by ViewModelLazy(
        GameViewModel::class,
        { (activityContext as ComponentActivity).viewModelStore },
        { (activityContext as ComponentActivity).defaultViewModelProviderFactory },
        { (activityContext as ComponentActivity).defaultViewModelCreationExtras }
    )

    /**
     * Lazy, but cleanup always clears it, so the first cleanup creates it if nothing else has.
     */
    internal val luckyHitJackPotNoticeQueue: LuckyHitJackPotNoticeQueue by lazy {
        LuckyHitJackPotNoticeQueue(this.activityContext as FragmentActivity)
    }
    /**
     * Turned off by updateRtcStatus whenever a call becomes active; nothing in this class turns it
     * back on.
     */
    var autoShowEnabled: Boolean = true
    /**
     * The float-window tag that cleanup checks and dismisses.
     */
    private val followGuideKey = "FOLLOW_GUIDE"
    /**
     * Registered with the IM conversation manager in onResume, and only while a TUI user is logged
     * in.
     */
    internal val conversationListener = UnreadConversationListener(this, 0)

    val rootLayout: RelativeLayout
        get() = mViewBinding.rootView


    /**
     * Gives 0 unless bottomLeft is exactly VISIBLE; an INVISIBLE or GONE view also gives 0.
     */
    val topBarBottom: Int
        get()  {
            if (mViewBinding.bottomLeft.visibility == View.VISIBLE) {
                return mViewBinding.bottomLeft.bottom
            }
            return 0
        }

    /**
     * Starts the shared NetworkMonitor and watches its guardRef for the activity's lifecycle
     * through dispatcher code 1. appContext is set before startMonitoring so the monitor has a
     * context when it begins.
     */
    fun observeUnreadState() {
        if (this.shown && isAnchor) return
        NetworkMonitor.appContext = context.applicationContext
        NetworkMonitor.guardRef.observe(
            activityContext as FragmentActivity,
            FunctionObserver(LiveEventDispatcher(this, 1), 3)
        )
        NetworkMonitor.startMonitoring()
    }

    /**
     * active=false records the state but leaves autoShowEnabled as it was. open only selects which
     * of two drawable resources the call icon shows.
     */
    fun updateRtcStatus(active: Boolean, open: Boolean) {
        this.rtcCallActive = active
        if (active) this.autoShowEnabled = false

        val iconRes = if (open) 2131231868 else 2131231982
        mViewBinding.overlay.rtcCallIcon.setImageResource(iconRes)
    }

    /**
     * For a viewer, the follow button is visible only when followStatus is 0. The host's button
     * stays as init left it, which is hidden.
     */
    fun updateAnchorInfo(userBean: SimpleUserBean) {
        currentUser = userBean
        if (!isAnchor) {
            if (userBean.followStatus != 0) {
                mViewBinding.bottomBar.followButton.visibility = View.GONE
            } else {
                mViewBinding.bottomBar.followButton.visibility = View.VISIBLE
            }
        }
        // A null avatar keeps the previous image, while the frame and ornaments below are always
        // replaced, even with null.
        userBean.avatar?.let { ava ->
            mViewBinding.bottomBar.anchorAvatar.setAvatar(ava)
        }
        mViewBinding.bottomBar.anchorAvatar.setAvatarFrame(userBean.avatarFrame)
        mViewBinding.bottomBar.anchorAvatar.setAvatarOrnaments(userBean.avatar_ornaments_url)
        mViewBinding.bottomBar.anchorName.text = userBean.name

        // Publishes the anchor's uid and name through userViewModel's pageNumber and keyword
        // fields.
        userViewModel.pageNumber.value = userBean.uid
        userViewModel.keyword.value = userBean.name

        // Hands the anchor's uid and user to the sub-managers; any of them still null because init
        // has not run are skipped.
        anchorWishManager?.pendingId = userBean.uid
        anchorWishManager?.wishShown = isAnchor
        chatInteraction?.senderInfo = currentUser
        giftTaskManager?.user = currentUser
    }

    /**
     * The host opens the anchor variant with no login check. A viewer gets nothing when
     * UserSession.ensureLoggedIn returns true.
     */
    fun showUserInfo(uid: Int) {
        if (isAnchor) {
            val fragment = AnchorUserInfoFragment.newInstance(uid, 0, true)
            fragment.show(
                (this.activityContext as FragmentActivity).supportFragmentManager,
                "AnchorUserInfoFragment"
            )
            return
        }
        val activity = this.context as? FragmentActivity
        if (UserSession.ensureLoggedIn(activity, activity?.intent)) return
        val fragment = AudienceUserInfoFragment.newInstance(uid, 0, true)
        fragment.show(
            (this.activityContext as FragmentActivity).supportFragmentManager,
            "AudienceUserInfoFragment"
        )
    }

    /**
     * Records one show of the game recommendation for the current user: the epoch-millisecond
     * time, plus a count kept per calendar day in yyyyMMdd form, using the default locale and time
     * zone.
     */
    fun recordGameRecommendShow() {
        val lastShowKey = keyForUser("live_game_recommend_last_show_time")
        val now = System.currentTimeMillis()
        MMKV.defaultMMKV()?.encode(lastShowKey, now)
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val dayKey = keyForUser("live_game_recommend_show_day")
        val countKey = keyForUser("live_game_recommend_daily_count")
        // A missing day reads as null, which is treated like "", so the first show ever starts a
        // new day.
        val savedDay = MmkvUtils.getString(dayKey, "")
        // 跨天后重新计数
        if ((savedDay ?: "") != today) {
            MmkvUtils.putString(dayKey, today)
            // MmkvUtils takes the value first and the key second. When the stored day differs from
            // today, the count restarts at 1.
            MmkvUtils.putInt(1, countKey)
            return
        }
        // On the same day the count goes up by one, for example from 2 to 3; a missing count
        // counts as 0, giving 1.
        val count = MmkvUtils.getInt(0, countKey)
        MmkvUtils.putInt((count ?: 0) + 1, countKey)
    }

    /**
     * 按当前用户区分的存储键
     */
    private fun keyForUser(key: String): String = userKey(key)

    /**
     * The flipper is shown only if it is currently gone, and its luck value and add rate are
     * refreshed on every call.
     */
    fun showLuckyFlipper(luckVal: Int, addRateVal: Double) {
        if (luckyFlipper == null) {
            val flipper: UserGameLuckyFlipper? =
                mViewBinding.bottomBar.luckyFlipperStub.inflate().findViewById(2131364577)
            luckyFlipper = flipper
            flipper?.setOnClick { OwnerLambda(this, 24)() }
        }
        val flipper = luckyFlipper
        if (flipper != null && flipper.isGone()) {
            flipper.show()
        }
        luckyFlipper?.setData(luckVal, addRateVal)
    }

    /**
     * Negative durations are clamped to 0. The start time is backdated: a duration of 90 gives
     * elapsedRealtime minus 90000 ms, so later ticks continue from 90 s rather than 0.
     */
    fun startLiveTimer(durationSeconds: Int) {
        elapsedSeconds = max(0, durationSeconds)
        startElapsedMillis = SystemClock.elapsedRealtime() - elapsedSeconds * 1000L
        liveTimerRunning = true
        // Cancelling the previous job keeps a single ticking loop when the timer is restarted.
        liveTimeJob?.cancel()

        mViewBinding.bottomBar.liveTimeText.setText(formatDurationHms(elapsedSeconds))
        // The loop runs in the activity's lifecycleScope and stops when that is cancelled. If
        // context is not a LifecycleOwner, no job starts and the text stays at its first value.
        liveTimeJob = (context as? LifecycleOwner)?.lifecycleScope?.launch {
            while (isActive) {
                updateLiveTimer()
                delay(1000L)
            }
        }
    }

    /**
     * 添加聊天消息
     */
    fun addChatMessage(item: Any) {
        // Returns silently before init, so messages that arrive early are dropped instead of
        // crashing.
        if (!this::mViewBinding.isInitialized) return
        mViewBinding.chatView.addChatMessage(item)
    }
    /**
     * 发送本地消息
     */
    fun sendLocalMessage(message: String?) {
        // A null message becomes an empty string; the line is labelled with the current anchor's
        // name, or null if no anchor is set.
        val bean = ChatDataBean(null, currentUser?.name, message.orEmpty(), 14)
        this.addChatMessage(bean)
    }

    /**
     * Pauses and clears the reward and gift animations, stops both countdown bars and removes the
     * recommendation card. bindLiveInfo runs this first on every bind, and onDestroy runs it too.
     */
    fun releaseViews() {
        mViewBinding.rewardView.onPause()
        mViewBinding.rewardView.clear()
        mViewBinding.giftPlayView.clear()

        diamondsPoolBinding?.let {
            it.divideBar.stopCountdown()
            it.divideBar.hide()
        }
        noticesBinding?.let {
            it.noticesBar.stopCountdown()
            it.noticesBar.hide()
        }
        luckyFlipper?.hide()
        gameRecommendBar?.dismiss()
        gameRecommendBar = null

        mViewBinding.giftGalleryView.hide()
    }

    /**
     * The caller passes rewardTime times 1000, so 60 s becomes 60000. On the first call the stub
     * is inflated and the text and count go only to the inflate listener built with them. Later
     * calls set the message only when it is non-empty and restart the countdown.
     */
    fun showRewardCountdown(countValue: Int, countdownBarText: String?) {
        // The listener is replaced on every call, so it always carries the latest values, even
        // though the stub inflates only once.
        mViewBinding.giftStub.setOnInflateListener(DiamondsPoolInflateListener(this, countdownBarText, countValue))
        if (diamondsPoolBinding == null) {
            mViewBinding.giftStub.inflate()
            return
        }
        if (!countdownBarText.isNullOrEmpty()) {
            diamondsPoolBinding?.divideBar?.setMessage(countdownBarText)
        }
        diamondsPoolBinding?.divideBar?.show()
        diamondsPoolBinding?.divideBar?.startCountdown(countValue)
    }

    /**
     * Requires a logged-in user. A viewer whose account has forbidSendMessage set sees only a lock
     * popup, which closes neither on back nor on an outside touch; the host skips this check.
     */
    fun showInputPopup(at: ChatDataBean.AtUser?) {
        val activity = this.context as? FragmentActivity
        if (UserSession.ensureLoggedIn(activity, activity?.intent)) return
        if (!isAnchor) {
            val user = UserSession.getCurrentUser()
            if (user != null && user.forbidSendMessage) {
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = true
                popupInfo.hasNavigationBar = true
                popupInfo.isDestroyOnDismiss = true
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false

                val darkPopup: BasePopupView = UserLevelLockPopup(context)
                darkPopup.popupInfo = popupInfo
                darkPopup.show()
                return
            }
        }
        val popupContext = this.activityContext as ComponentActivity
        val popupInfo = PopupInfo()
        popupInfo.hasShadowBg = false
        popupInfo.autoFocusEditText = true

        // The mention is added after show, and both listeners are set again on every call because
        // the popup instance is shared.
        inputPopup.popupInfo = popupInfo
        inputPopup.show()
        val popup = inputPopup
        if (at != null) {
            popup.addMentionedUser(at)
        }
        popup.setKeyboardListener { LiveEventHandler(this, 1)(it) }
        popup.setOnSendMessageListener(LivePropsCallback(this, 1))
    }

    /**
     * Does nothing while the timer is stopped. Elapsed time is derived from elapsedRealtime, so it
     * keeps counting through sleep and background.
     */
    fun updateLiveTimer() {
        if (!liveTimerRunning || startElapsedMillis <= 0) return
        // Truncates to whole seconds, so 125.9 s shows as 125; a negative difference is shown as
        // 0.
        val current = (SystemClock.elapsedRealtime() - startElapsedMillis) / 1000L
        val safeCurrent = if (current < 0) 0 else current.toInt()
        if (safeCurrent != elapsedSeconds) {
            elapsedSeconds = safeCurrent
            mViewBinding.bottomBar.liveTimeText.setText(formatDurationHms(elapsedSeconds))
        }
    }

    /**
     * The host is never affected. 0 enables the gift shortcut, 1 disables it, and any other value
     * leaves it unchanged.
     */
    fun setGiftEnabled(flag: Int) {
        if (isAnchor) return
        if (flag == 0) {
            mViewBinding.overlay.giftShortcut.isEnabled = true
        } else if (flag == 1) {
            mViewBinding.overlay.giftShortcut.isEnabled = false
        }
    }

    /**
     * 绑定主播信息
     */
    @SuppressLint("SetTextI18n")
    fun bindLiveInfo(
        liveInfo: LiveInfo,
        message: String? = null,
        countdown: LuckyRankingCountDown? = null,
        watchUser: WatchUser? = null,
        room: Room? = null,
        flag: Boolean = false,
        commonNotices: List<CommonNoticeInfo>? = null
    ) {
        this.liveInfo = liveInfo
        this.watchUser = watchUser
        // Gift tasks are marked visible only for roomType 1; this flag later decides whether the
        // task config is fetched.
        giftTaskManager?.visible = liveInfo.roomType == 1
        needsRefresh = false
        // Views from the previous room are cleared and released before the reward view resumes, so
        // old chat, gifts and countdowns do not leak into the new room.
        mViewBinding.chatView.clear()
        mViewBinding.bottomBar.audienceList.clear()
        releaseViews()
        mViewBinding.rewardView.onResume()
        // With flag false, only the room objects are stored and the views reset; none of the
        // loading below happens.
        if (flag) {
            val stateModel = liveStateViewModel
            val robotCount = liveInfo.robotCount
            // aristocratCount takes the room's robotCount, and is written only when it differs.
            if (stateModel.aristocratCount != robotCount) {
                stateModel.aristocratCount = robotCount
            }

            if (message != null && message.length > 0) {
                this.addChatMessage(ChatDataBean(null, null, message, 1))
            }

            //人气
            val heat = liveInfo.heat
            // A missing or zero heat shows "--"; any other value is formatted compactly.
            mViewBinding.bottomBar.heatText.text =
                if (heat == null || heat == 0) "--" else formatCompactInt(heat)
            profit = liveInfo.profit ?: 0f

            diamond = liveInfo.diamond
            mViewBinding.bottomBar.profitText.text = formatCompactFloat(profit)

            val chatModel = liveChatViewModel
            val roomId = liveInfo.roomId
            val liveId = liveInfo.liveId
            chatModel.roomId = roomId
            chatModel.liveId = liveId
            // Resets chat history paging and retries, and drops any handler messages still queued
            // for the previous room.
            chatModel.historyPage = 0
            chatModel.retryCount = 0
            chatModel.handler.removeCallbacksAndMessages(null)
            liveStateViewModel.version = liveInfo.roomId
            liveStateViewModel.getTopOnlineList(liveInfo.roomId)
            pkViewModel.lastRoomId = liveInfo.roomId
            if (isAnchor) {
                if (liveInfo.showDiamondRanking) {
                    mViewBinding.bottomBar.diamondRankButton.show()
                } else {
                    mViewBinding.bottomBar.diamondRankButton.hide()
                }
                mViewBinding.bottomBar.liveTimeLayout.show()
                // The live timer resumes from liveInfo.duration as whole seconds, so a stream that
                // started earlier does not restart at 0.
                startLiveTimer(liveInfo.duration.toInt())
            }

            //钻石池分配倒计时
            if (MmkvUtils.getBoolean("hide_diamonds_pool_division_countdown", false) == false && countdown != null && countdown.rewardTime > 0) {
                showRewardCountdown(countdown.rewardTime * 1000, countdown.msg)
            } else {
                diamondsPoolBinding?.let {
                    it.divideBar.stopCountdown()
                    it.divideBar.hide()
                }
            }

            //公告
            if (commonNotices != null && commonNotices.isNotEmpty()
                && MmkvUtils.getBoolean("hide_common_notices", false) == false) {
                // Only notices with IMCmd 31 and a non-null msg.msg are posted; the commonNotice
                // observer registered in init receives them, and all others are skipped.
                for (info in commonNotices) {
                    if (info.IMCmd == 31) {
                        val activityModel = liveRoomViewModel
                        if (info.IMCmd == 31) {
                            if (info.msg?.msg != null) {
                                activityModel.commonNotice.postValue(info)
                            }
                        }
                    }
                }
            } else {
                noticesBinding?.let {
                    it.noticesBar.stopCountdown()
                    it.noticesBar.hide()
                }
            }

            val chatManager = chatInteraction
            if (chatManager != null) {
                chatManager.liveInfo = liveInfo
            }
            if (chatManager != null) {
                chatManager.senderInfo = currentUser
            }
            giftTaskManager?.user = currentUser
            popupHelper?.let {
                it.summerViewModel.value.hostId = currentUser?.uid
            }
            //宝盒
            mViewBinding.treasureBox.liveInfo = liveInfo

            // Throws if currentUser is null, so updateAnchorInfo must come first.
            liveRoomViewModel.getActivityList(currentUser!!.uid)

            chatInteraction?.let {
                it.viewModel.value.getDiamondActivityList(this.liveInfo!!.liveId)
            }
            popupHelper?.let {
                it.xmasViewModel.value.getXmasActivityInfo()
                it.summerViewModel.value.getSummerActivityInfo()
            }

            //获取任务
            val taskManager = giftTaskManager
            // Fetches the task config only when the task view is not marked visible, which as set
            // above means roomType is not 1.
            if (taskManager != null && !taskManager.visible) {
                val taskUser = taskManager.user
                if (taskUser != null) {
                    taskManager.getViewModel().getGiftTaskConfigInfo(taskUser.uid)
                }
            }
            //设置底部按钮
            if (isAnchor) {
                // In roomType 1 the call button always shows, and updateRtcStatus is not called.
                // Otherwise it needs an unlocked, callable rtcCallInfo and then marks the call
                // active.
                if (liveInfo.roomType == 1) {
                    mViewBinding.overlay.rtcCallButton.show()
                } else {
                    val rtcCallInfo = liveInfo.rtcCallInfo
                    if (rtcCallInfo != null && rtcCallInfo.unlocked && liveInfo.rtcCallInfo?.canCall == true) {
                        mViewBinding.overlay.rtcCallButton.show()

                        updateRtcStatus(true, liveInfo.rtcCallInfo?.isRtcCall1V1Open == true)
                    } else {
                        mViewBinding.overlay.rtcCallButton.hide()
                    }
                }
                val pkInfo = liveInfo.pkInfo
                // The PK button shows only when pkInfo is unlocked and canPK is true.
                if (pkInfo != null && pkInfo.unlocked && liveInfo.pkInfo?.canPK == true) {
                    mViewBinding.overlay.pkButton.show()
                } else {
                    mViewBinding.overlay.pkButton.hide()
                }
            }

            // Passes the room id and live id through userViewModel's selectedIndex and totalCount
            // fields.
            userViewModel.selectedIndex.value = liveInfo.roomId
            userViewModel.totalCount.value = liveInfo.liveId


            if (watchUser != null) {
                userViewModel.postPermission(watchUser.isAdmin, watchUser.permission)
            }

            //显示公告
            if (room != null && room.showDesc) {
                // When the room asks for it, its description appears as a local chat line.
                sendLocalMessage(room.desc)
            }

            // For the host, both side entries show only with a non-empty hostTaskUrl, but their
            // click handlers are set either way. Viewers always have them hidden.
            if (isAnchor) {
                val hostTaskUrl = liveInfo.hostTaskUrl
                if (!hostTaskUrl.isNullOrEmpty()) {
                    mViewBinding.avatarLeft.show()
                    mViewBinding.avatarRight.show()
                } else {
                    mViewBinding.avatarLeft.hide()
                    mViewBinding.avatarRight.hide()
                }
                mViewBinding.avatarLeft.setOnClick(SwitchCallback(9, liveInfo, this))
                mViewBinding.avatarRight.setOnClick { OwnerLambda(this, 22)() }
                anchorWishManager?.let {
                    it.ensureWishView()
                    it.wishView?.showMakeWishView()
                }

                // The red dot is added after the more button's next layout pass, and only until
                // the stored flag records that it was shown.
                if (MmkvUtils.getBoolean("showed_more_menu_wishlist_red_dot", false) == false) {
                    mViewBinding.overlay.moreButton.post(ManagerTaskRunnable2(this, 1))
                }
                // postOnlineCount runs exactly once in either branch; the stored count is updated
                // first when it changed.
                val userCount = liveInfo.onlineCount
                if (liveStateViewModel.onlineCount != userCount) {
                    val onlineModel = liveStateViewModel
                    if (onlineModel.onlineCount != userCount) {
                        onlineModel.onlineCount = userCount
                        onlineModel.postOnlineCount()
                    }
                } else {
                    liveStateViewModel.postOnlineCount()
                }
            } else {
                mViewBinding.avatarLeft.hide()
                mViewBinding.avatarRight.hide()
            }

            // Loads the opened wish gifts for the uid that updateAnchorInfo stored in pendingId.
            anchorWishManager?.let {
                it.viewModel.getOpenedWishGiftList(it.pendingId)
            }

            //礼物列表
            pkViewModel.getGiftCategoryTabs()
            //刷新礼物列表数据
            val user = currentUser
            // The gift button and gift list need a current anchor and are skipped without one.
            if (user != null) {
                mViewBinding.overlay.giftButton.init(
                    isAnchor,
                    user.uid,
                    watchUser?.vipInfo?.isVIP == true,
                    mViewBinding.rewardView
                )
                pkViewModel.getGiftList()
            }
            //幸运直播间
            val gameLuckRoomInfo = liveInfo.gameLuckRoomInfo
            // For a lucky room the flipper is shown and the method returns. If gameLuckRoomInfo is
            // absent, the flipper stays hidden from releaseViews.
            if (gameLuckRoomInfo != null) {
                if (gameLuckRoomInfo.isGameLuckRoom) {
                    showLuckyFlipper(gameLuckRoomInfo.luckVal, gameLuckRoomInfo.addRateVal)
                    return
                }
                luckyFlipper?.hide()
            }
        }
    }

    fun updateMoreMenuBadge(number: Int) {
        // The badge returned is stored so that the next update reuses the same drawable.
        moreMenuBadge = app.outline.IconDecorations.updateBadge(mViewBinding.overlay.moreButton, moreMenuBadge, number, false)
    }

    fun setPkPlaceholderHeight(height: Int) {
        mViewBinding.pkPlaceholeSpace.setHeight(height)
    }

    fun showPkPlaceholder() {
        mViewBinding.pkPlaceholeSpace.show()
    }

    fun hidePkPlaceholder() {
        mViewBinding.pkPlaceholeSpace.hide()
    }

    /**
     * Needs a logged-in user and a current anchor. The dialog gets the anchor's uid and name, and
     * a null VIP value when watchUser is missing.
     */
    fun showGiftDialog() {
        val activity = this.context as? FragmentActivity
        if (UserSession.ensureLoggedIn(activity, activity?.intent)) return

        val user = this.currentUser ?: return

        val isVip = this.watchUser?.vipInfo?.isVIP

        val dialog = GiftDialogFragment.newInstance(
            user.uid, isVip, 0, user.name
        )
        dialog.show(
            (this.activityContext as FragmentActivity).supportFragmentManager, "GiftDialogFragment"
        )
        // Lifts the reward view 150 dp so it stays above the dialog. Only for viewers, action 11
        // runs on dismiss and false is posted on "open_gift_dialog".
        mViewBinding.rewardView.setMargins(bottom = dipToPx(150f).toInt())
        if (!isAnchor) {
            dialog.onDismissListener = { LiveRoomAction(this, 11)() }
        }
        if (!isAnchor) {
            LiveEventBus.get<Boolean>("open_gift_dialog").post(false)
        }
    }

    /**
     * 创建直播 / 进入直播
     */
    fun init(
        liveType: Class<*>?,
        isAnchor: Boolean
    ) {
        // Inflating comes first because every later step uses the binding. Each call inflates a
        // new layout and registers a new set of observers.
        this.mViewBinding = LiveRoomBinding.inflate(LayoutInflater.from(this.activityContext))
        this.isAnchor = isAnchor
        this.pageClass = liveType

        this.chatInteraction = DiamondActivityManager(
            this.activityContext,
            this.mViewBinding.bottomLeft,
            this.mViewBinding.rootView
        ).apply {
            // The diamond activity manager feeds chat lines through addChatMessage; a null item
            // throws because of !!.
            diamondCallback = Callbacks.OneArgFunction { this@LiveInteractionManager.addChatMessage(it!!) }
        }

        this.popupHelper = XmasActivityManager(
            this.activityContext as ComponentActivity,
            this.mViewBinding.bottomRight,
            this.mViewBinding.overlay.activityContainer
        )

        this.giftTaskManager =
            GiftTaskManager(this.activityContext, isAnchor, this.mViewBinding.treasureStub).apply {
                callback = this@LiveInteractionManager::addChatMessage
            }

        // Observes global layouts of bottomLeft through KeyboardLayoutListener.
        val keyboardListener = KeyboardLayoutListener(this)
        this.mViewBinding.bottomLeft.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        if (this.isAnchor) {
            // The diamond rank button starts hidden for both roles; bindLiveInfo shows it for the
            // host only when showDiamondRanking is set.
            this.mViewBinding.bottomBar.diamondRankButton.hide()
            this.mViewBinding.bottomBar.followButton.hide()
            this.mViewBinding.overlay.anchorMenuButton.show()
        } else {
            this.mViewBinding.bottomBar.diamondRankButton.hide()
            this.mViewBinding.overlay.anchorMenuButton.hide()
        }
        // Each handler passes an integer code to a shared action class (OwnerLambda,
        // LiveRoomAction or ClickListener), and that code selects the action.
        this.mViewBinding.overlay.giftShortcut.setOnClick { OwnerLambda(this, 28)() }
        this.mViewBinding.overlay.anchorMenuButton.setOnClickListener(ClickListener(4, this))
        this.mViewBinding.overlay.giftButton.setOnClick { LiveRoomAction(this, 0)() }
        this.mViewBinding.overlay.moreButton.setOnClick { LiveRoomAction(this, 1)() }
        this.mViewBinding.overlay.menuButton.setOnClick { LiveRoomAction(this, 2)() }
        val userInfo = UserSession.getCurrentUser()
        // The game button follows the logged-in user's showGame flag; with no user it is hidden.
        if (userInfo != null && userInfo.showGame) {
            this.mViewBinding.overlay.gameButton.show()
        } else {
            this.mViewBinding.overlay.gameButton.hide()
        }
        this.mViewBinding.overlay.gameButton.setOnClick { LiveRoomAction(this, 3)() }
        this.mViewBinding.overlay.toolButton.setOnClick { LiveRoomAction(this, 4)() }
        this.mViewBinding.overlay.rtcCallButton.setOnClick { LiveRoomAction(this, 5)() }

        this.mViewBinding.bottomBar.followButton.setOnClickListener(ClickListener(5, this))
        this.mViewBinding.bottomBar.anchorInfoLayout.setOnClickListener(ClickListener(0, this))
        this.mViewBinding.bottomBar.heatText.setOnClickListener(ClickListener(1, this))
        this.mViewBinding.bottomBar.profitText.setOnClickListener(ClickListener(2, this))
        this.mViewBinding.bottomBar.diamondRankButton.setOnClickListener(ClickListener(3, this))

        this.userJoinManager = UserJoinAnimator(this.mViewBinding.userJoinView)

        val wishController = AnchorWishController(this.mViewBinding.promoStub)
        this.anchorWishManager = wishController
        wishController.wishCallback = DispatchingClickListener(13, this, wishController)
        wishController.closeListener = LiveEventDispatcher(this, 2)
        wishController.wishSetListener = { OwnerLambda(this, 26)() }

        val lottieEntry = this.mViewBinding.overlay.lottieEntry
        lottieEntry.setFailureListener(com.airbnb.lottie.LottieListener<Throwable> { })
        lottieEntry.setOnClickListener(DispatchingClickListener(14, lottieEntry, this))

        this.mViewBinding.chatView.setOnItemClickListener { LiveEventHandler(this, 0)(it) }

        val audienceList = this.mViewBinding.bottomBar.audienceList
        val stateModel = this.liveStateViewModel
        val permissionModel = this.userViewModel
        val owner = this.activityContext as LifecycleOwner
        // The audience list draws from liveStateViewModel and userViewModel for the activity's
        // lifecycle.
        audienceList.bind(stateModel, permissionModel, owner)

        this.mViewBinding.giftGalleryView.setOnClick { OwnerLambda(this, 27)() }

        // A viewer who has not yet seen the gift naming guide gets action 10 one second later, on
        // the main handler.
        if (!isAnchor) {
            if (MmkvUtils.getBoolean("showed_gift_naming_guide", false) != true) {
                (MainThread.`mainHandler$delegate`.value as Handler).postDelayed({ LiveRoomAction(this, 10)() }, 1000L)
            }
        }

        // Each stream is observed through a LiveEventDispatcher whose code picks the handler.
        // owner and contextOwner are the same activity, so all observers share one lifecycle.
        this.liveChatViewModel.ownerDetail.observe(owner, FunctionObserver(LiveEventDispatcher(this, 3), 3))
        this.liveChatViewModel.chatMessage.observe(owner, FunctionObserver(LiveEventDispatcher(this, 0), 3))
        this.liveStateViewModel.getFansLiveData()
            .observe(owner, FunctionObserver(LiveEventDispatcher(this, 19), 3))
        this.liveStateViewModel.heatData.observe(owner, FunctionObserver(LiveEventDispatcher(this, 23), 3))
        this.pkViewModel.sendGiftData.observe(owner, FunctionObserver(LiveEventDispatcher(this, 24), 3))
        this.pkViewModel.sendGiftResult.observe(owner, FunctionObserver(LiveEventDispatcher(this, 25), 3))
        this.pkViewModel.sendGiftEvent.observe(owner, FunctionObserver(LiveEventDispatcher(this, 26), 3))
        this.pkViewModel.luckyBagState.observe(owner, FunctionObserver(LiveEventDispatcher(this, 27), 3))
        this.pkViewModel.galleryProgressState.observe(owner, FunctionObserver(LiveEventDispatcher(this, 28), 3))
        this.pkViewModel.noticeState.observe(owner, FunctionObserver(LiveEventDispatcher(this, 29), 3))
        this.pkViewModel.broadcastState.observe(owner, FunctionObserver(LiveEventDispatcher(this, 4), 3))
        this.commonViewModel.blockUserLiveData.observe(owner, FunctionObserver(LiveEventDispatcher(this, 5), 3))
        this.liveChatViewModel.mentionMessage.observe(owner, FunctionObserver(LiveEventDispatcher(this, 6), 3))

        val messageState = this.liveRoomViewModel.messageStateView
        val contextOwner = this.context as LifecycleOwner
        messageState.observe(contextOwner, LiveStateObserver(this, 0))
        this.liveRoomViewModel.luckyCountDown.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 7), 3)
        )
        this.liveRoomViewModel.luckyRewardTrigger.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 8), 3)
        )
        this.liveRoomViewModel.commonNotice.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 9), 3)
        )
        this.liveRoomViewModel.sweetCpEffect.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 10), 3)
        )
        this.liveRoomViewModel.luckyRanking.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 11), 3)
        )
        // Only the host listens for the livePause and liveResume bus events.
        if (this.isAnchor) {
            LiveEventBus.get<Any>("livePause").observe(contextOwner, LiveStateObserver(this, 1))
            LiveEventBus.get<Any>("liveResume").observe(contextOwner, LiveStateObserver(this, 2))
        }
        this.liveChatViewModel.messageUpdate.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 12), 3)
        )
        this.liveGiftViewModel.permissionState.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 13), 3)
        )
        this.liveChatViewModel.chatRoomInfo.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 14), 3)
        )
        this.liveChatViewModel.svgaNotices.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 15), 3)
        )

        LiveEventBus.get<Any>("red_dot").observe(contextOwner, LiveStateObserver(this, 3))

        this.liveChatViewModel.roomEvent.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 16), 3)
        )
        this.liveChatViewModel.countUpdate.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 17), 3)
        )
        this.liveChatViewModel.userJoinList.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 18), 3)
        )

        LiveEventBus.get<Any>("live_chat_at_user").observe(contextOwner, LiveStateObserver(this, 4))
        LiveEventBus.get<Any>("open_Gift_DialogFragment").observe(contextOwner, LiveStateObserver(this, 5))
        this.liveRoomViewModel.activityCommonNotice.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 20), 3)
        )
        this.luckyViewModel.luckRoomInfo.observe(
            contextOwner,
            FunctionObserver(LiveEventDispatcher(this, 21), 3)
        )
        this.noticeViewModel.gameListConfig.observe(
            owner,
            FunctionObserver(LiveEventDispatcher(this, 22), 3)
        )
        // loadingFlag carries isAnchor.
        this.userViewModel.loadingFlag.value = isAnchor
        this.mViewBinding.root.applyStatusBarPadding()
        this.mViewBinding.rewardView.init(isAnchor)
        (this.activityContext as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            pendingLong = MMKV.defaultMMKV()?.decodeLong(keyForUser("live_game_recommend_last_show_time"), 0L) ?: 0L
            pendingInt = MmkvUtils.getInt(0, keyForUser("live_game_recommend_daily_count")) ?: 0
        }
    }

    /**
     * Releases views and destroys the reward and gift players before the shared room reset. It
     * then unregisters the wish controller from MessageCenter and stops NetworkMonitor's
     * process-wide job.
     */
    fun onDestroy() {
        releaseViews()
        mViewBinding.rewardView.onDestroy()
        mViewBinding.giftPlayView.onDestroy()
        this.cleanup()
        anchorWishManager?.let {
            MessageCenter.getInstance().unregister(400, it)
        }
        NetworkMonitor.monitorJob?.cancel()
        NetworkMonitor.monitorJob = null
    }

    /**
     * The per-room reset, also used by resetRoom. It cancels jobs and animations, stops
     * countdowns, clears the chat and boxes and zeroes the totals, but keeps the binding and the
     * observers registered in init.
     */
    fun cleanup() {
        mViewBinding.heartLayout.clearAnimation()
        val job = popupJob
        if (job != null && job.isActive) {
            job.cancel()
        }
        popupJob = null
        mViewBinding.banner.hide()
        mViewBinding.banner.stop()

        // Only the host's timer is stopped, and its text is reset to 0 and hidden.
        if (isAnchor) {
            liveTimerRunning = false
            liveTimeJob?.cancel()
            liveTimeJob = null
            elapsedSeconds = 0
            startElapsedMillis = 0L
            mViewBinding.bottomBar.liveTimeText.setText(formatDurationHms(0))
            mViewBinding.bottomBar.liveTimeLayout.hide()
        }

        // The follow-guide float window is dismissed only if its helper reports it as showing.
        if (FloatingWindowManager.getHelper(followGuideKey)?.config?.isShow ?: false) {
            FloatWindowManager.Companion.dismissTag(FloatWindowManager.instance, followGuideKey)
        }
        // Drops queued join animations and cancels every animation and image load still running,
        // so none of them finishes after the room has changed.
        userJoinManager?.let {
            it.pendingQueue.clear()
            it.simpleAnimatorSet?.cancel()
            it.userJoinView.hide()
            it.imageRequest?.dispose()
            it.lottieView?.cancelAnimation()
            it.lottieView?.removeAllLottieOnCompositionLoadedListener()
            it.lottieView?.removeAllAnimatorListeners()
            it.svgaView?.cancel()
            it.svgaView?.setOnFinishedListener(null)
        }
        luckyHitJackPotNoticeQueue.clear()
        // Stops both countdown managers of the diamond activity and clears and hides its three
        // activity boxes and their container.
        chatInteraction?.let {
            val noticeBinding = it.binding
            it.diamondBoxCountDownManager.let { countdown ->
                countdown.countingDown = false
                countdown.timer?.cancel()
            }
            it.countDownManager?.let { countdown ->
                countdown.listeners.clear()
                countdown.countingDown = false
                countdown.timer?.cancel()
                countdown.timer = null
            }
            noticeBinding.diamondRainBox.clear()
            noticeBinding.diamondRainBox.hide()
            noticeBinding.goldenDragonChest.clear()
            noticeBinding.goldenDragonChest.hide()
            noticeBinding.redEnvelope.clear()
            noticeBinding.redEnvelope.hide()
            noticeBinding.rootLayout.hide()
        }
        anchorWishManager?.wishView?.clearAnchorWish()

        giftTaskManager?.let {
            val taskList = it.getGiftTaskListView()
            if (taskList != null && taskList.isVisible()) {
                taskList.setData(null)
                taskList.hide()
            }
        }

        profit = 0f
        diamond = 0f
        mViewBinding.treasureBox.reset()

        // pendingJob is cancelled only while it is still active, then dropped.
        val effectJob = pendingJob
        if (effectJob != null && effectJob.isActive) {
            effectJob.cancel()
        }
        pendingJob = null
        popupHelper?.let {
            // Detaches the activity callback from the pending lottie task so a late composition
            // result is ignored.
            it.lottieTask?.removeListener(it.activityCallback)
            it.lottieTask = null
        }

        mViewBinding.chatView.clear()

        gameRecommendBar?.dismiss()
        gameRecommendBar = null
        mViewBinding.giftGalleryView.hide()
    }

    /**
     * Because the timer is based on elapsedRealtime, this jumps the text straight to the real
     * elapsed time after time spent in the background.
     */
    fun onResume() {
        mViewBinding.rewardView.onResume()
        updateLiveTimer()
        // The conversation listener is added and the unread total fetched (through callback code
        // 6) only while a TUI user is logged in.
        if (TUILogin.isUserLogined()) {
            V2TIMManager.getConversationManager().addConversationListener(conversationListener)
            V2TIMManager.getConversationManager()
                .getTotalUnreadMessageCount(DispatchingCallback(this, 6))
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /** Per-user storage key: [key] plus "_uid" when someone is logged in. */
        fun userKey(key: String): String {
            // For example, "live_game_recommend_daily_count" with uid 42 gives
            // "live_game_recommend_daily_count_42". When no one is logged in the plain key is
            // used, so it is shared by everyone who is logged out.
            val uid = UserSession.getCurrentUser()?.uid
            return if (uid != null) key + "_" + uid else key
        }
    }

    /** True while the game recommendation card is on screen. */
    val isGameRecommendShowing: Boolean
        get() = gameRecommendBar != null

    /** The pending "show the game recommendation" countdown (see [countDownGameRecommend]). */
    var gameRecommendJob: Job? = null

    /**
     * After a short wait (5 s) shows the game recommendation card of the current timing-chest game
     * under the room's header and records the show (at most once every 30 minutes, 3 times a day;
     * the caller checks that). The card removes itself when dismissed.
     */
    suspend fun countDownGameRecommend() {
        // Cancelling the calling coroutine during this delay shows nothing. The checks below read
        // the state as it is after the wait.
        delay(5000L)
        val info = timingChestInfo ?: return
        if (info.gameInfo == null || gameRecommendBar != null) return
        val bar = GameRecommendBar(context)
        bar.setData(info, noticeViewModel)
        // The identity check keeps a late dismiss of an older card from clearing a newer one.
        bar.setOnDismissListener {
            mViewBinding.bottomLeft.removeView(bar)
            if (gameRecommendBar === bar) gameRecommendBar = null
        }
        // Adds the card as the first child of bottomLeft, and records the show only once the card
        // is attached.
        mViewBinding.bottomLeft.addView(bar, 0)
        gameRecommendBar = bar
        bar.show()
        recordGameRecommendShow()
    }

    // ---- what the watch screen calls on the overlay ----

    /** The overlay's root view. */
    val contentView: View
        get() = rootLayout

    /** The first-deposit offer of the viewer (0 none) and its page. */
    var firstDeposit = 0
    var firstDepositUrl: String? = null

    /** 1 while the viewer is muted in this room. */
    var muted = 0

    fun setAnchorUser(user: SimpleUserBean) {
        updateAnchorInfo(user)
    }

    fun updateMuted(muted: Int) {
        this.muted = muted
    }

    /** Clears what the previous room left before the next one is bound. */
    fun resetRoom() {
        // Runs exactly what cleanup runs.
        cleanup()
    }

    /** The stream of the room started: the room timer of the overlay runs. */
    fun onLiveStart() {
        // Only redraws the timer text from its stored start; it neither starts nor restarts the
        // timer.
        updateLiveTimer()
    }

    /** The screen stopped: the like popup job ends with it. */
    fun onStop() {
        popupJob?.cancel()
        popupJob = null
    }

    /** The room background was cleared: the overlay lays itself out again. */
    fun onBackgroundCleared() {
        // Asks for a new layout pass of the overlay.
        mViewBinding.root.requestLayout()
    }

    /** First-deposit entry: its lottie plays once the activity list has shown it. */
    suspend fun runFirstDepositAnimation() {
        mViewBinding.overlay.lottieEntry.playAnimation()
    }

    /** A tap on a page of the activity banner opens that activity's page, when it has one. */
    fun onActivityBannerClick(banner: View, item: Any?, position: Int) {
        // Items that are not ActivityInfo, or that have an empty url, are ignored.
        val info = item as? ActivityInfoList.ActivityInfo ?: return
        val url = info.url
        if (url.isNullOrEmpty()) return
        LiveWebViewBottomDialogFragment.newInstance(url, null, true, false)
            .show((activityContext as FragmentActivity).supportFragmentManager, "liveWebViewDialog")
    }

    /** Adds a line (chat, notice or gift message) to the room chat. */
    fun addChatMessage2(item: Any) {
        // Delegates to addChatMessage, so it is also dropped before init.
        addChatMessage(item)
    }
}
