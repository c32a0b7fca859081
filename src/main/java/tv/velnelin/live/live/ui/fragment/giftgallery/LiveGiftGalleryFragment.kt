/*
 * Shows an anchor's gift gallery as two four-column grids, lit gifts and unlit gifts, and
 * refreshes it from GiftViewModel2. Loading is driven by the refresh layout: autoRefresh fires
 * onRefresh, which calls refreshGiftData, and the view model's giftState result is then rendered
 * by handleGiftState. Each successful result restarts a countdown whose finish triggers another
 * refresh. A giftRanking emission also schedules a refresh through one shared Runnable, so
 * repeated emissions collapse into a single request. Tapping a lit gift navigates to the gift pack
 * list, and tapping an unlit gift opens a GiftDialogFragment.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery

import app.live.adapter2.GalleryGiftAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.PageRefreshLayout
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.live.databinding.GiftGalleryBinding
import app.recycler.decor.EvenSpacingItemDecoration
import navigation.NavigationHelper
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.viewDpToPx
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.giftgallery.GalleryGift
import tv.velnelin.live.live.bean.giftgallery.GiftGalleryList
import tv.velnelin.live.live.ui.fragment.GiftDialogFragment
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import java.util.concurrent.TimeUnit

/**
 * Live Gift Gallery Fragment
 * 直播礼物画廊 Fragment
 */
