/*
 * Shows one anchor's gallery gifts in a grid, for either the current week or last week, using an
 * activity-scoped view model and a paging refresh layout that switches between loading, content,
 * empty and error states. Pull, auto-refresh, the retry button and each gameAvatars emission all
 * reach loadData, which uses isLoading to skip duplicate requests. The observed LiveData then
 * sends ResultState values to onGlobalGiftGalleryUpdate, which sorts the gifts by rank, picks a
 * two- or three-column grid and fills the adapter. In current-week mode, a positive timeOutSec
 * starts a countdown that writes its text into emptyText and loads again when it finishes.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery

import app.live.adapter2.GalleryGiftListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.PageRefreshLayout
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.EvenSpacingItemDecoration
import java.util.concurrent.TimeUnit
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.viewDpToPx
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.giftgallery.GalleryGift
import tv.velnelin.live.live.bean.giftgallery.GiftGalleryList
import tv.velnelin.live.live.databinding.LiveFragmentGlobalGiftListBinding
import tv.velnelin.live.live.ui.fragment.GiftDialogFragment
import tv.velnelin.live.live.ui.vm.GiftViewModel2

@AndroidEntryPoint
class GlobalGiftListFragment :
    Hilt_GlobalGiftListFragment<LiveFragmentGlobalGiftListBinding, GiftViewModel2>(R.layout.live_fragment_global_gift_list) {

    override val mViewBinding: LiveFragmentGlobalGiftListBinding by FragmentViewBinding(LiveFragmentGlobalGiftListBinding::class.java, this)
    override val mViewModel: GiftViewModel2 by activityViewModels()
    /**
     * Read from the arguments and passed to both the gift dialog and the details screen; it stays
     * -1 when the argument is absent.
     */
    var mAnchorId: Int = -1
    /**
     * Chooses which LiveData is observed, how the adapter is built, whether the countdown runs and
     * where a click leads; it is set only from the arguments.
     */
    private var mIsLastWeek: Boolean = false
    private var mAnchorName: String = ""
    /**
     * Kept so the running countdown can be cancelled before a new one starts, when timeOutSec is
     * not positive, and in onDestroyView.
     */
    private var globalTimer: GiftGalleryCountdownTimer? = null
    /**
     * Set in loadData and cleared only by the success and error handlers, so further refresh
     * triggers are dropped while a request is in flight.
     */
    var isLoading = false

    /**
     * The last list handed to the adapter, sorted by rank; it is reset to empty on error.
     */
    var gifts: List<GalleryGift> = emptyList()

    // 延迟初始化的适配器
    lateinit var globalGiftsAdapter: GalleryGiftListAdapter

    /**
     * Sorts in ascending rank order, for example ranks 3, 1, 2 become 1, 2, 3.
     */
    class RankComparator : Comparator<GalleryGift> {
        override fun compare(o1: GalleryGift, o2: GalleryGift): Int {
            return compareValues(o1.rank, o2.rank)
        }
    }

    // 网格布局管理器的缓存
    private val mDefautGridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 2)
    }
    /**
     * Used when more than four gifts arrive; both managers are lazy singletons so
     * handleGiftGalleryData can compare them by reference and swap only when needed.
     */
    private val mThreeGridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 3)
    }

    /**
     * A single Runnable instance, so removeCallbacks can drop a pending post before it is posted
     * again; a burst of triggers then leaves only one load queued.
     */
    private val refreshGiftDataAction = Runnable {
        if (mIsLoaded) loadData()
    }

    /**
     * With no arguments the defaults stay in place: id -1, current week and an empty name.
     */
    override fun initParam() {
        arguments?.let {
            mAnchorId = it.getInt(ARG_ANCHOR_ID, -1)
            mIsLastWeek = it.getBoolean(ARG_LAST_WEEK, false)
            mAnchorName = it.getString(ARG_ANCHOR_NAME, "")
        }
    }

    override fun initData() {
    }

    override fun initView() {
        setupRecyclerView()
        setupRefreshLayout()
    }

    /**
     * Only one gift source is observed, chosen by mIsLastWeek. The gameAvatars observer ignores
     * the value it receives and only schedules a reload.
     */
    override fun initViewModelObservable() {
        if (mIsLastWeek) {
            mViewModel.giftGallery.observe(this, ::onGlobalGiftGalleryUpdate)
        } else {
            mViewModel.giftCategories.observe(this, ::onGlobalGiftGalleryUpdate)
        }
        mViewModel.gameAvatars.observe(this) {
            mViewBinding.root.removeCallbacks(refreshGiftDataAction)
            mViewBinding.root.post(refreshGiftDataAction)
        }

    }

    /**
     * autoRefresh fires the onRefresh block set in setupRefreshLayout, which calls loadData.
     */
    override fun lazyInit() {
        mViewBinding.refreshLayout.autoRefresh()
    }

    private fun setupRecyclerView() {
        // The adapter is lateinit, so anything that touches it before initView runs throws.
        globalGiftsAdapter = GalleryGiftListAdapter(mIsLastWeek, ::onGiftClicked)

        mViewBinding.recyclerView.apply {
            layoutManager = mDefautGridLayoutManager
            // The same 16dp value is converted once and used as both spacing arguments.
            val spaceSize = viewDpToPx(16F, this)
            addItemDecoration(EvenSpacingItemDecoration(spaceSize, spaceSize))
            adapter = globalGiftsAdapter
        }
    }

    private fun setupRefreshLayout() {
        mViewBinding.refreshLayout.onRefresh { loadData() }
        // The block runs on the error view; if that view has no retry button, it returns without
        // binding a click.
        mViewBinding.refreshLayout.onError {
            // 点击错误页的重试按钮后重新加载
            val retryView = findViewById<View>(R.id.btn_retry)
            setOnClick(retryView ?: return@onError) {
                // Shows the loading state without refreshing, then autoRefresh starts the actual
                // load through onRefresh.
                mViewBinding.refreshLayout.showLoading(refresh = false)
                mViewBinding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun loadData() {
        if (isLoading) return
        isLoading = true

        mViewModel.getGlobalGiftGalleryList(mIsLastWeek)
    }

    private fun onGlobalGiftGalleryUpdate(result: ResultState<GiftGalleryList>) {
        // Results that arrive while mIsLoaded is false are ignored.
        if (!mIsLoaded) return
        when (result.status) {
            ResultState.Status.LOADING -> {
                mViewBinding.refreshLayout.showLoading()
            }

            ResultState.Status.SUCCESS -> {
                // A SUCCESS result must carry data, because the `!!` throws when it is null.
                val data = result.data!!
                handleGiftGalleryData(data)
            }

            ResultState.Status.ERROR -> {
                handleDataError(result.error?.message)
            }

            ResultState.Status.IDLE -> {}
        }
    }

    /**
     * time is in seconds: a value of 90 gives a target 90,000 ms after the current wall-clock
     * time.
     */
    private fun startTimer(time: Int) {
        // The countdown text lives in emptyContainer, so the container is made visible each time a
        // timer starts.
        show(mViewBinding.emptyContainer)
        // 先停止仍在运行的倒计时，避免多个计时器同时回调
        globalTimer?.let {
            it.timer?.cancel()
            it.timer = null
        }
        // Both callbacks check isAdded and view because the timer can fire after the view is gone.
        val updateTextCallback = { text: String ->
            // 检查 Fragment 状态
            if (isAdded && !isDetached && view != null) {
                mViewBinding.emptyText.text =
                    text
            }
        }
        val finishedCallback = {
            if (isAdded && !isDetached && view != null) {
                // When the countdown finishes it reloads, and the new response may start another
                // timer.
                loadData()
            }
        }
        val startTime = System.currentTimeMillis()
        val durationMillis = TimeUnit.SECONDS.toMillis(time.toLong())
        val futureMillis = (startTime + durationMillis)
        globalTimer = GiftGalleryCountdownTimer(futureMillis, updateTextCallback, finishedCallback)
        globalTimer?.restart()
    }

    /**
     * 处理礼物画廊数据
     */
    private fun handleGiftGalleryData(giftGalleryList: GiftGalleryList) {
        isLoading = false

        // A null list is handled as an empty one.
        gifts = (giftGalleryList.list ?: emptyList()).sortedWith(RankComparator())

        // 根据礼物数量重新配置RecyclerView布局
        if (gifts.size > 4) {
            // Five or more gifts use three columns and four or fewer use two, so 4 gifts stay at
            // two columns while 5 switch to three. The reference check avoids reassigning the same
            // manager.
            if (mViewBinding.recyclerView.layoutManager != mThreeGridLayoutManager) {
                mViewBinding.recyclerView.layoutManager = mThreeGridLayoutManager
            }
        } else {
            // 只在需要时更改布局管理器
            if (mViewBinding.recyclerView.layoutManager != mDefautGridLayoutManager) {
                mViewBinding.recyclerView.layoutManager = mDefautGridLayoutManager
            }
        }

        // 更新适配器数据
        globalGiftsAdapter.setData(gifts)

        // In last-week mode the timer and emptyContainer are left untouched.
        if (!mIsLastWeek) {
            // A zero or negative timeout hides the countdown and drops any running timer.
            if (giftGalleryList.timeOutSec > 0) {
                startTimer(giftGalleryList.timeOutSec)
            } else {
                hide(mViewBinding.emptyContainer)
                globalTimer?.let {
                    it.timer?.cancel()
                    it.timer = null
                }
                globalTimer = null
            }
        }
        // 更新空视图可见性
        updateRefreshLayout()

        // 通知数据加载完成
        onDataLoaded(gifts)
    }

    /**
     * 更新刷新布局状态
     */
    private fun updateRefreshLayout() {
        if (gifts.isEmpty()) {
            mViewBinding.refreshLayout.showEmpty()
        } else {
            mViewBinding.refreshLayout.showContent(false)
        }
    }

    /**
     * 处理数据加载错误
     */
    private fun handleDataError(message: String?) {
        // Clearing the adapter keeps old gifts from staying behind the error page.
        isLoading = false
        gifts = emptyList()

        globalGiftsAdapter.setData(gifts)
        mViewBinding.refreshLayout.showError()
        // 通知错误处理
        onDataError(message)
    }

    /**
     * 数据加载完成时的回调
     */
    open fun onDataLoaded(gifts: List<GalleryGift>) {
    }

    /**
     * 数据加载错误时的回调
     */
    open fun onDataError(message: String?) {
    }

    /**
     * 礼物点击处理
     */
    open fun onGiftClicked(galleryGift: GalleryGift) {
        // 检查是否需要显示礼物对话框
        if (!mIsLastWeek) {
            // The gift dialog opens only in current-week mode and only when namingUserId is null
            // or 0. Any other id, and every gift in last-week mode, goes to the ranking details.
            val namingUserId = galleryGift.namingUserId
            // 判断是否需要显示礼物对话框
            if (namingUserId == null) {
                openGiftDialogFragment(galleryGift)
                return
            }
            if (namingUserId != null && namingUserId == 0) {
                openGiftDialogFragment(galleryGift)
                return
            }
        }
        gotoRankingDetails(galleryGift)
    }

    private fun openGiftDialogFragment(gift: GalleryGift) {
        activity?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            // The dialog is looked up by the same tag used when showing it. If it is visible, it
            // is dismissed with state loss allowed before the new one is shown.
            val existingDialog = fragmentManager.findFragmentByTag("GiftDialogFragment") as? GiftDialogFragment
            // 如果已存在对话框且可见，先关闭它
            existingDialog?.takeIf { it.isVisible }?.dismissAllowingStateLoss()

            // 创建新对话框实例
            GiftDialogFragment.newInstance(
                mAnchorId,
                null,
                0,
                mAnchorName,
                gift.categoryId,
                gift.id,
                true,
            )
                .show(fragmentManager, "GiftDialogFragment")
        }
    }

    private fun gotoRankingDetails(gift: GalleryGift) {
        // Keys read by the details destination; giftCategoryId is added only when categoryId is
        // not null.
        val bundle = Bundle().apply {
            putInt("giftId", gift.id)
            putInt("giftFunc", gift.giftFunc)
            putInt("anchorId", mAnchorId)
            putString("giftName", gift.name)
            putString("giftImageUrl", gift.imageUrl)
            putBoolean("isLastWeek", mIsLastWeek)
            gift.categoryId?.let {
                putInt("giftCategoryId", it)
            }
        }
        // Any exception from navigation is caught and printed, so a failed click does not crash
        // the fragment.
        try {
            findNavController().navigate(R.id.giftGalleryDetailFragment, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The timer is cancelled before super runs so its callbacks cannot reach the binding after the
     * view is destroyed.
     */
    override fun onDestroyView() {
        globalTimer?.let {
            it.timer?.cancel()
            it.timer = null
        }
        globalTimer = null

        super.onDestroyView()
    }

    /**
     * Static functions that take the fragment as an argument and repeat what its instance lambdas
     * and lazy initializers do.
     */
    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun refreshGiftData(fragment: GlobalGiftListFragment) = fragment.loadData()

        /**
         * Argument keys, written by newInstance and read back in initParam.
         */
        private const val ARG_ANCHOR_NAME = "ANCHOR_NAME"
        const val ARG_ANCHOR_ID = "ANCHOR_ID"
        const val ARG_LAST_WEEK = "ARG_LAST_WEEK"

        /**
         * 创建新实例
         */
        fun newInstance(anchorId: Int, anchorName: String, isLastWeek: Boolean): GlobalGiftListFragment {
            return GlobalGiftListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ANCHOR_ID, anchorId)
                    putBoolean(ARG_LAST_WEEK, isLastWeek)
                    putString(ARG_ANCHOR_NAME, anchorName)
                }
            }
        }

        // Static forms of the fragment's lambdas and lazy initializers, for GlobalGiftListSupplier and
        // GlobalGiftListFunction1.
        @JvmStatic
        fun loadDataIfAttached(fragment: GlobalGiftListFragment): Unit? {
            // Uses the same attachment checks as the countdown's finish callback before loading.
            if (fragment.isAdded && !fragment.isDetached && fragment.view != null) {
                fragment.loadData()
            }
            return Unit
        }

        @JvmStatic
        fun showLoadingAndRefresh(fragment: GlobalGiftListFragment): Unit? {
            // Same steps as the retry button: show loading without refresh, then autoRefresh.
            fragment.mViewBinding.refreshLayout.showLoading(refresh = false)
            fragment.mViewBinding.refreshLayout.autoRefresh()
            return Unit
        }

        /**
         * Each call builds a new manager, unlike the cached lazy fields that the instance compares
         * by reference.
         */
        @JvmStatic
        fun createDefaultGridLayoutManager(fragment: GlobalGiftListFragment) = GridLayoutManager(fragment.context, 2)

        @JvmStatic
        fun createThreeGridLayoutManager(fragment: GlobalGiftListFragment) = GridLayoutManager(fragment.context, 3)

        @JvmStatic
        fun updateTimerText(fragment: GlobalGiftListFragment, text: String): Unit? {
            if (fragment.isAdded && !fragment.isDetached && fragment.view != null) {
                fragment.mViewBinding.emptyText.text = text
            }
            return Unit
        }

        @JvmStatic
        fun observeRefreshTrigger(fragment: GlobalGiftListFragment, unit: Unit?): Unit? {
            // The unit argument is ignored; this repeats the gameAvatars observer's
            // remove-then-post scheduling.
            fragment.mViewBinding.root.removeCallbacks(fragment.refreshGiftDataAction)
            fragment.mViewBinding.root.post(fragment.refreshGiftDataAction)
            return Unit
        }

        @JvmStatic
        fun handleGiftClick(fragment: GlobalGiftListFragment, gift: GalleryGift): Unit? = fragment.onGiftClicked(gift)

        @JvmStatic
        fun onRefreshRequested(fragment: GlobalGiftListFragment, layout: PageRefreshLayout): Unit? = fragment.loadData()
    }
}
