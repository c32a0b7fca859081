/*
 * Runs a vertically swiped list of live rooms for a viewer. A ViewPager2 holds one page per
 * VideoInfo, and a single room view owned by liveProxy.helper is moved into whichever page is
 * selected. Selecting a page goes through switchToRoom, which reattaches that view, picks the
 * voice or video fragment and calls liveInit; liveInit asks LivePullViewModel for the room's init
 * data. onLiveInit then sends the result to playback, a trial countdown, a pay screen, a password
 * screen or a block tip. Room lists from VideoListViewModel replace, extend or prepend the adapter
 * data, and mIsNotifyData mutes page callbacks while that happens.
 */
package tv.velnelin.live.live.ui.activity

import app.live.adapter2.VideoListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.PagerLayoutBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.event.ActionEvent
import app.floating.FloatingManager
import kotlinx.coroutines.flow.launchIn
import listener.BackRoomClickListener
import overlay.LiveWatchOverlayController
import retrofit2.HttpException
import ru.oleg543.utils.Window
import app.live.GuestWatchLimiter
import state.LiveIdRecords
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ktx.addToActivity
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.removeFragment
import tv.velnelin.live.base.ktx.removeFragmentsInContainer
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.guideview.Guide
import tv.velnelin.live.common.guideview.GuideBuilder
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.ui.vm.VideoListViewModel
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.BackRoomRecord
import tv.velnelin.live.live.bean.LivePullInitInfo
import tv.velnelin.live.live.component.AudienceGuideStepFour
import tv.velnelin.live.live.component.AudienceGuideStepOne
import tv.velnelin.live.live.component.AudienceGuideStepThree
import tv.velnelin.live.live.interfaces.ILiveInteractionProvider
import tv.velnelin.live.live.manager.LiveInteractionManager
import tv.velnelin.live.live.manager.TrialDialogClickListener
import tv.velnelin.live.live.manager.TryTimeTickAction
import tv.velnelin.live.live.ui.LiveStats
import tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment
import tv.velnelin.live.live.ui.fragment.AudienceVoiceLiveFragment
import tv.velnelin.live.live.ui.fragment.ChristmasAnimationDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveBlockTipFragment
import tv.velnelin.live.live.ui.fragment.LiveTrialDialogFragment
import tv.velnelin.live.live.ui.view.BackLiveView
import tv.velnelin.live.live.ui.view.NewQuickGiftFloatView
import tv.velnelin.live.live.ui.vm.LiveOnlineUserViewModel
import tv.velnelin.live.live.ui.vm.LivePullViewModel
import tv.velnelin.live.live.ui.vm.DelayedActionRunnable
import tv.velnelin.live.live.ui.vm.VideoPlayState
import java.net.UnknownHostException
import kotlin.math.abs

/**
 * Hilt-injected viewer screen that also acts as the ILiveInteractionProvider, returning the
 * helper's LiveInteractionManager.
 */