@AndroidEntryPoint
class LiveGiftGalleryFragment :
    Hilt_LiveGiftGalleryFragment<GiftGalleryBinding, GiftViewModel2>(R.layout.fragment_live_gift_gallery) {

    /**
     * -1 means no anchor was passed, and refreshGiftData then sends no request at all.
     */
    private var mAnchorId: Int = -1
    private var mAnchorName: String = ""

    public override val mViewBinding: GiftGalleryBinding by FragmentViewBinding(GiftGalleryBinding::class.java, this)
    public override val mViewModel: GiftViewModel2 by activityViewModels()

    // 亮灯gift列表适配器
    private lateinit var litGiftsAdapter: GalleryGiftAdapter
    //灭灯礼物列表适配器
    private lateinit var unlitGiftsAdapter: GalleryGiftAdapter

    /**
     * Holds the only live countdown; startTimer and onDestroyView cancel its timer before dropping
     * it so an old countdown cannot keep firing.
     */
    private var giftTimer: GiftGalleryCountdownTimer? = null
    /**
     * Missing arguments leave the defaults, so a fragment created without ANCHOR_ID shows no data
     * on refresh.
     */
    override fun initParam() {
        arguments?.apply {
            mAnchorId = getInt(ARG_ANCHOR_ID, -1)
            mAnchorName = getString(ARG_ANCHOR_NAME, "")
        }
    }
    /**
     * autoRefresh reaches refreshGiftData through the onRefresh listener registered in
     * setupRefreshLayout.
     */
    override fun lazyInit() {
        // 自动刷新
        mViewBinding.refreshLayout.autoRefresh()
    }
    override fun initView() {
        setupRefreshLayout()
        setupRecyclerViews()

    }

    override fun initData() {
    }
    /**
     * Cancelling here stops tick and finish callbacks from reaching a view binding whose view is
     * being destroyed.
     */
    override fun onDestroyView() {
        // 清理倒计时资源
        giftTimer?.run {
            timer?.cancel()
            timer = null
        }
        giftTimer = null
        super.onDestroyView()
    }

    override fun initViewModelObservable() {
        mViewModel.giftRanking.observe(this) { _ ->
            // 移除等待中的刷新任务，再重新拉取数据
            mViewBinding.root.apply {
                // The same Runnable instance is removed and then posted, so two emissions that
                // arrive before the post runs produce just one request.
                removeCallbacks(refreshGiftDataAction)
                post(refreshGiftDataAction)
            }
        }

        // All rendering of loading results goes through handleGiftState.
        mViewModel.giftState.observe(this) { state ->
            handleGiftState(state)
        }
    }

    /**
     * Kept as one field so removeCallbacks matches the instance that post queued earlier.
     */
    private val refreshGiftDataAction = Runnable {
        refreshGiftData()
    }


    /**
     * Results come back asynchronously through giftState rather than being returned here.
     */
    fun refreshGiftData() {
        if (mAnchorId != -1) {
            mViewModel.getLiveGiftGalleryList(mAnchorId)
        }
    }

    private fun handleGiftState(state: ResultState<*>) {
        // 未加载完成时不处理
        if (!mIsLoaded) return
        when (state.status) {
            Status.SUCCESS -> {
                // 展示内容区域
                if (!mViewBinding.llContent.isVisible()) {
                    show(mViewBinding.llContent)
                }
                // A null payload still counts as success, but it clears both sections and shows
                // the empty page.
                val data = (state.data as GiftGalleryList?)
                // 加载真实数据
                if (data != null) {
                    loadRealData(data)
                    // Every success restarts the countdown from timeOutSec, which replaces any
                    // countdown already running.
                    startTimer(data.timeOutSec)
                } else {
                    updateSectionVisibility(emptyList(), emptyList())
                }
                // 设置数据状态
                val isEmpty =
                    data?.run { light.isNullOrEmpty() && dark.isNullOrEmpty() } ?: true
                // For example, light null and dark empty gives true and shows the empty page;
                // light with one gift and dark null gives false and shows the content.
                if (isEmpty) {
                    mViewBinding.refreshLayout.showEmpty()
                } else {
                    // 重置刷新状态
                    mViewBinding.refreshLayout.showContent(false)
                }
            }

            // Clearing the sections and hiding the content means stale gifts never show behind the
            // error page.
            Status.ERROR -> {
                // 清空礼物列表区域
                updateSectionVisibility(emptyList(), emptyList())
                if (mViewBinding.llContent.isVisible()) {
                    hide(mViewBinding.llContent)
                }
                mViewBinding.refreshLayout.showError()
            }

            Status.LOADING, Status.IDLE -> {}
        }
    }

    /**
     * Load real data from API.
     */
    private fun loadRealData(data: GiftGalleryList) {
        // Null lists become empty lists, so the adapters and updateSectionVisibility never receive
        // null.
        val litGifts: List<GalleryGift> = data.light.orEmpty()
        val dimGifts: List<GalleryGift> = data.dark.orEmpty()

        litGiftsAdapter.submitList(litGifts)
        unlitGiftsAdapter.submitList(dimGifts)

        // Update section visibility
        updateSectionVisibility(litGifts, dimGifts)
    }

    /**
     * Handle lit gift item click - navigate to gift packs list.
     */
    private fun onLitGiftClicked(gift: GalleryGift) {
        val bundle = Bundle().apply {
            putInt("giftId", gift.id)
            putInt("giftFunc", gift.giftFunc)
            putInt("anchorId", mAnchorId)
            putString("giftName", gift.name)
            putString("giftImageUrl", gift.imageUrl)
            putString("anchorName", mAnchorName)
            // giftCategoryId is added only when categoryId is non-null; otherwise the bundle has
            // no such key.
            gift.categoryId?.let { putInt("giftCategoryId", it) }
        }
        // A navigation failure is printed and swallowed, so the tap simply does nothing.
        try {
            // 跳转下一级礼物列表
            NavigationHelper.findNavController(this)
                .navigate(R.id.giftGroupListFragment, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handle unlit gift item click - display gift dialog.
     */
    private fun onUnLitGiftClicked(gift: GalleryGift) {
        // Nothing happens if the fragment is not attached to an activity.
        activity?.run {
            // 关闭已存在的弹窗
            with(supportFragmentManager) {
                (findFragmentByTag("GiftDialogFragment") as? GiftDialogFragment)?.run {
                    // A dialog with the same tag is dismissed before a new one is shown under that
                    // tag. dismissAllowingStateLoss avoids throwing when state is already saved.
                    if (isVisible) {
                        dismissAllowingStateLoss()
                    }
                }
                // 打开新的弹窗
                GiftDialogFragment.newInstance(
                    mAnchorId,
                    null,
                    0,
                    mAnchorName,
                    gift.categoryId,
                    gift.id,
                    true
                ).show(supportFragmentManager, "GiftDialogFragment")
            }
        }

    }

    /**
     * Setup RecyclerViews with adapters.
     */
    private fun setupRecyclerViews() {
        // Setup Lit Gifts
        litGiftsAdapter = GalleryGiftAdapter(showNaming = true) { gift ->
            onLitGiftClicked(gift) // 跳转下一级礼物列表
        }
        // The lit grid uses 16dp spacing both horizontally and vertically. Its adapter shows
        // names, and its taps navigate.
        mViewBinding.rvLitGifts.apply {
            val lightGridLayoutManager = GridLayoutManager(context, 4) // 4 columns
            layoutManager = lightGridLayoutManager
            adapter = litGiftsAdapter
            val horizontalSpacing = 16f.viewDpToPx(this)
            val verticalSpacing = 16f.viewDpToPx(this)
            addItemDecoration(
                EvenSpacingItemDecoration(
                    horizontalSpacing,
                    verticalSpacing
                )
            )
        }

        // Setup Unlit Gifts
        unlitGiftsAdapter = GalleryGiftAdapter(showNaming = false) { gift ->
            onUnLitGiftClicked(gift)// 打开礼物弹窗
        }
        // The unlit grid uses the same 16dp horizontal spacing but a tighter 12dp vertical gap.
        // Its adapter hides names, and its taps open the dialog.
        mViewBinding.rvUnlitGifts.apply {
            layoutManager = GridLayoutManager(context, 4) // 4 columns
            adapter = unlitGiftsAdapter
            val horizontalSpacing = 16f.viewDpToPx(this)
            val verticalSpacing = 12f.viewDpToPx(this)
            addItemDecoration(
                EvenSpacingItemDecoration(
                    horizontalSpacing,
                    verticalSpacing
                )
            )
        }
    }

    /**
     * Retry shows the loading state first and then calls autoRefresh, which again ends in
     * refreshGiftData through onRefresh.
     */
    private fun setupRefreshLayout() {
        mViewBinding.refreshLayout.onError {
            setOnClick(findViewById<View>(R.id.btn_retry)) {
                // 重试时先显示加载状态，再自动刷新
                mViewBinding.refreshLayout.showLoading(null, false)
                mViewBinding.refreshLayout.autoRefresh()
            }
        }.onRefresh {
            refreshGiftData()
        }
    }

    /**
     * Each call builds a new GiftGalleryCountdownTimer toward an absolute target time and starts
     * it with restart.
     */
    private fun startTimer(expirationSec: Int) {
        // 取消上一个倒计时
        giftTimer?.run {
            timer?.cancel()
            timer = null
        }
        // 计算目标时间（毫秒）
        val now = System.currentTimeMillis()
        // For example, with expirationSec 90 the target is now plus 90000 ms, and with 0 the
        // target is now.
        val targetTime = now + TimeUnit.SECONDS.toMillis(expirationSec.toLong())
        giftTimer = GiftGalleryCountdownTimer(
            targetTime,
            { formattedTime ->
                // Update countdown text - only if fragment is still attached
                if (isAdded && !isDetached && view != null) {
                    // The guard skips text updates once the view is gone, since the binding needs
                    // a live view.
                    mViewBinding.tvCountdown.text = formattedTime
                }
            },
            {
                // Auto refresh gift data when time ends - only if fragment is still attached
                if (isAdded && !isDetached && view != null) {
                    // Expiry refetches the list, and its success in turn starts a fresh countdown
                    // from the new timeOutSec.
                    refreshGiftData()
                }
            }
        )
        // restart is called on the timer just created, so any earlier one was already cancelled
        // above.
        giftTimer?.restart()
    }


    /**
     * GONE, rather than INVISIBLE, removes an empty section's title and grid from the layout so
     * they take no space.
     */
    private fun updateSectionVisibility(litGifts: List<GalleryGift>, unlitGifts: List<GalleryGift>) {
        // Hide/show lit section
        val hasLitGifts = litGifts.isNotEmpty()
        mViewBinding.tvLitTitle.visibility = if (hasLitGifts) View.VISIBLE else View.GONE
        mViewBinding.rvLitGifts.visibility = if (hasLitGifts) View.VISIBLE else View.GONE

        // Hide/show unlit section
        val hasUnlitGifts = unlitGifts.isNotEmpty()
        mViewBinding.tvUnlitTitle.visibility = if (hasUnlitGifts) View.VISIBLE else View.GONE
        mViewBinding.rvUnlitGifts.visibility = if (hasUnlitGifts) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_ANCHOR_ID = "ANCHOR_ID"
        private const val ARG_ANCHOR_NAME = "ANCHOR_NAME"

        // Static forms of the fragment's lambdas, for LiveGiftGalleryRunnable, LiveGiftGallerySupplier
        // and LiveGiftGalleryFunction1.
        @JvmStatic
        fun touchRefreshAction(owner: LiveGiftGalleryFragment) {
            // Uses the same remove-then-post debounce as the giftRanking observer, on the same
            // shared Runnable.
            owner.mViewBinding.root.apply {
                removeCallbacks(owner.refreshGiftDataAction)
                post(owner.refreshGiftDataAction)
            }
        }

        @JvmStatic
        fun runRefreshGiftData(owner: LiveGiftGalleryFragment) = owner.refreshGiftData()

        @JvmStatic
        fun showLoadingAndRefresh(owner: LiveGiftGalleryFragment): Unit? {
            owner.mViewBinding.refreshLayout.showLoading(null, false)
            owner.mViewBinding.refreshLayout.autoRefresh()
            return Unit
        }

        @JvmStatic
        fun onTimerFinished(owner: LiveGiftGalleryFragment): Unit? {
            // Same attachment guard as the timer's finish lambda in startTimer.
            if (owner.isAdded && !owner.isDetached && owner.view != null) {
                owner.refreshGiftData()
            }
            return Unit
        }

        @JvmStatic
        fun updateTimerText(owner: LiveGiftGalleryFragment, formattedTime: String): Unit? {
            // Same attachment guard as the timer's tick lambda in startTimer.
            if (owner.isAdded && !owner.isDetached && owner.view != null) {
                owner.mViewBinding.tvCountdown.text = formattedTime
            }
            return Unit
        }

        @JvmStatic
        fun handleGiftState(owner: LiveGiftGalleryFragment, state: ResultState<*>): Unit? = owner.handleGiftState(state)

        @JvmStatic
        fun onRefreshSignal(owner: LiveGiftGalleryFragment, unit: Unit?): Unit? = touchRefreshAction(owner)

        @JvmStatic
        fun onLitGiftTapped(owner: LiveGiftGalleryFragment, gift: GalleryGift): Unit? = owner.onLitGiftClicked(gift)

        @JvmStatic
        fun onUnLitGiftTapped(owner: LiveGiftGalleryFragment, gift: GalleryGift): Unit? = owner.onUnLitGiftClicked(gift)

        /**
         * The layout argument is ignored, and the anchor check in refreshGiftData still applies.
         */
        @JvmStatic
        fun onRefreshRequested(owner: LiveGiftGalleryFragment, layout: PageRefreshLayout): Unit? = owner.refreshGiftData()
    }

}
