/*
 * Shows a paged two-column grid of live-room rows that VideoListViewModel supplies. The refresh
 * layout's refresh and load-more gestures call into the view model, and the fragment handles the
 * states it emits in onNewState and onNewSlideShowState. videoType and videoTag must be set before
 * the view is built: they decide which row types are registered, whether a banner header and
 * recommended items appear, and how an empty "following" list falls back to the hot list.
 * EmptyInfo, ErrorInfo and EmptyHeader are placeholder rows. Scrolling, resuming and refresh
 * events post on the "video_list_beyong_first_page" bus key whether the eleventh row has come into
 * view.
 */
package tv.velnelin.live.home.ui.fragment

import adapter.HomeBannerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.sahooz.library.countrypicker.Country
import com.therouter.TheRouter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.utils.MmkvUtils
import app.live.GuestWatchLimiter
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.databinding.CommonItemVideoBinding
import tv.velnelin.live.common.interfaces.ILoginService
import tv.velnelin.live.common.manager.RewardLotteryMessageHandler
import app.startup.StartupTask
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.ReportBottomPopup
import tv.velnelin.live.common.ui.vm.VideoListViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFragmentVideoListBinding
import tv.velnelin.live.home.databinding.HomeHotFragmentLiveHeadLayoutBinding
import java.net.UnknownHostException