@AndroidEntryPoint
class LiveWatchActivity : Hilt_LiveWatchActivity<PagerLayoutBinding, LivePullViewModel>(),
    ILiveInteractionProvider {
        
    override val mViewModel: LivePullViewModel by viewModels()

    override val mViewBinding: PagerLayoutBinding by ActivityViewBinding(
        PagerLayoutBinding::class.java, this
    )

    private val mVideoListViewModel: VideoListViewModel by viewModels()

    private val liveOnlineUserViewModel: LiveOnlineUserViewModel by viewModels()

    /**
     * Holds the list shown by the pager; the paging code below reads and changes its videos list
     * in place.
     */
    private val pagerAdapter: VideoListAdapter by lazy {
        VideoListAdapter()
    }

    /**
     * Built on first access, so it receives whatever videoType and videoTag hold at that moment;
     * later changes to those fields do not reach it.
     */
    val liveProxy: LiveWatchOverlayController by lazy {
        LiveWatchOverlayController(
            this,
            mViewModel,
            videoType = videoType,
            videoTag = videoTag
        )
    }

    /**
     * List type and tag used when requesting more pages from VideoListViewModel.
     */
    @JvmField
    var videoType: String = "hot"

    @JvmField
    var videoTag: String = "all"

    /**
     * Room fetched by getVideoInfo when no VideoInfo was supplied; liveInit also compares it with
     * the entered room to decide whether the back-to-room entry still applies.
     */
    @JvmField
    var roomId: Int = -1

    /**
     * Id of the room being watched. initVideoData and getEnterPosition use it to find the starting
     * page, and it is passed to the end and block screens.
     */
    @JvmField
    var mLiveId: Int = -1

    @JvmField
    var currentVideoInfo: VideoInfo? = null

    @JvmField
    var listVideoInfo: List<VideoInfo>? = null

    /**
     * Copied onto a VideoInfo fetched by room id and handed to the password screen.
     */
    @JvmField
    var pushId: Int = 0

    @JvmField
    var backRoomInfo: BackRoomRecord? = null

    /**
     * First page of the room list to request; reset to 1 when a room is fetched by id or swapped
     * in by action 3.
     */
    @JvmField
    var pageIndex = 1
    /**
     * While true, the next list result replaces the adapter data and picks the entry page, instead
     * of being appended or prepended.
     */
    private var mIsFirst = true
    /**
     * Whether scrolling near either end of the list may request another page. It is turned off
     * when a full list was supplied or a single room is forced in.
     */
    private var mPreloadingLoadMore = true
    /**
     * Guards initVideoData so it runs once per intent; onNewIntent clears it.
     */
    private var isInited = false

    /**
     * Position treated as the watched page; loadData updates it and getSwitchTargetPosition counts
     * from it.
     */
    @JvmField
    var mCurrentItem: Int = 0
    /**
     * Last page entered, or -1 when no page has been entered since the adapter data was replaced.
     * loadData compares against it to tell forward scrolling from backward scrolling.
     */
    private var mLastPosition = -1

    /**
     * Set while adapter data is being replaced or inserted, so page-selected callbacks fired by
     * those changes do not switch rooms.
     */
    @JvmField
    var mIsNotifyData = false
    /**
     * Whether the last ACTION_DOWN fell inside the chat view; gestures that start there are never
     * intercepted.
     */
    private var isTouchPointInView = true
    private var downX = 0f
    private var downY = 0f
    /**
     * Fragments kept for reuse; ensureFragmentType holds only one kind at a time and drops the
     * other on a swap.
     */
    private var mVideoFragment: AudienceVideoLiveFragment? = null
    private var mVoiceFragment: AudienceVoiceLiveFragment? = null
    /**
     * Mirrors of the mic-link state from the event bus; either one being true locks the pager's
     * swiping.
     */
    private var isRtcRoomEntered = false
    private var isRtcApplying = false
    /**
     * Prevents a second leave or revoke dialog while one is already showing.
     */
    private var isShowingAlertDialog = false
    /**
     * Live id last sent to the view model; liveInit skips a room with the same id unless told not
     * to compare.
     */
    private var mLastLiveId = 0
    /**
     * True while switchToRoom is loading a room; onLiveEvent drops every event during that window.
     */
    @Volatile
    private var pageChanging = false
    /**
     * When set, the first list result must keep currentVideoInfo selected, either replacing its
     * copy in the list or inserting it at the front.
     */
    private var keepCurrentRoomOnFirstList = false
    /**
     * Guides are kept so onDestroy can clear them.
     */
    private var swipeUpGuide: Guide? = null
    private var swipeRightGuide: Guide? = null
    private var doubleClickGuide: Guide? = null

    /**
     * Lets the system bars appear for a moment on swipe and gives them light icons on a dark
     * background.
     */
    override fun setStatusBarAndNavigationBar() {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }

    override fun setStatusBar() {
    }

    /**
     * Cancels every floating window before the layout is set.
     */
    override fun preSetContentView() {
        FloatingManager.cancelAll()
    }

    /**
     * Reuses the activity for a new routed intent. TheRouter.inject refills the fields from that
     * intent, and clearing isInited makes onResume rebuild the pager from the new data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        TheRouter.inject(this)
        isInited = false
        listVideoInfo = null
        currentVideoInfo = null
        keepCurrentRoomOnFirstList = false
        mIsFirst = true
        mPreloadingLoadMore = true
    }

    override fun initParam() {

    }

    /**
     * A list passed in with the intent is shown as it is, so paging is turned off for it.
     */
    override fun initData() {
        mIsFirst = true
        val videos = listVideoInfo
        if (!videos.isNullOrEmpty()) mPreloadingLoadMore = false
    }

    override fun initView() {
        // Registers an enabled callback with an empty body, so a system back press does nothing on
        // this screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            })
        // The window gets FLAG_SECURE, which keeps it out of screenshots and screen recordings,
        // unless the signed-in user's uid appears in the cached recordScreenWhiteList. With no
        // cached data or no user, the flag is set.
        val initData = MMKV.defaultMMKV()
            ?.decodeParcelable("initDataInfo", InitDataInfo::class.java)
        val inWhiteList = initData?.recordScreenWhiteList?.any { entry ->
            val user = UserSession.getCurrentUser()
            user != null && entry.toInt() == user.uid
        } ?: false
        UserSession.sessionEnabled = !inWhiteList
        if (UserSession.sessionEnabled) Window.setFlags(
            window, WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The room view must be initialised before the pager starts creating pages that it gets
        // attached to.
        liveProxy.helper.initView()
        mViewBinding.pager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Adapter updates can select pages on their own; those selections are ignored
                    // here.
                    if (mIsNotifyData) return
                    switchToRoom(position)
                }
            })
        }
    }

    /**
     * Enters the room at a pager position. Reselecting the current position only makes sure the
     * shared room view sits in that page, without reloading. For a new position the view is moved
     * first, and if that page has no laid-out view holder yet nothing happens; that is why callers
     * post this call after setCurrentItem. Then the fragment type is chosen and loadData runs
     * liveInit.
     */
    fun switchToRoom(index: Int) {
        if (mIsNotifyData || index < 0 || index >= pagerAdapter.videos.size) return
        if (index == mLastPosition) {
            attachRoomRootToPage(index, force = false)
            return
        }
        if (!attachRoomRootToPage(index, force = true)) return

        // The finally block clears the flag even when loading throws or returns early.
        pageChanging = true
        try {
            val info = pagerAdapter.videos.getOrNull(index)
            if (info == null) return
            ensureFragmentType(info)
            loadData(index)
        } finally {
            pageChanging = false
        }
    }

    /**
     * Moves the one shared room view into the item view of the given page. ViewPager2 keeps its
     * pages in a RecyclerView as its first child, and if that or the view holder for index is
     * missing, this returns false so the caller stops. With force, taking the view out of another
     * page also stops playback, cancels the helper's tasks, resets the interaction state and posts
     * live_room_on_remove, so nothing from the old room carries over. When the view is already in
     * place, nothing changes and true is returned.
     */
    private fun attachRoomRootToPage(index: Int, force: Boolean): Boolean {
        val rv = mViewBinding.pager.getChildAt(0) as? RecyclerView ?: return false
        val itemRootView = rv.findViewHolderForAdapterPosition(index)?.itemView as? ViewGroup
            ?: return false

        val roomView = liveProxy.helper.mViewBinding.root
        val currentParent = roomView.parent as? ViewGroup
        if (currentParent != itemRootView) {
            if (currentParent != null) {
                currentParent.removeView(roomView)
                if (force) {
                    // 离开上一个直播间时重置房间状态
                    val helper = liveProxy.helper
                    helper.stopPlay()
                    helper.cancelTasks()
                    helper.interactionManager.resetRoom()
                    helper.mViewBinding.tipView.hide()
                    helper.mViewBinding.guideView.hide()
                    helper.rtcApplying = false
                    helper.rtcRoomEntered = false
                    LiveEventBus.get<Unit>("live_room_on_remove").post(Unit)
                }
            }
            itemRootView.addView(roomView)
        }
        return true
    }

    /**
     * Starts the room at selectedIndex and decides whether to fetch more rooms. With
     * PRELOAD_OFFSET 3 and ten rooms loaded, moving forward to index 7 meets 7 >= 10 - 3 and
     * requests currentPage + 1, if maxPageCount exceeds loadingPage. Moving back to index 2, which
     * is below 3, calls getSlideShowData when maxPage is over 1.
     */
    private fun loadData(selectedIndex: Int) {
        val videos = pagerAdapter.videos
        liveInit(videos.getOrNull(selectedIndex))
        if (mCurrentItem != selectedIndex) {
            mCurrentItem = selectedIndex
        }
        // The first entry after a list replacement only records the position; it calls
        // getSlideShowData only when the list holds a single room.
        if (mLastPosition == -1) {
            mLastPosition = selectedIndex
            if (pagerAdapter.videos.size == 1 && mPreloadingLoadMore &&
                selectedIndex < PRELOAD_OFFSET && mVideoListViewModel.maxPage > 1
            ) {
                mVideoListViewModel.getSlideShowData()
            }
            return
        }

        if (selectedIndex > mLastPosition) {
            if (mPreloadingLoadMore && selectedIndex >= pagerAdapter.videos.size - PRELOAD_OFFSET &&
                mVideoListViewModel.maxPageCount > mVideoListViewModel.loadingPage
            ) {
                mVideoListViewModel.loadPageData(
                    mVideoListViewModel.currentPage + 1,
                    mVideoListViewModel.videoType,
                    tag = mVideoListViewModel.videoTag,
                )
            }
            mLastPosition = selectedIndex
        } else {
            if (mPreloadingLoadMore && selectedIndex < PRELOAD_OFFSET &&
                mVideoListViewModel.maxPage > 1
            ) {
                mVideoListViewModel.getSlideShowData()
            }
            mLastPosition = selectedIndex
        }
    }


    /**
     * Connects the view models and the event bus to the handlers below; every observer is tied to
     * this activity's lifecycle.
     */
    override fun initViewModelObservable() {
        observeData(mViewModel.liveInitResult, this, ::onLiveInit)
        observeData(mVideoListViewModel.videoListState, this, ::onVideoList)
        observeData(mVideoListViewModel.videoInfoEvent, this, ::onGetRoomVideoData)
        observeData(mViewModel.events, this, ::onLiveEvent)
        observeData(liveOnlineUserViewModel.ticketLazy.value, this, ::onBlocked)
        observeData(liveOnlineUserViewModel.followLazy.value, this, ::onKickOut)
        observeData(mViewModel.typeLive, this, ::onLiveUpdate)
        observeData(GiftMessageHandler.marqueeLiveData, this, ::onChristmasCompound)
        // While the user is on the mic, swiping is disabled so the room cannot be left by
        // scrolling.
        LiveEventBus.get<Boolean>("rtc_room_entered_state")
            .observe(this) { entered ->
                isRtcRoomEntered = entered
                liveProxy.helper.rtcRoomEntered = entered
                mViewBinding.pager.isUserInputEnabled = !entered
            }
        // A pending mic request also locks swiping, but only when the user is not already on the
        // mic, so a withdrawn request cannot unlock a pager that the entered state has locked.
        LiveEventBus.get<Boolean>("rtc_applying_state").observe(this) { applying ->
            isRtcApplying = applying
            liveProxy.helper.rtcApplying = applying
            if (!isRtcRoomEntered) {
                mViewBinding.pager.isUserInputEnabled = !applying
            }
        }
        // Both signals leave the mic link in the same way.
        LiveEventBus.get<Unit>("voice_mic_left_exit").observe(this) {
            liveProxy.helper.leaveRtc(false)
        }
        LiveEventBus.get<Unit>("rtc_safe_exit_event").observe(this) {
            liveProxy.helper.leaveRtc(false)
        }
    }

    /**
     * Applies a page of rooms from VideoListViewModel. The first result after setup replaces the
     * adapter data; later results are appended when currentPage is above previousPage and
     * prepended otherwise. Loading states are ignored, and so is any result that arrives once the
     * activity is finishing or destroyed.
     */
    internal fun onVideoList(it: ResultState<*>) {
        if (isDestroyed || isFinishing) return
        if (it.loading) return
        @Suppress("UNCHECKED_CAST")
        (it.data as List<VideoInfo>?)?.let { list ->
            mIsNotifyData = true
            val mIsFirstCurrent = mIsFirst
            // Keeps the room already playing when the list arrives. With list ids 5, 8, 9 and
            // current room 8, entry 1 is replaced by the current copy and selected. With current
            // room 7, it is inserted at index 0, giving 7, 5, 8, 9, and index 0 is selected.
            val keepCurrent = mIsFirstCurrent && keepCurrentRoomOnFirstList && currentVideoInfo != null
            var pendingSelectIndex = -1
            if (keepCurrent) {
                val newList = list.toMutableList()
                val targetInfo = currentVideoInfo ?: return@let
                pendingSelectIndex = newList.indexOfFirst { it.live.liveId == targetInfo.live.liveId }
                if (pendingSelectIndex >= 0) {
                    newList[pendingSelectIndex] = targetInfo
                } else {
                    newList.add(0, targetInfo)
                    pendingSelectIndex = 0
                }
                pagerAdapter.setVideos(newList)
                mLastPosition = -1
            } else {
                if (mIsFirstCurrent) {
                    pagerAdapter.setVideos(list)
                    mLastPosition = -1
                } else {
                    // 加载下一页时数据添加到最后面
                    if (mVideoListViewModel.currentPage > mVideoListViewModel.previousPage) {
                        val datas = pagerAdapter.videos
                        if (list.isNotEmpty()) {
                            val piontionStart = datas.size
                            datas.addAll(list)
                            pagerAdapter.notifyItemRangeInserted(piontionStart, list.size)
                        }

                    }
                    // 加载上一页时数据添加到最前面
                    else {
                        if (list.isNotEmpty()) {
                            val datas = pagerAdapter.videos
                            datas.addAll(0, list)
                            pagerAdapter.notifyItemRangeInserted(0, list.size)
                        }
                    }
                }
            }
            // From here on, page callbacks may switch rooms again.
            mIsNotifyData = false
            // After prepending, the same room sits lower by the number of inserted rooms: when
            // watching index 2 and ten rooms are prepended, the pager jumps without animation to
            // 12.
            if (!mIsFirstCurrent && mVideoListViewModel.currentPage <= mVideoListViewModel.previousPage) {
                // 数据插到前面后，保持停留在原来的直播间
                val item = mCurrentItem + list.size
                if (mViewBinding.pager.isAttachedToWindow) {
                    mViewBinding.pager.setCurrentItem(item, false)
                    mViewBinding.pager.post {
                        switchToRoom(item)
                    }
                }
            }
            // The entry page is the kept room, else the room matching mLiveId, else 0. Selection
            // is posted so the pager can lay the page out before switchToRoom needs its view
            // holder.
            if (mIsFirstCurrent) {
                mIsFirst = false
                keepCurrentRoomOnFirstList = false
                val enterPosition = if (pendingSelectIndex >= 0) {
                    pendingSelectIndex
                } else {
                    getEnterPosition(pagerAdapter.videos)
                }
                mViewBinding.pager.setCurrentItem(enterPosition, false)
                mViewBinding.pager.post {
                    // A kept room already initialised only gets the view and the position
                    // trackers (switchToRoom would run liveInit again); one whose first switch
                    // found its page not yet laid out, the list having come first, is entered.
                    if (keepCurrent && mLastLiveId == currentVideoInfo?.live?.liveId) {
                        attachRoomRootToPage(enterPosition, false)
                        mCurrentItem = enterPosition
                        mLastPosition = enterPosition
                    } else {
                        switchToRoom(enterPosition)
                    }
                }
            }
        }
    }

    /**
     * Handles the room-init result. NetworkError codes 2021, 2022 and 5010 show the block tip with
     * types blocked, blacklist and live_blocked, and 5019 shows the payRaw string. HTTP and
     * unknown-host failures show a fixed network message, and any other error shows its own
     * message. A successful result goes to setLiveInitData.
     */
    internal fun onLiveInit(it: ResultState<LivePullInitInfo>) {
        if (it.loading) return
        it.error?.let { t ->
            if (t is Errors.NetworkError) {
                if (t.code == 2021) {
                    showCannotJoinLiveTip("blocked")
                    return
                }
                if (t.code == 2022) {
                    showCannotJoinLiveTip("blacklist")
                    return
                }
                if (t.code == 5010) {
                    showCannotJoinLiveTip("live_blocked")
                    return
                }
                if (t.code == 5019) {
                    Toast.makeText(this, getString(R.string.payRaw), Toast.LENGTH_SHORT).show()
                    return
                }
            }
            val message = when (t) {
                is HttpException, is UnknownHostException -> "network failure"
                else -> t.message
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            return
        }
        it.data?.let { data -> setLiveInitData(data) }
    }

    /**
     * Passes the anchor and room info to the overlay, then refreshes currentVideoInfo with the
     * returned live. When the room type needs a different fragment, publishing initInfoLiveData
     * and applying the status wait until the fragment swap has committed; when the fragment
     * already matches, they run at once. If the room view has no fragment container,
     * ensureFragmentType returns early and neither one runs.
     */
    private fun setLiveInitData(it: LivePullInitInfo) {
        val helper = liveProxy.helper
        helper.anchorUser = it.user
        helper.interactionManager.setAnchorUser(it.user)
        liveProxy.updateLiveInfo(
            it.live,
            it.safetyWarning,
            it.luckyRankingCountDown,
            it.watchUser,
            it.room,
            true,
            it.commonNoticeList,
            it.giftBuffProps,
        )
        liveProxy.helper.interactionManager.updateMuted(it.interactionPermit.muted)
        val videoInfo = currentVideoInfo?.copy(live = it.live)
        currentVideoInfo = videoInfo
        if (videoInfo != null) {
            ensureFragmentType(
                videoInfo,
                it.live.roomType,
            ) {
                mViewModel.initInfoLiveData.postValue(it)
                handleLiveInitStatus(it)
            }
        } else {
            mViewModel.initInfoLiveData.postValue(it)
            handleLiveInitStatus(it)
        }
    }

    /**
     * 根据直播状态、类型和观看权限进行不同的处理
     */
    internal fun handleLiveInitStatus(it: LivePullInitInfo) {
        // Status values other than 0, 1 and 3 end the room at once and pass the reported duration
        // to the end screen.
        val status = it.live.status
        if (status != 0 && status != 1 && status != 3) {
            liveProxy.showEndFragment(mLiveId, it.live.duration.toInt())
            return
        }
        val live = it.live
        val liveType = live.liveType
        // liveType 0 starts straight away. liveType 1 starts when watchPermission is 1; otherwise
        // a positive expire starts a trial whose countdown closes the trial dialog and opens the
        // pay screen when it finishes, and with no trial time the pay screen opens directly.
        // liveType 2 starts when watchPermission is 1 and asks for a password when it is 2; any
        // other permission does nothing.
        when (liveType) {
            0 -> {
                liveProxy.dismissPasswordFragment()
                liveStart(it)
            }

            1 -> {
                if (it.watchPermission == 1) {
                    liveStart(it)
                } else if (it.expire > 0) {
                    liveStart(it)
                    it.trailTicketInfo.toString()
                    val expire = it.expire
                    val trailTicketInfo = it.trailTicketInfo
                    val onTick: (Long) -> Unit = {}
                    val onFinish: () -> Unit = {
                        liveProxy.dismissTrialDialog(this)
                        it.trailTicketInfo.toString()
                        liveProxy.showPayFragment(
                            live.liveId,
                            it.user,
                            live.coverUrl,
                            live.ticketPrice,
                            0,
                            false,
                            it.trailTicketInfo
                        )
                    }
                    // 试看倒计时
                    val helper = liveProxy.helper
                    // The helper keeps the trial time and ticket so other parts of the room can
                    // read them while the countdown runs.
                    helper.trialExpire = expire
                    helper.trialTicketInfo = trailTicketInfo
                    val countDownView = helper.mViewBinding.countDownView
                    helper.interactionManager.contentView.findViewById<View>(R.id.tv_trial_tip)?.show()
                    countDownView.show()
                    countDownView.setOnClickListener(
                        TrialDialogClickListener(this, live, countDownView, helper)
                    )
                    countDownView.start(expire)
                    countDownView.onTickFun = TryTimeTickAction(onTick)
                    countDownView.onFinishFun = { onFinish() }
                    val trialDialog = LiveTrialDialogFragment.newInstance(
                        live.liveId,
                        expire,
                        live.ticketPrice,
                        trailTicketInfo
                    )
                    // The dialog is shown through the helper's context, which must be a
                    // FragmentActivity for this cast to succeed.
                    val supportFragmentManager =
                        (helper.context as FragmentActivity).supportFragmentManager
                    trialDialog.show(supportFragmentManager, "LiveTrialDialogFragment")
                } else {
                    it.trailTicketInfo.toString()
                    liveProxy.showPayFragment(
                        live.liveId,
                        it.user,
                        live.coverUrl ?: it.user.avatar,
                        live.ticketPrice,
                        it.expire,
                        false,
                        it.trailTicketInfo
                    )
                }
            }

            2 -> {
                when (it.watchPermission) {
                    1 -> {
                        liveProxy.dismissPasswordFragment()
                        liveStart(it)
                    }
                    2 -> liveProxy.showPasswordFragment(
                        it.user,
                        live.coverUrl,
                        pushId
                    )

                }
            }
        }
        // The toolbar is shown for status 1 even when a pay or password screen is up.
        if (live.status == 1) liveProxy.helper.mViewBinding.toolbar.root.show()
    }

    /**
     * Begins playback with the first pull URL's flv address and resets per-room helpers: trial
     * time, first-deposit data, tip flows and the support-anchor guide. When the room has no pull
     * URLs, none of this runs. Stats reporting is separate and starts whenever the init data
     * carries stats and a user is signed in.
     */
    private fun liveStart(it: LivePullInitInfo) {
        val pullUrls = it.live.pullUrls
        if (!pullUrls.isNullOrEmpty()) {
            mViewModel.initInfo?.let { info ->
                mViewModel.handler.postDelayed(DelayedActionRunnable(info, 2), 500L)
            }
            val flvUrl = pullUrls[0].flvUrl
            val level = it.watchUser?.level
            val askForGiftCountDown = it.askForGiftCountDown
            mViewModel.playState.setValue(VideoPlayState(4, flvUrl, true))
            mViewModel.reportLiveWatchEvent()
            val helper = liveProxy.helper
            val context = helper.context
            helper.trialExpire = 0
            helper.interactionManager.firstDeposit = it.first_deposit
            helper.interactionManager.firstDepositUrl = it.first_deposit_url
            // The general tip flow is launched once and kept across rooms; the new-user tip is
            // cancelled and launched again for each room.
            if (helper.tipJob == null) {
                helper.tipJob = helper.tipFlow.launchIn((context as ComponentActivity).lifecycleScope)
            }
            helper.newUserTipJob?.cancel()
            // Shown only to a new user whose watch level is 0 and who has not closed the tip.
            if (UserSession.isNewUser() && level != null && level == 0 && !helper.viewModel.newUserTipClosed) {
                helper.mViewBinding.tipView.show()
                helper.newUserTipJob =
                    helper.newUserTipFlow.launchIn((context as ComponentActivity).lifecycleScope)
            }
            // Any timer left from the previous room is cancelled, and the guide is marked unshown
            // before the check below decides again.
            helper.supportGuideTimer?.cancel()
            helper.supportGuideTimer = null
            helper.giftPanel.supportGuideShown = false
            val records = LiveIdRecords.supportedLives
            // A zero or negative askForGiftCountDown marks the guide as already shown, so no timer
            // starts.
            if (askForGiftCountDown > 0) {
                // 当前用户在该直播间已提示过则不再倒计时
                val record = records.firstOrNull { record ->
                    val user = UserSession.getCurrentUser()
                    user != null && record.userId == user.uid &&
                            helper.liveInfo?.liveId == record.liveId
                }
                if (record != null) {
                    helper.giftPanel.supportGuideShown = true
                } else {
                    helper.startSupportAnchorGuideTimer(askForGiftCountDown)
                }
            } else {
                helper.giftPanel.supportGuideShown = true
            }
            val user = UserSession.getCurrentUser()
            if (user != null && user.showGame) {
                helper.gameViewModel.getGameListOnline()
            }
            helper.interactionManager.onLiveStart()
            // The swipe-up guide appears while the IS_SHOW_GUIDE flag is unset, and at most once
            // per activity instance.
            if (MmkvUtils.getBoolean(IS_SHOW_GUIDE, false) == false && swipeUpGuide == null) {
                showSwipeUpGuide()
            }
        }
        val stats = it.stats
        if (stats != null) {
            val url = stats.url
            val interval = stats.interval
            val liveId = it.live.liveId
            val roomId = it.live.roomId
            // Stats are sent only for a signed-in user.
            val uid = UserSession.getCurrentUser()?.uid ?: return
            LiveStats.start(url, interval, liveId, roomId, uid, LiveStats.STATE_PLAYING)
        }
    }


    /**
     * Handles room events from LivePullViewModel by action number; every event is dropped while
     * pageChanging is set.
     */
    internal fun onLiveEvent(it: ActionEvent) {
        if (pageChanging) return
        when (it.action) {
            // Action 2 ends the room. Stats stop, the saved gift tab is cleared, and the end
            // screen gets data as the duration.
            2 -> {
                LiveStats.setState(LiveStats.STATE_STOP, false)
                clearGiftSelectTab()
                liveProxy.resetState()
                liveProxy.dismissTrialDialog(this)
                liveProxy.showEndFragment(mLiveId, it.data as Int)
            }
            // Action 3 replaces the whole list with the given room alone, turns off paging and
            // enters that room at position 0.
            3 -> {
                val info = it.data as? VideoInfo ?: return
                pageIndex = 1
                mLiveId = info.live.liveId
                currentVideoInfo = info
                listVideoInfo = listOf(info)
                keepCurrentRoomOnFirstList = false
                pagerAdapter.setVideos(listVideoInfo!!)
                mLastPosition = -1
                mPreloadingLoadMore = false
                mViewBinding.pager.setCurrentItem(0, false)
                mViewBinding.pager.post {
                    switchToRoom(0)
                }

            }
            // Action 4 reloads the current room even though its live id has not changed.
            4 -> {
                liveInit(currentVideoInfo, false)
            }
            5 -> {
                liveProxy.helper.mViewBinding.toolbar.root.show()
            }
            6 -> {
                liveProxy.helper.mViewBinding.toolbar.root.hide()
            }
            // Action 7 uses up one trial ticket and takes data as the new expire. A count of 3
            // becomes 2; a missing or zero count stays 0.
            7 -> {
                val liveInitInfo = mViewModel.initInfo ?: return
                val time = it.data as? Int
                val trailCount = liveInitInfo.trailTicketInfo?.count ?: 0
                val hasUseTrialCount = (trailCount - 1).coerceAtLeast(0)
                liveInitInfo.trailTicketInfo?.count = hasUseTrialCount
                liveInitInfo.trailTicketInfo?.hasUsed = true
                time?.let { timeLong ->
                    liveInitInfo.expire = timeLong
                    val helper = liveProxy.helper
                    helper.trialExpire = timeLong
                    helper.trialTicketInfo = liveInitInfo.trailTicketInfo
                    val countDownView = helper.mViewBinding.countDownView
                    // The countdown is changed only while it is visible. A new time of 0 or less
                    // runs its finish action at once.
                    if (countDownView.visibility == View.VISIBLE) {
                        countDownView.cancel()
                        countDownView.setValue(timeLong)
                        if (timeLong > 0) {
                            countDownView.start(timeLong)
                        } else {
                            countDownView.onFinishFun?.invoke()
                        }
                        LiveEventBus.get<Int>("update_try_time").post(time)
                    }
                }

            }
        }
    }

    /**
     * Handles a room changing type during viewing. Type 1 opens the pay screen with the new ticket
     * price and an expire of -1; type 2 tears the room down and asks for a password. With no init
     * info, or any other type, nothing is shown.
     */
    internal fun onLiveUpdate(map: Map<String, Int>) {
        val liveType = map["liveType"]
        val price = map["liveTicket"]
        if (liveType == 1) {
            val initInfo = mViewModel.initInfo ?: return
            liveProxy.showPayFragment(
                initInfo.live.liveId,
                initInfo.user,
                initInfo.live.coverUrl,
                price,
                -1,
                true,
                initInfo.trailTicketInfo,
            )
        } else if (liveType == 2) {
            liveProxy.resetState()
            LiveStats.stopSendStats()
            liveProxy.dismissTrialDialog(this)
            val initInfo = mViewModel.initInfo ?: return
            liveProxy.showPasswordFragment(initInfo.user, initInfo.live.coverUrl, pushId)
        }
    }

    /**
     * Handles the room fetched by roomId when no list was passed. The room is shown alone; when
     * paging is on, the first list page is requested, and keepCurrentRoomOnFirstList makes that
     * list keep this room selected.
     */
    internal fun onGetRoomVideoData(it: ResultState<*>) {
        if (it.loading) {
            // While loading, the floating ad is cleared.
            liveProxy.helper.updateFloatingAd(null, false)
            return
        }
        it.error?.let { t ->
            val message = when (t) {
                is HttpException, is UnknownHostException -> "network failure"
                else -> t.message
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            return
        }
        (it.data as VideoInfo?)?.let { data ->
            liveProxy.helper.removeBackLiveView()
            currentVideoInfo = data
            data.pushId = pushId
            keepCurrentRoomOnFirstList = mPreloadingLoadMore
            pagerAdapter.setVideos(listOf(currentVideoInfo!!))
            mLastPosition = -1
            mViewBinding.pager.setCurrentItem(0, false)
            mViewBinding.pager.post {
                switchToRoom(0)
            }
            if (mPreloadingLoadMore) {
                mVideoListViewModel.loadPageData(pageIndex, videoType, tag = videoTag)
            }
        }
    }

    /**
     * The block signal and the kick-out signal stop the room in the same way and differ only in
     * the tip type shown.
     */
    internal fun onBlocked(it: Int) {
        liveProxy.resetState()
        liveProxy.dismissTrialDialog(this)
        LiveStats.stopSendStats()
        showCannotJoinLiveTip("blacklist")
        clearGiftSelectTab()
    }

    internal fun onKickOut(it: Int) {
        liveProxy.resetState()
        liveProxy.dismissTrialDialog(this)
        LiveStats.stopSendStats()
        showCannotJoinLiveTip("live_blocked")
        clearGiftSelectTab()
    }

    /**
     * Replaces the room with a block tip. The cover is the live cover when it is non-empty, else
     * the anchor's avatar. The player is released and any earlier tip fragment is removed before
     * the new one fills layout_live_end_container; if the activity has no such container, the
     * fragment is stored but not added.
     */
    private fun showCannotJoinLiveTip(type: String) {
        val coverUrl = currentVideoInfo?.live?.coverUrl?.takeIf {
            it.isNotEmpty()
        } ?: currentVideoInfo?.user?.avatar
        val helper = liveProxy.helper
        val context = helper.context
        helper.releasePlayer()
        helper.mViewBinding.ivClose.hide()
        helper.mViewBinding.layoutLiveEndContainer.show()
        helper.blockTipFragment?.let { oldFragment ->
            (context as? FragmentActivity)?.let { activity -> activity.removeFragment(oldFragment) }
        }
        val fragment = LiveBlockTipFragment().apply {
            arguments = Bundle().apply {
                putString("live_blocked_type", type)
                putString("coverUrl", coverUrl)
                putInt("liveId", mLiveId)
            }
        }
        helper.blockTipFragment = fragment
        val activity = context as? FragmentActivity
        if (activity != null && activity.findViewById<View>(R.id.layout_live_end_container) != null) {
            helper.mViewBinding.layoutLiveEndContainer.show()
            activity.removeFragmentsInContainer(R.id.layout_live_end_container)
            addToActivity(activity, R.id.layout_live_end_container, helper.blockTipFragment!!)
        }
    }

    /**
     * Shows the animation dialog for each value delivered by the marquee data.
     */
    internal fun onChristmasCompound(it: LuckyGiftWinnerInfo?) {
        ChristmasAnimationDialogFragment().show(
            supportFragmentManager,
            "ChristmasAnimationDialogFragment"
        )
    }

    private fun clearGiftSelectTab() {
        MmkvUtils.remove("save_gift_select_tab")
    }

    /**
     * Resets the overlay and asks the view model for a room's init data. A room with the same live
     * id as the last request is skipped unless needCompareLiveId is false, as in action 4. The
     * room's pushId is sent once and then set to zero, so entering the same VideoInfo again does
     * not resend it. A null videoInfo still resets the overlay but makes no request.
     */
    private fun liveInit(videoInfo: VideoInfo?, needCompareLiveId: Boolean = true) {
        if (needCompareLiveId && videoInfo != null && mLastLiveId == videoInfo.live?.liveId) return

        clearGiftSelectTab()
        // Writes the room's ids into the activity's intent, so that intent describes the room
        // being entered.
        updateIntentData(videoInfo)
        liveProxy.helper.mViewBinding.toolbar.root.hide()
        liveProxy.resetState()
        liveProxy.dismissTrialDialog(this)
        LiveStats.stopSendStats()

        currentVideoInfo = videoInfo

        // The floating ad uses the live cover, or the anchor's avatar when the cover is null or
        // empty.
        val url =
            if (currentVideoInfo?.live?.coverUrl.isNullOrEmpty()) currentVideoInfo?.user?.avatar else currentVideoInfo?.live?.coverUrl
        liveProxy.helper.updateFloatingAd(url, false)

        if (videoInfo != null) {
            val roomId = videoInfo.live.roomId
            val liveId = videoInfo.live.liveId
            val uid = videoInfo.user.uid
            mLiveId = liveId
            mLastLiveId = liveId
            mViewModel.startLiveInit(uid, null, roomId, liveId, videoInfo.pushId)
            videoInfo.pushId = 0
        }

        // When GuestWatchLimiter.canWatch(true) returns true, the login step runs and the rest of
        // the setup is skipped: tip removal, anchor data, the back entry and analytics.
        if (GuestWatchLimiter.canWatch(true)) {
            UserSession.ensureLoggedIn(this, intent)
            return
        }
        val helper = liveProxy.helper
        val context = helper.context
        helper.mViewBinding.layoutLiveEndContainer.hide()
        (context as? FragmentActivity)?.let { activity ->
            activity.removeFragmentsInContainer(R.id.layout_live_end_container)
        }
        helper.blockTipFragment?.let { fragment ->
            (context as? FragmentActivity)?.let { activity -> activity.removeFragment(fragment) }
        }
        helper.blockTipFragment = null

        if (videoInfo?.user != null) {
            val user = videoInfo.user
            helper.anchorUser = user
            helper.interactionManager.setAnchorUser(user)
        }
        videoInfo?.live?.let { live ->
            liveProxy.updateLiveInfo(live, null, null, null, null, false, null, null)
        }
        // Here roomId is the activity's field. The back entry is kept only while the entered room
        // has that same room id; any other room, or no room, drops it.
        if (backRoomInfo != null) {
            val live = videoInfo?.live
            if (live == null || roomId != live.roomId) {
                backRoomInfo = null
            }
        }

        // 返回上一个直播间的入口
        val backRoomInfo = this.backRoomInfo
        val hideBackLiveRunnable = helper.hideBackLiveRunnable
        // The back view is created once, pinned to the bottom start 116dp up, added to the room
        // view if it is missing, and hidden again 30 seconds after each room entry.
        if (backRoomInfo != null) {
            if (helper.backLiveView == null) {
                helper.backLiveView = BackLiveView(helper.context)
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomMargin = dipToPx(116f).toInt()
                helper.backLiveView?.layoutParams = params
            }
            helper.backLiveView?.let { backLiveView ->
                val root = helper.mViewBinding.root as ViewGroup
                if (root.indexOfChild(backLiveView) == -1) {
                    root.addView(backLiveView)
                }
                backLiveView.setData(backRoomInfo)
                backLiveView.setOnClickListener(BackRoomClickListener(16, helper, backRoomInfo))
            }
            helper.backLiveView?.removeCallbacks(hideBackLiveRunnable)
            helper.backLiveView?.postDelayed(hideBackLiveRunnable, 30000L)
        } else {
            helper.removeBackLiveView()
        }

        // Each room entry logs a screen view with the anchor's uid as the item id; Adjust tracking
        // runs only for channel 0.
        FirebaseAnalytics.getInstance(this).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
        ) {
            this.param(FirebaseAnalytics.Param.SCREEN_NAME, "LiveWatchActivity")
            this.param(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveWatchActivity")
            videoInfo?.user?.let {
                this.param(FirebaseAnalytics.Param.ITEM_ID, it.uid.toString())
            }
        }
        if (ChannelUtils.getChannel(this) == 0) {
            val event = AdjustEvent("ADJUST_EVENT_TOKEN")
            videoInfo?.user?.let {
                event.addCallbackParameter("item_id", it.uid.toString())
            }
            Adjust.trackEvent(event)
        }
    }

    /**
     * Shows the swipe-right guide over the whole screen; LiveWatchGuideListener gets 0 for this
     * guide and 1 for the swipe-up guide.
     */
    @SuppressLint("ResourceType")
    fun showSwipeRightGuide() {
        val builder = GuideBuilder()
            .setTargetView(mViewBinding.root)
            .setFullingColor()
            .setAlpha(128)
            .setAutoDismiss(true)
            .setCallback(LiveWatchGuideListener(this, 0))
            .addComponent(AudienceGuideStepThree())
        swipeRightGuide = builder.build()
        swipeRightGuide?.show(this)
    }

    @SuppressLint("ResourceType")
    private fun showSwipeUpGuide() {
        val builder = GuideBuilder()
            .setTargetView(mViewBinding.root)
            .setFullingColor()
            .setAlpha(128)
            .setAutoDismiss(true)
            .setCallback(LiveWatchGuideListener(this, 1))
            .addComponent(AudienceGuideStepFour())
        swipeUpGuide = builder.build()
        swipeUpGuide?.show(this)
    }

    /**
     * The double-click guide skips the in-window location check and uses a plain dismiss listener.
     */
    @SuppressLint("ResourceType")
    fun showDoubleClickGuide() {
        val builder = GuideBuilder()
            .setTargetView(mViewBinding.root)
            .setFullingColor()
            .setAlpha(128)
            .setExitAnimation()
            .setAutoDismiss(true)
            .setCallback(GuideDismissListener())
            .addComponent(AudienceGuideStepOne())
        doubleClickGuide = builder.build()
        doubleClickGuide?.setShouldCheckLocInWindow(false)
        doubleClickGuide?.show(this)
    }


    /**
     * Keeps the activity's intent matching the given room. It returns early when the stored
     * VideoInfo equals info. The video_info extra is replaced only if one is already present,
     * while the id and page extras are always written and are null when info is null.
     */
    private fun updateIntentData(info: VideoInfo?) {
        if (intent.getParcelableExtra<VideoInfo>("video_info") == info) return
        if (intent.getParcelableExtra<VideoInfo>("video_info") != null)
            intent.putExtra("video_info", info)
        intent.putExtra("live_id", info?.live?.liveId)
        intent.putExtra("page_index", info?.pageIndex)
        intent.putExtra("room_id", info?.live?.roomId)
    }

    /**
     * Keeps the screen on while visible and builds the pager only on the first resume after
     * creation or a new intent.
     */
    override fun onResume() {
        super.onResume()
        window.decorView.rootView.keepScreenOn = true
        if (!isInited) {
            isInited = true
            initVideoData()
        }
        liveProxy.helper.interactionManager.onResume()
    }

    /**
     * Chooses the starting data. A supplied list is shown whole and entered at the room matching
     * mLiveId, or at index 0 with mLiveId updated. A single supplied room is shown alone while the
     * list is loaded around it. With neither, the room is fetched by roomId and onGetRoomVideoData
     * continues from there.
     */
    private fun initVideoData() {
        val videos = listVideoInfo
        if (!videos.isNullOrEmpty()) {
            keepCurrentRoomOnFirstList = false
            pagerAdapter.setVideos(videos)
            mLastPosition = -1
            var selectedIndex = -1
            videos.forEachIndexed { index, it ->
                if (it.live?.liveId == mLiveId) {
                    currentVideoInfo = it
                    selectedIndex = index
                }
            }
            if (selectedIndex == -1) {
                selectedIndex = 0
                currentVideoInfo = videos[0]
                mLiveId = currentVideoInfo!!.live.liveId
            }
            mViewBinding.pager.setCurrentItem(selectedIndex, false)
            mViewBinding.pager.post {
                switchToRoom(selectedIndex)
            }
        } else {
            val videoInfo = currentVideoInfo
            if (videoInfo != null) {
                keepCurrentRoomOnFirstList = mPreloadingLoadMore
                pagerAdapter.setVideos(listOf(videoInfo))
                mLastPosition = -1
                mViewBinding.pager.setCurrentItem(0, false)
                mViewBinding.pager.post {
                    switchToRoom(0)
                }
                if (mPreloadingLoadMore) {
                    mVideoListViewModel.loadPageData(pageIndex, videoType, tag = videoTag)
                }
            } else {
                // 列表默认从第一页开始
                pageIndex = 1
                mVideoListViewModel.getVideoInfo(roomId)
            }
        }
    }

    /**
     * Stops listening to IM conversation changes and stops the mp4 gift animation while paused.
     */
    override fun onPause() {
        super.onPause()
        window.decorView.rootView.keepScreenOn = false
        val interactionManager = liveProxy.helper.interactionManager
        V2TIMManager.getConversationManager()
            .removeConversationListener(interactionManager.conversationListener)
        interactionManager.mViewBinding.giftPlayView.stopPlayMp4()
    }

    /**
     * Stops the quick-gift view only when it is attached, removes every pending message on the
     * helper's handler and cancels timers, so none of them fire while the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        val helper = liveProxy.helper
        helper.interactionManager.onStop()
        val quickGiftView =
            helper.mViewBinding.root.findViewWithTag<NewQuickGiftFloatView>("quickGiftView")
        if (quickGiftView != null && quickGiftView.parent != null) {
            quickGiftView.stopAutoSend()
            quickGiftView.stopAnimationIfNeed()
        }
        helper.handler.removeCallbacksAndMessages(null)
        helper.supportGuideTimer?.cancel()
        helper.supportGuideTimer = null
        helper.backLiveView?.removeCallbacks(helper.hideBackLiveRunnable)
    }

    /**
     * Final teardown: stops stats, marks the helper inactive, cancels its tasks, and clears the
     * guides and the saved gift tab.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveStats.stopSendStats()
        val helper = liveProxy.helper
        helper.isActive = false
        helper.cancelTasks()
        helper.interactionManager.onDestroy()
        helper.supportGuideTimer?.cancel()
        helper.supportGuideTimer = null
        swipeUpGuide?.clear()
        swipeRightGuide?.clear()
        doubleClickGuide?.clear()
        clearGiftSelectTab()
    }

    /**
     * Returns the index of the room matching mLiveId, or 0 when none matches, including for an
     * empty list.
     */
    private fun getEnterPosition(datas: List<VideoInfo>): Int {
        val count = datas.size
        for (i in 0..<count) {
            if (mLiveId == datas[i].live.liveId) {
                return i
            }
        }
        return 0
    }

    override fun getLiveInteractionManager(): LiveInteractionManager =
        liveProxy.helper.interactionManager

    /**
     * Watches vertical swipes while the user is on the mic or has applied for it. Touches that
     * start in the chat view, states with no mic link, and moves while a dialog is showing pass
     * through unchanged. A move counts as a vertical swipe when it is more vertical than
     * horizontal and over 100 pixels vertically: dx 20 and dy -150 give 20 - 150 < 0 and 150 >
     * 100. If a room exists in that direction, a dialog is shown and the move is consumed.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.dispatchTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                val location = IntArray(2)
                val chatView = liveProxy.helper.interactionManager.mViewBinding.chatView
                chatView.getLocationOnScreen(location)
                val viewX = location[0]
                val viewY = location[1]
                val endX = viewX + chatView.measuredWidth
                val endY = viewY + chatView.measuredHeight

                // 判断触摸点是否在聊天区域内
                isTouchPointInView =
                    downY.toInt() in viewY..endY && downX.toInt() in viewX..endX
            }

            MotionEvent.ACTION_MOVE -> {
                val info = mViewModel.initInfo
                val liveInfo = info?.live
                val isRtcLive = info != null && liveInfo != null &&
                        liveInfo.roomType == 1
                val rtcOccupied = isRtcRoomEntered || isRtcApplying
                if (isTouchPointInView || !rtcOccupied || isShowingAlertDialog) {
                    return super.dispatchTouchEvent(event)
                }

                val dx = event.x - downX
                val dy = event.y - downY
                if (abs(dx) - abs(dy) < 0 && abs(dy) > 100) {
                    if (getSwitchTargetPosition(dy) == null) return super.dispatchTouchEvent(event)
                    // 连麦中触发 显示弹窗
                    isShowingAlertDialog = true
                    // Room type 1 uses the leave and revoke wording. Other rooms use the voice
                    // wording, with the cancel-call text whenever no request is pending.
                    if (isRtcLive) {
                        when {
                            isRtcRoomEntered -> {
                                val dialog = AlertDialog(
                                    this, getString(R.string.leave_room_title),
                                    getString(R.string.leave_room_message)
                                )
                                dialog.setOnDismissListener { isShowingAlertDialog = false }
                                dialog.show()
                            }

                            isRtcApplying -> {
                                val dialog = AlertDialog(
                                    this, getString(R.string.revoke_request_title),
                                    getString(R.string.revoke_request_message)
                                )
                                dialog.setOnDismissListener { isShowingAlertDialog = false }
                                dialog.show()
                            }
                        }
                    } else {
                        when {
                            isRtcApplying -> {
                                val dialog = AlertDialog(
                                    this, getString(R.string.voice_apply_flight_mode_title),
                                    getString(R.string.voice_apply_flight_mode_message)
                                )
                                dialog.setOnDismissListener { isShowingAlertDialog = false }
                                dialog.show()
                            }

                            else -> {
                                val dialog = AlertDialog(
                                    this, getString(R.string.cancel_voice_call_title),
                                    getString(R.string.cancel_voice_call_message)
                                )
                                dialog.setOnDismissListener { isShowingAlertDialog = false }
                                dialog.show()
                            }
                        }
                    }
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Gives the position a swipe would move to: an upward drag (negative dy) targets the next room
     * and a downward drag the previous one. Returns null past either end, for example dy -150 on
     * the last room.
     */
    private fun getSwitchTargetPosition(dy: Float): Int? {
        val targetPosition = if (dy < 0) mCurrentItem + 1 else mCurrentItem - 1
        return targetPosition.takeIf { it in 0..<pagerAdapter.videos.size }
    }

    /**
     * Makes the fragment container show the voice fragment for room type 1 and the video fragment
     * otherwise. An existing fragment of the right kind is updated with the new VideoInfo, and
     * replacing it drops the other kind so that kind is rebuilt next time. After a replace,
     * callBack runs on a later pager post once the commit is done, and only if the activity is
     * still alive; without a replace it runs at once. When the room view has no container, nothing
     * runs.
     */
    private fun ensureFragmentType(
        videoInfo: VideoInfo,
        liveType: Int = videoInfo.live.roomType,
        callBack: () -> Unit = {},
    ) {
        val callback: () -> Unit = {
            mViewBinding.pager.post {
                if (!isDestroyed && !isFinishing) {
                    callBack()
                }
            }
        }
        val isVoice = liveType == 1
        val rootView = liveProxy.helper.mViewBinding.root
        if (rootView.findViewById<ViewGroup>(R.id.fragment) == null) return
        if (isVoice) {
            if (mVoiceFragment == null) {
                mVoiceFragment = AudienceVoiceLiveFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("arg_is_owner", false)
                        putParcelable("arg_video_info", videoInfo)
                    }
                }
            } else {
                mVoiceFragment?.updateVideoInfo(videoInfo)
            }

            // Committing with allowStateLoss lets the swap go ahead even after the activity's
            // state was saved.
            if (supportFragmentManager.findFragmentById(R.id.fragment) != mVoiceFragment) {
                supportFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.fragment, mVoiceFragment!!, null)
                    runOnCommit { callback() }
                }
                mVideoFragment = null
                return
            }
            callBack()
            return
        }

        if (mVideoFragment == null) {
            mVideoFragment = AudienceVideoLiveFragment().apply {
                arguments = bundleOf(
                    "arg_is_owner" to false,
                    "arg_video_info" to videoInfo
                )
            }
        } else {
            mVideoFragment?.updateVideoInfo(videoInfo)
        }

        if (supportFragmentManager.findFragmentById(R.id.fragment) != mVideoFragment) {
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment, mVideoFragment!!, null)
                runOnCommit { callback() }
            }
            mVoiceFragment = null
            return
        }
        callBack()
    }

    companion object {
        /**
         * How many rooms from either end of the list trigger a request for the next or previous
         * page.
         */
        private const val PRELOAD_OFFSET = 3
        private const val IS_SHOW_GUIDE = "isShowGuide"

        /**
         * Forwards to switchToRoom under a fixed JVM name.
         */
        @JvmStatic
        @JvmName("switchToRoomByIndex\$lambda\$5")
        fun switchToRoomByIndex(owner: LiveWatchActivity, index: Int) = owner.switchToRoom(index)
    }

}
