/*
 * Shows a two-column grid of live-stream video cards and, when videoTag is "all", a banner header
 * of slide shows. Data flows from VideoListViewModel through observed ResultState values into
 * onNewState, which appends pages to the BRV refresh layout or swaps in the EmptyInfo and
 * ErrorInfo placeholder rows. Pull-to-refresh, the first lazy load and a resume after ten minutes
 * in the background all end up in refreshFirstData, which resets paging in the view model. Card
 * clicks lead to login, the live watch screen, a report popup or the removal of a card. Slide show
 * results can also open a daily event dialog and schedule a delayed task on a shared main-looper
 * handler.
 */
package tv.velnelin.live.home.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.firebase.analytics.FirebaseAnalytics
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
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dp
import tv.velnelin.live.base.ktx.formatCount
import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.todayDate
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.utils.PrefUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.databinding.CommonItemVideoBinding
import tv.velnelin.live.common.interfaces.ILoginService
import tv.velnelin.live.common.manager.RewardLotteryMessageHandler
import app.startup.StartupTask
import tv.velnelin.live.common.repo.UserRepository
import tv.velnelin.live.common.ui.fragment.ReportBottomPopup
import tv.velnelin.live.common.ui.vm.VideoListViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFragmentVideoListBinding
import tv.velnelin.live.home.databinding.HomeHotFragmentLiveHeadLayoutBinding
import tv.velnelin.live.home.ui.adapter.HomeBannerAdapter
import java.net.UnknownHostException

/**
 * The type arguments give the binding and view model classes that the base class works with; the
 * layout id passed here is the same one that HomeFragmentVideoListBinding binds.
 */