@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment<HomeFragmentVideoListBinding, VideoListViewModel>(R.layout.home_fragment_video_list) {
    override val mViewModel: VideoListViewModel by viewModels()
    override val mViewBinding: HomeFragmentVideoListBinding by FragmentViewBinding(HomeFragmentVideoListBinding::class.java, this)

    /**
     * Layout position of the row whose head was last tapped, or -1 when nothing is pending.
     * onNewBlockData removes that row and resets the value to -1 on success.
     */
    private var mActionPosition = -1
    /**
     * Read once in onSetupList and again on every refresh. "following", "party", and "hot" with
     * videoTag "all" each change the registered row types, the banner header and the empty-list
     * handling, so set it before the view is created.
     */
    @JvmField
    var videoType: String = "hot"
    @JvmField
    var videoTag: String = "all"
    /**
     * Three states: null means nothing has been reported since the last resume, so the next check
     * always posts. true or false is the value last posted on the bus, so
     * checkVideoListBeyongFirstPage posts only when the state flips.
     */
    private var mIsVideoListBeyongFirstPage: Boolean? = null

    /**
     * Read in initView, so changing it later does not change the layout's gestures. When it is
     * false, lazyInit loads directly, and onResume and onTriggerRefresh skip their automatic
     * refreshes.
     */
    @JvmField
    var enableRefresh = true
    @JvmField
    var enableLoadMore = true

    /**
     * Set in onPause and consumed once in onResume to measure how long the fragment was away.
     * refreshFirstData also clears it, so a manual refresh cancels the pending time check.
     */
    private var mPauseTime: Long? = null

    override fun onResume() {
        // mIsLoaded is captured before super.onResume runs, so the branch below depends on whether
        // the list was loaded before this resume.
        val visible = mIsLoaded
        super.onResume()
        if (mPauseTime != null) {
            val currentTime = System.currentTimeMillis()
            val time = currentTime - mPauseTime!!
            mPauseTime = null
            // 600000 ms is ten minutes. A pause of 700000 ms triggers a refresh on resume; a pause
            // of 300000 ms does not, and neither does any pause when refresh is disabled.
            if (time > 600000 && enableRefresh) {
                mViewBinding.refreshLayout.refresh()
            }
        }
        if (visible) {
            // Clearing the state forces the following check to post the current position even if
            // it has not changed.
            mIsVideoListBeyongFirstPage = null
            checkVideoListBeyongFirstPage()
        } else {
            // A fragment whose list was not loaded reports false directly, because its
            // RecyclerView has no rows to measure yet.
            mIsVideoListBeyongFirstPage = null
            LiveEventBus.get<Boolean>("video_list_beyong_first_page").post(false)
        }
    }

    override fun onPause() {
        super.onPause()
        mPauseTime = System.currentTimeMillis()
    }

    /**
     * Marker models for a placeholder row. onSetupList maps each object type to its own layout,
     * and toString gives a readable name instead of the default identity string.
     */
    object EmptyInfo {
        override fun toString() = "EmptyInfo"
    }

    object ErrorInfo {
        override fun toString() = "ErrorInfo"
    }

    object EmptyHeader {
        override fun toString() = "EmptyHeader"
    }

    override fun initView() {
        // 创建自定义的 spanSizeLookup
        val layoutManager = GridLayoutManager(context, 2)
        // Two spans; VideoListSpanSizeLookup, which receives this fragment, decides how many spans
        // each row takes.
        layoutManager.spanSizeLookup = VideoListSpanSizeLookup(this)

        mViewBinding.recyclerview.layoutManager = layoutManager

        // 设置 RecyclerView 适配器
        mViewBinding.recyclerview.setup { onSetupList(this, it) }

        // Every scroll event re-checks the last visible row. Because the check only posts on a
        // change, continuous scrolling does not flood the bus.
        mViewBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkVideoListBeyongFirstPage()
            }
        })

        mViewBinding.refreshLayout.setEnableRefresh(enableRefresh)
        mViewBinding.refreshLayout.setEnableLoadMore(enableLoadMore)

        if (enableRefresh) {
            mViewBinding.refreshLayout.onRefresh {
                refreshFirstData()
            }
        }

        if (enableLoadMore) {
            mViewBinding.refreshLayout.onLoadMore {
                // Asks for currentPage + 1 with the view model's own type and tag. These can
                // differ from this fragment's fields once an empty following list has switched the
                // view model to "hot"/"all".
                mViewModel.loadPageData(mViewModel.currentPage + 1, mViewModel.videoType, mViewModel.videoTag)
            }
        }
    }

    /**
     * Registers one layout per model type. The card used for EmptyInfo depends on videoType. The
     * List<SlideShow> banner header is registered only for hot/all and party lists, the same
     * condition under which refreshFirstData fetches slides and onNewState merges recommended
     * items.
     */
    private fun onSetupList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            addType<VideoInfo>(R.layout.common_item_video)
            if (videoType == "following") {
                addType<EmptyInfo>(R.layout.common_item_load_status_card)
                addType<EmptyHeader>(R.layout.common_item_empty_header)
            } else if (videoType == "party") {
                addType<EmptyInfo>(R.layout.common_item_load_status_card)
            } else {
                addType<EmptyInfo>(R.layout.common_item_two_load_status_card)
            }
            addType<ErrorInfo>(R.layout.common_item_load_error)
            if ((videoType == "hot" && videoTag == "all") || videoType == "party") {
                addType<List<SlideShow>>(R.layout.home_hot_fragment_live_head_layout)
            }

            // Holder creation configures the banner once per holder; each bind only supplies data.
            onCreate { onCreateHolder(this) }

            onBind { bindVideoItem() }

            R.id.btnReport.onClick { onReportTap(this) }

            // 设置主页面点击事件
            R.id.mainLayout.onClick {
                onLiveItemClick(getModel<VideoInfo>())
            }

            // A tap on the row's head area removes that row immediately through onNewBlockData
            // with the success code 0.
            R.id.headLayout.onClick { onHeadTap(this) }

            // 点击重新加载
            R.id.feedbackLayout.onClick {
                // The tap target on the ErrorInfo card, letting the user retry after a failed
                // load.
                mViewBinding.refreshLayout.refresh()
            }
        }
    }

    /**
     * Only the banner header layout needs creation-time setup; holders of every other view type
     * pass through unchanged.
     */
    private fun onCreateHolder(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                when (itemViewType) {
                    R.layout.home_hot_fragment_live_head_layout -> {
                        val headBinding = getBinding<HomeHotFragmentLiveHeadLayoutBinding>()
                        val banner = headBinding.banner
                        // The banner starts without data; bindVideoItem supplies the slide list on
                        // each bind.
                        banner.setAdapter(HomeBannerAdapter(null))

                        // 设置自动轮播及生命周期感知
                        banner.isAutoLoop(true)
                        // Ties auto-looping to this fragment's lifecycle, so the carousel pauses
                        // and resumes with it.
                        banner.addBannerLifecycleObserver(this@VideoListFragment)

                        // 配置矩形指示器
                        banner.setIndicator(RectangleIndicator(requireActivity()))
                        // Keeps up to five neighbouring banner pages alive off screen, so swiping
                        // does not rebuild them.
                        banner.viewPager2.offscreenPageLimit = 5
                        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                        banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(8f), BannerUtils.dp2px(4f)))
                        banner.setBannerRound(dipToPx(6f))
                        banner.setIndicatorNormalColorRes(2131099765)
                        banner.setIndicatorSelectedColorRes(2131100672)
                        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(8f))
                        banner.setIndicatorNormalWidth(BannerUtils.dp2px(5f))
                        banner.setIndicatorHeight(BannerUtils.dp2px(5f))

                        // 设置 Banner 点击监听器
                        banner.setOnBannerListener { data, _ ->
                            (data as? SlideShow)?.let {
                                // The safe cast above drops any banner item that is not a
                                // SlideShow, so only slides reach onBannerClick.
                                onBannerClick(it)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Opens the report sheet for the row owner's uid. requireActivity throws when the fragment is
     * detached, so the bare call first fails before any popup is built. isDestroyOnDismiss
     * releases the popup after it closes.
     */
    private fun onReportTap(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                val liveInfo = getModel<VideoInfo>()
                // 确保 Fragment 已附加到 Activity
                requireActivity()
                val popUpInfo = PopupInfo()
                popUpInfo.autoFocusEditText = false
                popUpInfo.isDestroyOnDismiss = true

                val popupView: BasePopupView = ReportBottomPopup(requireActivity(), liveInfo.user.uid)
                popupView.popupInfo = popUpInfo
                popupView.show()
            }
    }

    private fun onHeadTap(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                // layoutPosition is the adapter position, which onNewBlockData checks against the
                // adapter's item count before removing the row.
                mActionPosition = layoutPosition
                onNewBlockData(0 to "")
            }
    }

    /** One row's bind: the list's onBind, and its static form lambda\$initRecyclerView\$0. */
    private fun BindingAdapter.BindingViewHolder.bindVideoItem() {
        // Binds the banner header with its slide list, or a video card with its data. Placeholder
        // rows match neither branch and keep their static layout.
        when (itemViewType) {
            R.layout.home_hot_fragment_live_head_layout -> {
                val headBinding = getBinding<HomeHotFragmentLiveHeadLayoutBinding>()
                headBinding.banner.setDatas(getModel<List<SlideShow>>())
            }
            R.layout.common_item_video -> {
                val binding = getBinding<CommonItemVideoBinding>()
                val avatar = binding.ivCover
                val vipAvatarFrame = binding.ivFrame
                val countryIcon = binding.ivCountry
                val animationView = binding.lottieBox
                val tagText = binding.tvTag
                val rankIcon = binding.ivTag

                val liveInfo = getModel<VideoInfo>()
                val avatarFrame = liveInfo.user.liveCoverFrame
                // The frame view is hidden when the URL is null or empty. A recycled holder
                // therefore never keeps the previous row's frame.
                if (!avatarFrame.isNullOrEmpty()) {
                    vipAvatarFrame.show()
                    vipAvatarFrame.load(avatarFrame)
                } else {
                    vipAvatarFrame.hide()
                }

                val coverUrl = liveInfo.live.coverUrl
                // An empty cover, or one whose URL contains "default.png", loads the local
                // fallback drawable without a network request. Otherwise Coil shows a placeholder
                // while loading and the same fallback on error.
                if (TextUtils.isEmpty(coverUrl) || coverUrl.contains("default.png")) {
                    avatar.load(2131231522)
                } else {
                    avatar.load(coverUrl) {
                        placeholder(2131231152)
                        error(2131231522)
                    }
                }

                binding.tvTitle.text = "${liveInfo.live.title} "
                binding.tvName.text = liveInfo.user.name
                // A missing heat value is shown as 0 instead of failing.
                binding.tvHeat.text = (liveInfo.live.heat ?: 0).formatCompactInt()

                // Holders are recycled, so the action overlay is reset to hidden on every bind.
                // ivMore and ivClose then toggle it for this row only.
                binding.clAction.hide()

                binding.ivMore.setOnClickListener { showActionLayout(binding, it) }
                binding.ivClose.setOnClickListener { hideActionLayout(binding, it) }

                // The flag shows only when the country is non-empty and Country.getCountryByLocale
                // finds a match. Both other cases hide it, so a recycled flag never lingers.
                val country = liveInfo.user.country
                if (!country.isNullOrEmpty()) {
                    val nation = Country.getCountryByLocale(liveInfo.user.country)
                    if (nation != null) {
                        countryIcon.setImageResource(nation.flag)
                        countryIcon.show()
                    } else {
                        countryIcon.hide()
                    }
                } else {
                    countryIcon.hide()
                }

                // 显示标签文字或等级图标
                when (liveInfo.live.tag_v2) {
                    13 -> {
                        showImageOnly(tagText, rankIcon, 2131231559)
                    }
                    1 -> {
                        showTextState(tagText, rankIcon, "Chat")
                    }
                    2 -> {
                        showTextState(tagText, rankIcon, "Sing")
                    }
                    3 -> {
                        showTextState(tagText, rankIcon, "Dance")
                    }
                    4 -> {
                        showImageOnly(tagText, rankIcon, 2131231561)
                    }
                    5 -> {
                        val rank = liveInfo.user.lucky_star_rank
                        when (rank) {
                            1 -> showImageOnly(tagText, rankIcon, 2131231549)
                            2 -> showImageOnly(tagText, rankIcon, 2131231550)
                            3 -> showImageOnly(tagText, rankIcon, 2131231551)
                            else -> {
                                tagText.hide()
                                rankIcon.hide()
                            }
                        }
                    }
                    6 -> {
                        val rank = liveInfo.user.hot_rank
                        when (rank) {
                            1 -> showImageOnly(tagText, rankIcon, 2131231517)
                            2 -> showImageOnly(tagText, rankIcon, 2131231518)
                            3 -> showImageOnly(tagText, rankIcon, 2131231519)
                            else -> {
                                tagText.hide()
                                rankIcon.hide()
                            }
                        }
                    }
                    7 -> {
                        showImageOnly(tagText, rankIcon, 2131231552)
                    }
                    8 -> {
                        showImageOnly(tagText, rankIcon, 2131231553)
                    }
                    9 -> {
                        showImageOnly(tagText, rankIcon, 2131231557)
                    }
                    else -> {
                        tagText.hide()
                        rankIcon.hide()
                    }
                }

                // Values 10 and 11 load and play one of two bundled Lottie files. Every other
                // value hides the view and cancels its animation, so a recycled holder stops
                // playing.
                when (liveInfo.live.subTag) {
                    10 -> {
                        animationView.setAnimation("diamond_rain_box.json")
                        animationView.show()
                        animationView.playAnimation()
                    }
                    11 -> {
                        animationView.setAnimation("diamond_box.json")
                        animationView.show()
                        animationView.playAnimation()
                    }
                    12 -> {
                        animationView.hide()
                        animationView.cancelAnimation()
                    }
                    else -> {
                        animationView.hide()
                        animationView.cancelAnimation()
                    }
                }
            }
        }
    }

    override fun initParam() {

    }

    override fun initData() {

    }

    /**
     * Shows the event dialog for a slide at most once per day per image URL, unless the "don't
     * show again" flag is set. A new URL clears both stored flags and records the new URL, so a
     * changed event can show again on the same day. This method only reads the showed-day and
     * don't-show-again keys.
     */
    private fun checkAndShowHomeEventDialog(slideShow: SlideShow) {
        if (!isAdded || activity == null) return

        // A slide without an image URL never opens the dialog.
        val showImageUrl = !slideShow.imageUrl.isNullOrEmpty()
        if (showImageUrl) {
            val lastImageUrl = MmkvUtils.getString("home_event_dialog_image_url", null)
            if (!TextUtils.equals(lastImageUrl, slideShow.imageUrl)) {
                MmkvUtils.remove("home_event_dialog_dont_show_again")
                MmkvUtils.remove("home_event_dialog_showed_day")
                MmkvUtils.putString("home_event_dialog_image_url", slideShow.imageUrl)
            }

            if (MmkvUtils.getBoolean("home_event_dialog_dont_show_again", false) == true) {
                return
            }

            val lastShowDay = MmkvUtils.getString("home_event_dialog_showed_day", null)
            val currentDay = getCurrentDate()
            // Nothing shows when the stored day equals getCurrentDate. A null stored day, on first
            // use or right after a URL change, always shows the dialog.
            if (!TextUtils.equals(lastShowDay, currentDay)) {
                val eventDialogFragment = HomeEventDialogFragment()
                eventDialogFragment.arguments = Bundle().apply {
                    putParcelable("data", slideShow)
                }
                eventDialogFragment.show((requireActivity()).supportFragmentManager, "HomeEventDialogFragment")
            }
        }
    }

    /**
     * Posts true once the last visible adapter position reaches 10 (the eleventh row, header
     * included) and false below that. For example, last visible 9 gives false and 10 gives true.
     * Posts happen only on a change, and only for a GridLayoutManager.
     */
    fun checkVideoListBeyongFirstPage() {
        val layoutManager = mViewBinding.recyclerview.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            if (last >= 10) {
                if (mIsVideoListBeyongFirstPage != true) {
                    mIsVideoListBeyongFirstPage = true
                    LiveEventBus.get<Boolean>("video_list_beyong_first_page").post(mIsVideoListBeyongFirstPage)
                }
            } else {
                if (mIsVideoListBeyongFirstPage != false) {
                    mIsVideoListBeyongFirstPage = false
                    LiveEventBus.get<Boolean>("video_list_beyong_first_page").post(mIsVideoListBeyongFirstPage)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun onBannerClick(slideShow: SlideShow) {
        // When ensureLoggedInWith returns true, the tap ends here with no analytics event and no
        // navigation.
        if (UserSession.ensureLoggedInWith(activity)) return

        val eventKey = slideShow.eventKey
        // Logs a Firebase select_content event with the slide's eventKey as the content type, only
        // when the key is non-empty and a context is available.
        if (!eventKey.isNullOrEmpty() && context != null) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                param(FirebaseAnalytics.Param.CONTENT_TYPE, slideShow.eventKey!!)
                param(FirebaseAnalytics.Param.ITEM_ID, "0")
            }
        }

        // A directType of 0 or less only logs analytics. Type 3 opens a full-screen web view with
        // no title bar; any other positive type opens a web view titled with the slide's title.
        if (slideShow.directType > 0) {
            if (slideShow.directType == 3) {
                TheRouter.build("/module_common/WebViewActivity")
                    .withBoolean("webview_not_title_bar", true)
                    .withString("webview_url", slideShow.direct)
                    .withBoolean("webview_fullscreen", true)
                    .withInt("webView_from_type", 1)
                    .navigation()
            } else {
                TheRouter.build("/module_common/WebViewActivity")
                    .withString("webview_title", slideShow.title)
                    .withString("webview_url", slideShow.direct)
                    .withInt("webView_from_type", 1)
                    .navigation()
            }
        }
    }

    /**
     * A first value of 0 means success: the row at mActionPosition is removed if it lies within
     * the adapter's item count, then the position is cleared. Any other code shows the second
     * value as a toast and leaves mActionPosition set.
     */
    private fun onNewBlockData(it: Pair<Int, String>) {
        if (it.first == 0) {
            if (mActionPosition >= 0 && mActionPosition < mViewBinding.recyclerview.bindingAdapter.itemCount) {
                val mutableList = mViewBinding.recyclerview.mutable
                // When a row above index 4 is removed while the banner header sits at 4, the
                // header is first moved to 5. The removal then shifts it back to 4. Example: 8
                // models, remove index 1; the header moves 4→5, and removing index 1 brings it to
                // 4.
                if (mutableList.size > 5 && mActionPosition < 4 && mViewBinding.recyclerview.bindingAdapter.getItemViewType(4) == R.layout.home_hot_fragment_live_head_layout) {
                    mutableList.add(5, mutableList.removeAt(4))
                }
                mViewBinding.recyclerview.mutable.removeAt(mActionPosition)
                // A full refresh follows because the list may have changed in two places: the move
                // and the removal.
                mViewBinding.recyclerview.bindingAdapter.notifyDataSetChanged()
            }
            mActionPosition = -1
        } else {
            Toast.makeText(requireContext(), it.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Acts only on a successful, error-free state while the fragment is attached, and only for
     * logged-in users. slideShow drives the daily event dialog; liveSlideShow is handed to
     * RewardLotteryMessageHandler for its top-up popup.
     */
    internal fun onNewSlideShowState(it: ResultState<List<SlideShow>>) {
        if (it.error != null) return
        if (it.status != ResultState.Status.SUCCESS) return

        if (!isAdded || activity == null) return

        if (UserSession.isLoggedIn()) {
            mViewModel.slideShow?.let {
                checkAndShowHomeEventDialog(it)
            }
            mViewModel.liveSlideShow?.let {
                RewardLotteryMessageHandler.slideShow = it

                if (RewardLotteryMessageHandler.shouldShowTopupPopup()) {
                    // The handler is created once on the main looper and shared through
                    // RewardLotteryMessageHandler. Every successful load schedules the first top-up
                    // popup (StartupTask 23) again, 60 s later.
                    if (RewardLotteryMessageHandler.handler == null) {
                        RewardLotteryMessageHandler.handler = Handler(Looper.getMainLooper())
                    }
                    RewardLotteryMessageHandler.handler?.postDelayed(StartupTask(23), 60_000L)
                }
            }
        }
    }

    // More pages are assumed while a page comes back full. With a pageSize of 20, 20 items
    // enables load-more and 19 disables it. addData's hasMore check, also its static form
    // lambda\$loadResource\$1.
    private fun hasMorePages(list: List<Any?>?) = list!!.size >= mViewModel.pageSize

    /**
     * Loading states are ignored. An error shows a toast, and network-type errors mark the load as
     * failed so an error placeholder can replace an empty list. Data is appended with addData; the
     * placeholder, empty-header and refresh-finishing steps follow.
     */
    internal fun onNewState(it: ResultState<List<Any>>) {
        if (it.loading) {
            return
        }
        val error = it.error
        val items = it.data
        var showFailedItems = false
        if (error != null) {
            // HttpException, UnknownHostException and a NetworkError with ERROR_CODE share one
            // string resource. Other NetworkError codes show "code:message"; code 500 with message
            // "busy" shows "500:busy". Any other error shows its message and does not count as a
            // failed load.
            val tips = when (error) {
                is HttpException -> {
                    showFailedItems = true
                    getString(2132019231)
                }

                is UnknownHostException -> {
                    showFailedItems = true
                    getString(2132019231)
                }

                is Errors.NetworkError -> {
                    showFailedItems = true
                    if (error.code == Errors.ErrorCodes.ERROR_CODE) {
                        getString(2132019231)
                    } else {
                        "${error.code}:${error.message}"
                    }
                }

                else -> {
                    error.message
                }
            }
            // A null or empty message shows no toast.
            if (tips.isNullOrEmpty().not()) {
                Toast.makeText(context, tips, Toast.LENGTH_SHORT).show()
            }
        } else if (items != null) {
            var list: List<Any?>? = items
            // Recommended items are merged only into page 1 of the lists that carry the banner
            // header.
            if (mViewModel.currentPage == 1 && ((videoType == "hot" && videoTag == "all") || videoType == "party")) {
                list = mViewModel.addRecommendedItems(items)
            }
            // An empty first page is not added here, so the placeholder logic below can handle it.
            // Later pages are added even when empty, so addData can end load-more. hasMorePages
            // counts the raw items, not the merged list, so recommended entries never count toward
            // pageSize.
            if (mViewModel.currentPage != 1 || items.isNotEmpty()) {
                mViewBinding.refreshLayout.addData(list, mViewBinding.recyclerview.bindingAdapter) { hasMorePages(items) }
            }
        }

        // following 列表为空时，加载推荐列表并在其上方显示空状态头部
        val showEmptyHeader = mViewBinding.recyclerview.tag as? Boolean ?: false
        val adapterEmpty = mViewBinding.recyclerview.bindingAdapter.itemCount == 0
        val itemsEmpty = items.isNullOrEmpty()
        // After a failed load, a placeholder appears only when the adapter is empty, so rows
        // already shown stay. For example, a failed refresh over 20 visible rows only shows the
        // toast. Otherwise a placeholder appears whenever the new page is null or empty.
        val showPlaceholder = if (showFailedItems) adapterEmpty else itemsEmpty
        if (mViewModel.currentPage == 1 && (showPlaceholder || showEmptyHeader)) {
            if (showEmptyHeader) {
                mViewBinding.recyclerview.bindingAdapter.addHeader(EmptyHeader)
                mViewBinding.recyclerview.tag = false
            } else if (!showFailedItems) {
                // An empty following list loads the hot/all list instead and marks the tag, so
                // those rows appear under EmptyHeader. Later load-more calls continue on the hot
                // list through the view model's type.
                if (videoType == "following") {
                    mViewBinding.recyclerview.tag = true
                    mViewModel.resetAndLoadVideos("hot", "all")
                } else {
                    // Other lists show EmptyInfo, plus any recommended items, and report no
                    // further pages.
                    mViewBinding.refreshLayout.addData(
                        mViewModel.addRecommendedItems(listOf(EmptyInfo)),
                        mViewBinding.recyclerview.bindingAdapter
                    ) {
                        false
                    }
                }
            } else {
                // A failed load with nothing shown gives an ErrorInfo row whose feedbackLayout tap
                // retries.
                mViewBinding.refreshLayout.addData(
                    mViewModel.addRecommendedItems(listOf(ErrorInfo)),
                    mViewBinding.recyclerview.bindingAdapter
                ) {
                    false
                }
            }
        } else if (mViewBinding.refreshLayout.isRefreshing) {
            mViewBinding.refreshLayout.finish(true, false)
        }

        // The first page that arrives after a bus-triggered refresh posts
        // "trigger_refresh_live_list" once and clears the flag. Error results clear it too.
        if (mViewModel.currentPage == 1) {
            if (mRefreshByEvent) {
                mRefreshByEvent = false
                LiveEventBus.get<Unit>("trigger_refresh_live_list").post(Unit)
            }
        }
    }

    /**
     * Set by onTriggerRefresh and cleared by the next page-1 result in onNewState.
     */
    private var mRefreshByEvent = false

    override fun initViewModelObservable() {
        // Observers are bound to this fragment's lifecycle. The list state is cast unchecked to
        // ResultState<List<Any>>.
        mViewModel.videoListState.observeData(this) { onNewState(it as ResultState<List<Any>>) }
        mViewModel.slideShowState.observeData(this, ::onNewSlideShowState)
        LiveEventBus.get<Unit>("switch_accounts").observe(this) { onSwitchAccounts() }
        LiveEventBus.get<Unit>("trigger_refresh_video_list").observe(this) { onTriggerRefresh() }
    }

    /**
     * Marks the list as unloaded. A visible fragment reloads at once and is marked loaded again; a
     * hidden one keeps mIsLoaded false.
     */
    private fun onSwitchAccounts() {
            mIsLoaded = false
            if (mUserVisible) {
                lazyInit()
                mIsLoaded = true
            }
    }

    /**
     * Runs only while the fragment is visible and neither refreshing nor loading more. It scrolls
     * to the top if there are models. With refresh disabled it resets the flag and returns without
     * reloading, leaving mRefreshByEvent true until a page-1 result arrives.
     */
    private fun onTriggerRefresh() {
            if (mUserVisible && !mViewBinding.refreshLayout.isRefreshing && !mViewBinding.refreshLayout.isLoading) {
                mRefreshByEvent = true
                if (mViewBinding.recyclerview.bindingAdapter.modelCount > 0) {
                    mViewBinding.recyclerview.scrollToPosition(0)
                }
                if (!enableRefresh) {
                    mIsVideoListBeyongFirstPage = false
                    return
                }
                // false is posted only when true was last reported, so listeners see the reset
                // before the refresh starts.
                if (mIsVideoListBeyongFirstPage == true) {
                    LiveEventBus.get<Boolean>("video_list_beyong_first_page").post(false)
                }
                mIsVideoListBeyongFirstPage = false
                if (enableRefresh) {
                    mViewBinding.refreshLayout.autoRefresh()
                }
            }
    }

    /**
     * With network capability, autoRefresh runs the refresh callback, which calls
     * refreshFirstData; when refresh is disabled, the data is loaded directly. Without network, an
     * ErrorInfo row is shown so the user can tap to retry.
     */
    override fun lazyInit() {
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            if (enableRefresh) {
                mViewBinding.refreshLayout.autoRefresh()
            } else {
                refreshFirstData()
            }
        } else {
            mViewBinding.refreshLayout.addData(listOf(ErrorInfo), mViewBinding.recyclerview.bindingAdapter) {
                false
            }
        }
    }

    /**
     * Clears the pause timestamp so onResume does not refresh again. Banner lists also fetch
     * slides. The following list drops its rows and headers, including any EmptyHeader, because
     * onNewState may add that header again. Page 1 is then reloaded with this fragment's own type
     * and tag.
     */
    fun refreshFirstData() {
        mPauseTime = null
        if ((videoType == "hot" && videoTag == "all") || videoType == "party") {
            mViewModel.getSlideShowData()
        } else if (videoType == "following") {
            mViewBinding.recyclerview.models = null
            mViewBinding.recyclerview.bindingAdapter.clearHeader()
        }
        mViewModel.resetAndLoadVideos(videoType, videoTag)
    }

    private fun hideActionLayout(binding: CommonItemVideoBinding, it: View?) {
        binding.clAction.hide()
    }

    private fun showActionLayout(binding: CommonItemVideoBinding, it: View?) {
        binding.clAction.show()
    }

    /**
     * Shows the text label and hides the icon; showImageOnly does the reverse, so the two views
     * never show together.
     */
    private fun showTextState(btnAction: TextView, rankIcon: ImageView, text: String) {
        btnAction.show()
        btnAction.text = text
        rankIcon.hide()
    }

    private fun showImageOnly(btnAction: TextView, rankIcon: ImageView, @DrawableRes iconRes: Int) {
        btnAction.hide()
        rankIcon.show()
        rankIcon.setImageResource(iconRes)
    }

    /**
     * When GuestWatchLimiter.canWatch(false) returns true, the OAuth login fragment is shown
     * through ILoginService, if one is registered and an activity is attached. Otherwise
     * LiveWatchActivity opens with the model, its live id (0 when missing), the list type and tag,
     * and pageIndex.
     */
    private fun onLiveItemClick(model: VideoInfo) {
        if (GuestWatchLimiter.canWatch(false)) {
            activity?.let { activity ->
                val showLoginImpl = TheRouter.get(ILoginService::class.java)
                showLoginImpl?.showOauthLoginFragment(activity)
            }
        } else {
            TheRouter.build("/module_live/LiveWatchActivity")
                .withParcelable("video_info", model)
                .withInt("live_id", model.live?.liveId ?: 0)
                .withString("video_list_type", videoType)
                .withString("video_list_tag", videoTag)
                .withInt("page_index", model.pageIndex)
                .navigation()
        }
    }

    companion object {
        // Static form of the header banner's click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun onBannerItemClick(fragment: VideoListFragment, data: Any?, position: Int) {
            (data as? SlideShow)?.let { fragment.onBannerClick(it) }
        }

        // Static forms of addData's hasMore check and of the list's onBind, for dispatch.DispatchFunction.
        @JvmStatic @JvmName("lambda\$loadResource\$1")
        fun hasMorePages(state: ResultState<List<Any>>, fragment: VideoListFragment, adapter: BindingAdapter): Any =
            fragment.hasMorePages(state.data)

        @JvmStatic @JvmName("lambda\$initRecyclerView\$0")
        fun bindVideoItem(fragment: VideoListFragment, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any =
            with(fragment) { holder.bindVideoItem() }


        /** Static forms of the list's row handlers (VideoListFragmentCallback), setup block (VideoListRecyclerCallback; the Kotlin rows call showImageOnly/showTextState directly) and bus observers (VideoListObserver). */
        @JvmStatic fun onActionClick(fragment: VideoListFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onHeadTap(holder)
        @JvmStatic fun onLiveItemClick(fragment: VideoListFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onLiveItemClick(holder.getModel<VideoInfo>())
        @JvmStatic fun onCreateBannerHeader(fragment: VideoListFragment, holder: BindingAdapter.BindingViewHolder, viewType: Int): Any = fragment.onCreateHolder(holder)
        @JvmStatic fun onReportClick(fragment: VideoListFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onReportTap(holder)
        @JvmStatic fun refreshOnClick(fragment: VideoListFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.mViewBinding.refreshLayout.refresh()
        @JvmStatic fun setupAdapter(fragment: VideoListFragment, showImageOnly: Any, showTextState: Any, adapter: BindingAdapter, recyclerView: RecyclerView): Any =
            fragment.onSetupList(adapter, recyclerView)
        @JvmStatic fun reloadWhenVisible(fragment: VideoListFragment, unit: Unit) = fragment.onSwitchAccounts()
        @JvmStatic fun refreshOnEvent(fragment: VideoListFragment, unit: Unit) = fragment.onTriggerRefresh()

        /**
         * The arguments bundle is empty, so videoType, videoTag and both enable flags keep their
         * defaults unless the caller sets them before the view is created.
         */
        @JvmStatic
        fun newInstance(): VideoListFragment {
            val homeListFragment = VideoListFragment()
            val bundle = Bundle()
            homeListFragment.arguments = bundle
            return homeListFragment
        }
    }
}