class NewVideoListFragment :
    Hilt_NewVideoListFragment<HomeFragmentVideoListBinding, VideoListViewModel>(R.layout.home_fragment_video_list) {

    /**
     * Scoped to this fragment, so each instance of the list has its own paging state.
     */
    override val mViewModel: VideoListViewModel by viewModels()

    override val mViewBinding: HomeFragmentVideoListBinding by FragmentViewBinding(HomeFragmentVideoListBinding::class.java, this)

    @JvmField
    var videoType: String = "hot"

    /**
     * The value "all" turns on the banner header, the slide show request, the recommended items on
     * page one and six full-width leading rows. Any other value gives three full-width rows and no
     * banner.
     */
    @JvmField
    var videoTag: String = "all"

    /**
     * Wall-clock time of the last onPause, or null when there is no pending pause to measure;
     * onResume and refreshFirstData both clear it.
     */
    private var onPauseTime: Long? = null


    /**
     * When false, pull-to-refresh is off, lazyInit loads directly instead of through autoRefresh,
     * and onResume never refreshes. It has to be set before initView runs, because the refresh
     * listeners are chosen there once.
     */
    @JvmField
    var enableRefresh: Boolean = true

    override fun initParam() {

    }

    /**
     * Adapter position of the card whose removal was requested; -1 means none is pending.
     */
    private var mActionPosition = -1

    override fun initView() {
        // Two spans per row. A span size of 2 gives a row its full width and 1 gives it half, so
        // video cards after the leading rows sit in pairs.
        val layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {

                    // Worked case for "all": positions 0 to 5 each fill a full row, so position 6
                    // is the first half-width card and 6 and 7 share a row. The span count depends
                    // only on the position, not on the item type at that position.
                    if (videoTag == "all") {
                        return when (position) {
                            0, 1, 2, 3, 4, 5 -> 2
                            else -> 1
                        }
                    } else {
                        return when (position) {
                            0, 1, 2 -> 2
                            else -> 1
                        }
                    }
                }
            })
        }

        // Shows the tag as an image and hides the text
        val showTagImage = { textView: TextView, imageView: ImageView, resId: Int ->
            textView.gone()
            imageView.visible()
            imageView.setImageResource(resId)
        }
        // Shows the tag as text and hides the image
        val showTagText = { textView: TextView, imageView: ImageView, text: String ->
            textView.visible()
            textView.text = text
            imageView.gone()
        }

        mViewBinding.recyclerview.layoutManager = layoutManager
        // A grid divider of 8 between items; the second argument of setDivider is the dp flag in
        // BRV, so the 8 is scaled by density.
        mViewBinding.recyclerview.divider {
            orientation = DividerOrientation.GRID
            setDivider(8, true)
        }.setup {

            // Each addType maps a model class to the layout that renders it. BRV then finds a
            // row's view type from the class of its model.
            addType<VideoInfo>(R.layout.common_item_video)

            // The empty placeholder is the same EmptyInfo object in both cases; only the layout
            // registered for it changes with videoType.
            if (videoType == "following") {
                addType<EmptyInfo>(2131558668)
            } else {
                addType<EmptyInfo>(2131558670)
            }

            addType<ErrorInfo>(2131558546)

            // The List<SlideShow> type is registered only for "all", so any list that contains a
            // slide show model must come from a fragment with that tag.
            if (videoTag == "all") {
                addType<List<SlideShow>>(R.layout.home_hot_fragment_live_head_layout)
            }

            // onCreate runs once per new view holder, so the banner is configured once and later
            // binds only replace its data.
            onCreate {
                if (itemViewType == R.layout.home_hot_fragment_live_head_layout) {
                    val headBinding = getBinding<HomeHotFragmentLiveHeadLayoutBinding>()
                    // The adapter starts with no data; onBind hands it the slide shows through
                    // setDatas.
                    val bannerAdapter = HomeBannerAdapter(null)
                    val radius = 6f.dp

                    headBinding.banner.apply {
                        setAdapter(bannerAdapter)
                        isAutoLoop(true)
                        // Ties the banner's auto loop to this fragment's lifecycle so that
                        // scrolling follows start and stop.
                        addBannerLifecycleObserver(this@NewVideoListFragment)
                        setIndicator(RectangleIndicator(requireActivity()))
                        // Keeps up to five pages on each side attached to ViewPager2, so nearby
                        // banner images stay laid out while the banner loops.
                        viewPager2.offscreenPageLimit = 5
                        setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                        setIndicatorMargins(
                            IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(8f), BannerUtils.dp2px(4f)))
                        setBannerRound(radius)
                        setIndicatorNormalColorRes(2131099763)
                        setIndicatorSelectedColorRes(2131100637)
                        setIndicatorSelectedWidth(BannerUtils.dp2px(8f))
                        setIndicatorNormalWidth(BannerUtils.dp2px(5f))
                        setIndicatorHeight(BannerUtils.dp2px(5f))
                        // Only SlideShow items are handled; clicks on any other data type are
                        // ignored.
                        setOnBannerListener { data, _ ->
                            if (data is SlideShow) {
                                onBannerClick(data)
                            }
                        }
                    }
                }
            }

            // onBind runs for every bind of a recycled view, so each branch below sets every view
            // it touches on each bind and never keeps state from an earlier model.
            onBind {
                when (itemViewType) {
                    R.layout.home_hot_fragment_live_head_layout -> {

                        val headBinding = getBinding<HomeHotFragmentLiveHeadLayoutBinding>()
                        val slideShowList = getModel<List<SlideShow>>()
                        headBinding.banner.setDatas(slideShowList)


                    }

                    // Video card binding. Every visibility toggle below covers both the shown and
                    // the hidden case for the same reason.
                    R.layout.common_item_video -> {
                        val commonVideoItemBinding = getBinding<CommonItemVideoBinding>()
                        val model = getModel<VideoInfo>()
                        val avatar = model.live.coverUrl
                        // Loads the cover from the network only when the URL is non-empty and does
                        // not contain "default.png"; otherwise a bundled drawable is shown. Both
                        // cases round the corners by 6dp.
                        if (!TextUtils.isEmpty(avatar) && !avatar.orEmpty()
                                .contains("default.png")) {
                            commonVideoItemBinding.ivCover.load(avatar) {
                                placeholder(2131231135)
                                error(2131231498)
                                transformations(RoundedCornersTransformation(6f.dp))
                            }
                        } else {
                            val avatarId = 2131231498
                            commonVideoItemBinding.ivCover.load(avatarId) {
                                transformations(RoundedCornersTransformation(6f.dp))
                            }
                        }


                        // The title is shown with a single trailing space appended.
                        val text = "${model.live.title} "
                        commonVideoItemBinding.tvTitle.text = text

                        val nickName = model.user.name
                        commonVideoItemBinding.tvName.text = nickName

                        // A null heat is shown as the formatted count of 0.
                        val numbers = model.live.heat ?: 0
                        commonVideoItemBinding.tvHeat.text = numbers.formatCount()
                        // The action panel starts hidden on every bind, so a recycled card never
                        // opens with the panel that was open on another model. The two listeners
                        // then toggle only this card's panel.
                        commonVideoItemBinding.clAction.gone()
                        commonVideoItemBinding.ivMore.setOnClickListener {
                            commonVideoItemBinding.clAction.visible()
                        }
                        commonVideoItemBinding.ivCloseAction.setOnClickListener {
                            commonVideoItemBinding.clAction.gone()
                        }

                        // The flag is shown only when the country code is non-empty and
                        // Country.getCountryByLocale finds a match; in every other case it is
                        // hidden.
                        val country = model.user.country
                        if (!country.isNullOrEmpty()) {
                            val countryInfo = Country.getCountryByLocale(model.user.country)
                            if (countryInfo != null) {
                                commonVideoItemBinding.ivCountry.setImageResource(countryInfo.flag)
                                commonVideoItemBinding.ivCountry.visible()
                            } else {
                                commonVideoItemBinding.ivCountry.gone()
                            }
                        } else {
                            commonVideoItemBinding.ivCountry.gone()
                        }

                        val tagV2 = model.live.tag_v2
                        val subTag = model.live.subTag
                        // tag_v2 values 1 to 3 show a text label. Values 4, 7, 8, 9 and 13 show a
                        // fixed image. Value 5 depends on lucky_star_rank and 6 on hot_rank, and
                        // only ranks 1 to 3 show an image. Every other value hides both views.
                        when (tagV2) {
                            1 -> showTagText(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag, "Chat")

                            2 -> showTagText(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag, "Sing")

                            3 -> showTagText(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag, "Dance")

                            4 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag, 2131231533)

                            // Example: tag_v2 5 with lucky_star_rank 2 shows the second image in
                            // this group, while rank 4 hides both the text and the image.
                            5 -> {
                                val rank = model.user.lucky_star_rank
                                when (rank) {
                                    1 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag,
                                        2131231521)

                                    2 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag,
                                        2131231522)

                                    3 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag,
                                        2131231523)

                                    else -> {
                                        commonVideoItemBinding.tvTag.gone()
                                        commonVideoItemBinding.ivTag.gone()
                                    }
                                }
                            }

                            6 -> {
                                val rank = model.user.hot_rank
                                when (rank) {
                                    1 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag,
                                        2131231493)

                                    2 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag,
                                        2131231494)

                                    3 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag,
                                        2131231495)

                                    else -> {
                                        commonVideoItemBinding.tvTag.gone()
                                        commonVideoItemBinding.ivTag.gone()
                                    }
                                }
                            }

                            7 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag, 2131231524)

                            8 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag, 2131231525)

                            9 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag, 2131231529)

                            13 -> showTagImage(commonVideoItemBinding.tvTag, commonVideoItemBinding.ivTag, 2131231531)

                            else -> {
                                commonVideoItemBinding.tvTag.gone()
                                commonVideoItemBinding.ivTag.gone()
                            }
                        }

                        // Values 10 and 11 show and play a box animation. Values other than 10 and
                        // 11 hide the box and stop its animation, so a recycled view does not
                        // keep playing.
                        when (subTag) {
                            10 -> {
                                commonVideoItemBinding.lottieBox.apply {
                                    setAnimation("diamond_rain_box.json")
                                    visible()
                                    playAnimation()
                                }
                            }

                            11 -> {
                                commonVideoItemBinding.lottieBox.apply {
                                    setAnimation("diamond_box.json")
                                    visible()
                                    playAnimation()
                                }
                            }

                            12 -> {
                                with(commonVideoItemBinding.lottieBox) {
                                    gone()
                                    cancelAnimation()
                                }
                            }

                            else -> {
                                with(commonVideoItemBinding.lottieBox) {
                                    gone()
                                    cancelAnimation()
                                }
                            }
                        }



                    }
                }
            }

            // Stores the tapped card's position before the call, because onNewBlockData reads
            // mActionPosition to find the row to remove.
            onClick(2131362013) {
                mActionPosition = layoutPosition
                onNewBlockData(Pair(0, ""))
            }

            // Opens the report popup for the card's user uid. The popup is not set to focus an
            // edit text and is destroyed on dismiss, so each tap builds a new one.
            onClick(2131362041) {
                val user = getModel<VideoInfo>().user
                val popupWindowInfo = PopupInfo()

                popupWindowInfo.autoFocusEditText = false
                popupWindowInfo.isDestroyOnDismiss = true
                val popupView: BasePopupView = ReportBottomPopup(requireActivity(), user.uid)
                popupView.popupInfo = popupWindowInfo
                popupView.show()

            }

            // Guests are sent to the login service when the router can provide one; if it returns
            // null, nothing happens.
            onClick(2131362165) {
                val videoInfo = getModel<VideoInfo>()

                if (!UserRepository.isLoggedIn()) {
                    activity?.let { fragmentActivity ->
                        TheRouter.get(ILoginService::class.java)
                            ?.showOauthLoginFragment(fragmentActivity)
                    }
                } else {
                    // Passes the whole VideoInfo plus the list type, tag and page index, so the
                    // watch screen knows which list and page the video came from. The live_id
                    // falls back to 0 when live is null.
                    TheRouter.build("/module_live/LiveWatchActivity")
                        .withParcelable("video_info", videoInfo)
                        .withInt("live_id", videoInfo.live?.liveId ?: 0)
                        .withString("video_list_type", videoType)
                        .withString("video_list_tag", videoTag)
                        .withInt("page_index", videoInfo.pageIndex)
                        .navigation()
                }
            }

            // Runs the same refresh as a pull gesture, which re-enters refreshFirstData through
            // onRefresh.
            onClick(2131362003) {
                mViewBinding.refreshLayout.refresh()
            }
        }
        // With refresh disabled only the load-more listener is attached, so paging still works but
        // the first page comes from lazyInit calling refreshFirstData directly.
        mViewBinding.refreshLayout.apply {
            setEnableRefresh(enableRefresh)
            if (enableRefresh) {
                onRefresh {
                    refreshFirstData()
                }.onLoadMore {
                    mViewModel.loadMore()
                }
            } else {
                onLoadMore {
                    mViewModel.loadMore()
                }
            }

        }
    }

    /**
     * Both observers are bound to this fragment, so results arriving after it is destroyed are not
     * delivered.
     */
    override fun initViewModelObservable() {
        mViewModel.videoListState.observeData(this, ::onNewState)

        mViewModel.slideShowState.observeData(this, ::onNewSlideShowState)

        // After an account switch, mIsLoaded is cleared so the next time the fragment becomes
        // visible it loads again. If it is visible now, it reloads at once and is marked as
        // loaded.
        LiveEventBus.get<Unit>("switch_accounts")
            .observe(this) {
                mIsLoaded = false
                if (mUserVisible) {
                    lazyInit()
                    mIsLoaded = true
                }
            }
    }

    override fun initData() {

    }

    /**
     * With no network capability nothing is requested and the ErrorInfo placeholder is shown with
     * hasMore false, so load-more stays off until a refresh.
     */
    override fun lazyInit() {
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            if (enableRefresh) {
                // autoRefresh fires the onRefresh listener set in initView, so it reaches
                // refreshFirstData the same way as a pull.
                mViewBinding.refreshLayout.autoRefresh()
            } else {
                refreshFirstData()
            }
        } else {
            mViewBinding.refreshLayout.addData(
                arrayListOf(ErrorInfo),
                mViewBinding.recyclerview.bindingAdapter
            ) { false }
        }
    }

    /**
     * Handles each page result from the view model. Loading states are ignored, errors show a
     * toast, and data is appended. On page one, an empty result or an earlier placeholder is
     * replaced by a placeholder row. Finally the refresh or load-more indicator is closed.
     */
    private fun onNewState(state: ResultState<*>) {
        if (state.isLoading) {
            return
        }
        // Chooses between the ErrorInfo and EmptyInfo placeholders further down; only the
        // network-type errors set it.
        var isNetworkError = false
        val error = state.error
        if (error != null) {
            // HTTP errors and unknown hosts share one generic message from resources.
            val message = if (error is HttpException || error is UnknownHostException) {
                isNetworkError = true
                getString(2132019070)
            } else if (error is Errors.NetworkError) {
                isNetworkError = true
                if (error.code == Errors.Codes.ERROR_CODE) {
                    getString(2132019070)
                } else {
                    "${error.code}:${error.message}"
                }
            } else {
                error.message
            }
            // An error with no message shows no toast but still goes through the placeholder and
            // finish logic below.
            if (!message.isNullOrEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            val data = state.data
            if (data != null) {
                // Recommended items are merged in only for page one of the "all" list; later pages
                // are used exactly as they arrive.
                val list = if (mViewModel.currentPage == 1 && videoTag == "all") {
                    mViewModel.addRecommendedItems(data as List<Any?>)
                } else {
                    data as List<Any?>
                }
                // false marks the list as holding real data, so the placeholder check below does
                // not treat this page as a leftover placeholder.
                mViewBinding.recyclerview.tag = false
                // The lambda is hasMore and is checked on the raw page size before recommended
                // items are added. With a pageSize of 20, a page of 20 keeps load-more on and a
                // page of 12 turns it off.
                mViewBinding.refreshLayout.addData(list, mViewBinding.recyclerview.bindingAdapter) {
                    (state.data as List<*>).size >= mViewModel.pageSize
                }
            }
        }

        // On the first page, show a placeholder when nothing was loaded or a placeholder is already shown
        if (mViewModel.currentPage == 1) {
            // The tag is null on the first run, and the safe cast makes null count as false.
            if (mViewBinding.recyclerview.bindingAdapter.itemCount == 0 ||
                mViewBinding.recyclerview.tag as? Boolean == true
            ) {
                // Records that the list now shows a placeholder, so a later page-one result
                // replaces it instead of adding to it.
                mViewBinding.recyclerview.tag = true
                // Both placeholders go through addRecommendedItems and pass hasMore false, so
                // recommended content can still appear and no load-more is triggered from a
                // placeholder.
                if (!isNetworkError) {
                    mViewBinding.refreshLayout.addData(
                        mViewModel.addRecommendedItems(arrayListOf(EmptyInfo)),
                        mViewBinding.recyclerview.bindingAdapter
                    ) { false }
                    return
                }
                mViewBinding.refreshLayout.addData(
                    mViewModel.addRecommendedItems(arrayListOf(ErrorInfo)),
                    mViewBinding.recyclerview.bindingAdapter
                ) { false }
                return
            }
        }
        // Ends a failed refresh or load-more, or a refresh that is still running. Placeholder
        // paths return before reaching this.
        if (error != null) {
            mViewBinding.refreshLayout.finish(false, true)
        } else if (mViewBinding.refreshLayout.isRefreshing) {
            mViewBinding.refreshLayout.finish(true, false)
        }
    }

    /**
     * Pair first 0 removes the card at mActionPosition; any other value only shows the second
     * element as a toast.
     */
    private fun onNewBlockData(f: Pair<Int, String>) {
        if (f.first == 0) {
            val actionPosition = mActionPosition
            // A stale position, for example after a refresh shrank the list, fails this range
            // check and nothing is removed, but the pending position is still cleared.
            if (actionPosition >= 0 && actionPosition < mViewBinding.recyclerview.bindingAdapter.itemCount) {
                val dataList = mViewBinding.recyclerview.mutable

                // Keep the banner header at its place after the item above it is removed
                if (dataList.size > 5 && mActionPosition < 4) {
                    // Example: list [a0, a1, a2, a3, B, a5, a6] with a1 tapped. Moving B to index
                    // 5 gives [a0, a1, a2, a3, a5, B, a6], and removing a1 gives [a0, a2, a3, a5,
                    // B, a6], so B is at index 4 again.
                    val viewType = mViewBinding.recyclerview.bindingAdapter?.getItemViewType(4)
                    if (viewType == R.layout.home_hot_fragment_live_head_layout) {
                        val item = dataList.removeAt(4)
                        dataList.add(5, item)
                    }
                }
                // Removes the row, and notifyDataSetChanged redraws the whole list, because the
                // banner move above changes more than one position.
                mViewBinding.recyclerview.mutable.removeAt(mActionPosition)
                mViewBinding.recyclerview.bindingAdapter.notifyDataSetChanged()
            }

            // Cleared in every case so a later call cannot act on an old tap.
            mActionPosition = -1
        } else {
            val msg = f.second
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Marker model for the empty-list row; as a singleton, every list shares one instance, and
     * toString gives it a readable name.
     */
    object EmptyInfo {
        override fun toString(): String = "EmptyInfo"
    }

    /**
     * Marker model for the network-error row, used by lazyInit and onNewState.
     */
    object ErrorInfo {
        override fun toString(): String = "ErrorInfo"
    }

    /**
     * Acts only on a successful result while the fragment is attached, and only for logged-in
     * users.
     */
    private fun onNewSlideShowState(f: ResultState<*>) {
        if (f.error == null && f.status == Status.SUCCESS && isAdded && activity != null) {

            if (UserRepository.isLoggedIn()) {
                mViewModel.slideShow?.let { checkAndShowHomeEventDialog(it) }

                // Stores liveSlideShow on the shared RewardLotteryMessageHandler before asking
                // shouldShowTopupPopup, which may read it.
                mViewModel.liveSlideShow?.let {
                    RewardLotteryMessageHandler.slideShow = it
                    if (RewardLotteryMessageHandler.shouldShowTopupPopup()) {
                        // The main-looper handler is created once and then reused across fragments
                        // through the shared object.
                        if (RewardLotteryMessageHandler.handler == null) {
                            RewardLotteryMessageHandler.handler = Handler(Looper.getMainLooper())
                        }
                        // Each qualifying result posts another StartupTask(23) to run 60 seconds
                        // later; nothing here removes earlier posts.
                        RewardLotteryMessageHandler.handler?.postDelayed(StartupTask(23), 60_000L)
                    }
                }

            }
        }
    }

    /**
     * The lint suppression covers the FirebaseAnalytics call below.
     */
    @SuppressLint("MissingPermission")
    private fun onBannerClick(data: SlideShow) {
        // checkGuestLogin returning true stops the click, so guests get no analytics event and no
        // navigation.
        if (UserRepository.checkGuestLogin(activity)) {
            return
        }

        // Logs the select_content event only for a non-empty eventKey, sent as content_type with a
        // fixed item_id of "0".
        val eventKey = data.eventKey
        if (!eventKey.isNullOrEmpty() && context != null) {
            val bundle = Bundle().apply {
                putString("content_type", data.eventKey!!)
                putString("item_id", "0")
            }
            FirebaseAnalytics.getInstance(requireContext()).logEvent("select_content", bundle)
        }

        // A directType of 0 or less opens nothing.
        if (data.directType > 0) {
            // Type 3 opens the web page full screen with no title bar; any other positive type
            // opens it with the slide show title.
            if (data.directType == 3) {
                TheRouter.build("/module_common/WebViewActivity")
                    .withBoolean("webview_not_title_bar", true)
                    .withString("webview_url", data.direct)
                    .withBoolean("webview_fullscreen", true)
                    .withInt("webView_from_type", 1)
                    .navigation()
            } else {
                TheRouter.build("/module_common/WebViewActivity")
                    .withString("webview_title", data.title)
                    .withString("webview_url", data.direct)
                    .withInt("webView_from_type", 1)
                    .navigation()
            }
        }
    }

    /**
     * Shows the event dialog at most once per day per image URL, unless the user chose not to see
     * it again. This method only reads the shown-day value and never writes it.
     */
    private fun checkAndShowHomeEventDialog(data: SlideShow) {

        // Also checked by the caller, but the dialog needs an attached activity's fragment
        // manager, so the check is repeated here.
        if (!isAdded || activity == null) {
            return
        }

        // A slide show without an image never shows the dialog and leaves the stored flags
        // unchanged.
        if (data.imageUrl.isNullOrEmpty()) {
            return
        }

        // A new event image resets the "don't show again" and "shown today" flags
        val dialogImageUrl = "home_event_dialog_image_url"
        if (!TextUtils.equals(PrefUtils.getString(dialogImageUrl, null), data.imageUrl)) {
            val dontShowAgain = "home_event_dialog_dont_show_again"
            PrefUtils.remove(dontShowAgain)
            PrefUtils.remove("home_event_dialog_showed_day")
            PrefUtils.putString(dialogImageUrl, data.imageUrl)
        }

        // Read after the reset above, so a new image URL always gets past this check.
        val dontShowAgainEventDialog =
            PrefUtils.getBoolean("home_event_dialog_dont_show_again", false)
        if (dontShowAgainEventDialog == true) {
            return
        }

        // Compared with todayDate(); if the stored day matches today the dialog is skipped, so a
        // different or missing day lets it show.
        val shownDayKey = "home_event_dialog_showed_day"
        val shownDay = PrefUtils.getString(shownDayKey, null)
        if (TextUtils.equals(shownDay, todayDate())) {
            return
        }

        // The SlideShow is passed as a parcelable argument under the key "data" so the dialog can
        // read it back after being recreated.
        val dialogFragment = HomeEventDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", data)
            }
        }
        val fragmentManager = requireActivity().supportFragmentManager
        dialogFragment.show(fragmentManager, "HomeEventDialogFragment")
    }

    /**
     * Refreshes the list if the fragment was paused for more than ten minutes. Example: paused at
     * 0 and resumed at 660000 ms gives 660000 > 600000, so it refreshes; after 540000 ms it does
     * not.
     */
    override fun onResume() {
        super.onResume()
        // onPauseTime is null on the first resume or after refreshFirstData, so no elapsed time is
        // computed and nothing refreshes.
        val timeNow = System.currentTimeMillis()
        val oldTime = onPauseTime.let {
            if (it != null) {
                timeNow - it
            } else {
                null
            }
        }
        // Cleared so a second onResume without a pause in between does not measure the same pause
        // again.
        onPauseTime = null
        // Refresh the list after more than ten minutes in the background
        val delayTime = 600000
        val backgroundTimeMax = delayTime.toLong()
        // Uses refresh(), which goes through the onRefresh listener and so through
        // refreshFirstData.
        if (oldTime != null && oldTime > backgroundTimeMax && enableRefresh) {
            mViewBinding.refreshLayout.refresh()
        }
    }

    /**
     * Records the pause time that onResume measures against.
     */
    override fun onPause() {
        super.onPause()
        onPauseTime = System.currentTimeMillis()
    }

    /**
     * Common entry point for every first-page load. It clears the pause time so a refresh counts
     * as fresh data, then fetches slide shows only for "all" and resets the view model's paging
     * for the current type and tag.
     */
    private fun refreshFirstData() {
        onPauseTime = null
        if (videoTag == "all") {
            mViewModel.getSlideShowData()
        }
        mViewModel.resetAndLoadVideos(videoType, videoTag)
    }

    /**
     * newInstance passes an empty Bundle, so videoType, videoTag and enableRefresh keep their
     * defaults unless a caller sets the fields afterwards.
     */
    companion object {

        private val TAG = "NewVideoListFragment"

        @JvmStatic
        fun newInstance(): NewVideoListFragment {
            return NewVideoListFragment()
                .apply {
                    arguments = Bundle()
                }
        }
    }
}
