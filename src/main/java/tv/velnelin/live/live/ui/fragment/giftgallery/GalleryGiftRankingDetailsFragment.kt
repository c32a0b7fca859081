/*
 * Shows one gift's naming ranking: how far the gift is toward being unlocked, the ranked list of
 * senders, the current user's own ranking card, and a button that opens the gift dialog for the
 * same gift. initParam reads the arguments into fields, and initView's setup methods then read
 * them, so the arguments must be read first. lazyInit starts a refresh, the refresh layout's
 * callback calls loadData, and the view model's request result comes back through anchorInfo to
 * onViewModelStateChanged and then loadRankingData. A giftFunc of 2 selects the pink styling and
 * refreshSignal; any other value selects the blue styling and refreshFallbackSignal.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery

import app.live.adapter2.GalleryRankingAdapter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.imageLoader
import coil.request.ImageRequest
import com.drake.brv.PageRefreshLayout
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.common.ResultState as UiState
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.net.AppEventStatsRequest
import tv.velnelin.live.common.utils.AppEventReporter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.giftgallery.GalleryGiftRankingDetails
import tv.velnelin.live.live.databinding.LiveFragmentGalleryGiftRankingDetailsBinding
import tv.velnelin.live.live.ui.fragment.GiftDialogFragment
import tv.velnelin.live.live.ui.vm.GiftViewModel2

/**
 * Fragment for displaying gift ranking details in Gallery
 * Shows detailed ranking information for a specific gift
 */
@AndroidEntryPoint
class GalleryGiftRankingDetailsFragment : Hilt_GalleryGiftRankingDetailsFragment<LiveFragmentGalleryGiftRankingDetailsBinding, GiftViewModel2>(
    R.layout.live_fragment_gallery_gift_ranking_details
) {

    /**
     * Created in setupRecyclerView and filled in loadRankingData; using it before initView has run
     * throws because of lateinit.
     */
    private lateinit var rankingAdapter: GalleryRankingAdapter

    override val mViewBinding: LiveFragmentGalleryGiftRankingDetailsBinding by viewbind()
    /**
     * Scoped to the activity, so this instance and its LiveData are shared with other fragments of
     * the same activity and may already hold a result when observed here.
     */
    override val mViewModel by activityViewModels<GiftViewModel2>()
    private var giftId: Int = 0
    private var giftFunc: Int = 0
    private var anchorId: Int = 0
    private var anchorName: String = ""
    private var isLastWeek: Boolean = false
    /**
     * Stays null when the argument is absent or equals -1, and is passed as-is to the gift dialog.
     */
    private var giftCategoryId: Int? = null
    private var giftName: String = ""
    private var giftImageUrl: String = ""

    override fun initParam() {
        arguments?.let { args ->
            giftId = args.getInt("giftId", 0)
            giftFunc = args.getInt("giftFunc", 0)
            anchorId = args.getInt("anchorId", 0)
            giftName = args.getString("giftName", "")
            giftImageUrl = args.getString("giftImageUrl", "")
            anchorName = args.getString("anchorName", "")
            isLastWeek = args.getBoolean("isLastWeek", false)
            // -1 serves as the "absent" marker because getInt cannot return null, so a real
            // category id of -1 cannot be passed through.
            val categoryId = args.getInt("giftCategoryId", -1)
            if (categoryId != -1) {
                giftCategoryId = categoryId
            }
        }
    }

    override fun initView() {
        setupToolbar()
        setupRefreshLayout()
        setupGiftInfo()
        setupRecyclerView()
        setupSendGiftButton()
    }

    /**
     * refresh() fires the layout's onRefresh listener, which leads to loadData; with the default
     * giftId of 0 nothing is requested.
     */
    override fun lazyInit() {
        if (giftId > 0) {
            mViewBinding.refreshLayout.refresh()
        }

        // Log event when view appears
        if (context != null) {
            AppEventReporter.report(AppEventStatsRequest("view_naming_item"))
        }
    }

    override fun initViewModelObservable() {
        mViewModel.anchorInfo.observe(this) {
            onViewModelStateChanged(it)
        }

        // The signal is chosen once, from giftFunc as it was when observation began. Both paths
        // lead to onRefreshGalleryList.
        if (giftFunc == 2) {
            mViewModel.refreshSignal.observe(this, ::onRefreshGalleryList)
        } else {
            mViewModel.refreshFallbackSignal.observe(this, ::onRefreshGalleryList)
        }
    }

    /**
     * Left empty; the first request starts from lazyInit instead.
     */
    override fun initData() {

    }

    private fun setupToolbar() {
        mViewBinding.toolbar.run {
            setNavigationOnClickListener { onToolbarBackClick(it) }
            // For giftFunc 1 the title includes anchorName when it is non-empty and falls back to
            // the generic ranking title otherwise; 2 gets its own title; every other value gets
            // the generic title.
            title = when (giftFunc) {
                1 -> if (anchorName.isEmpty()) {
                    getString(R.string.title_gift_ranking)
                } else {
                    getString(R.string.format_gift_ranking_title, anchorName)
                }
                2 -> getString(R.string.gift_func_fallback)
                else -> {
                    getString(R.string.title_gift_ranking)
                }
            }
        }
    }

    private fun setupRefreshLayout() {
        if (giftFunc == 2) {
            mViewBinding.refreshLayout.setBackgroundResource(R.drawable.gradient_background_pink_11c_r16)
        } else {
            mViewBinding.refreshLayout.setBackgroundResource(R.drawable.gradient_background_blue_11c_r16)
        }
        // An error view's retry button and any pull-to-refresh both lead to loadData through these
        // two callbacks.
        mViewBinding.refreshLayout
            .onError { onErrorViewReady(this, it) }
            .onRefresh { onRefreshLayoutRefresh(this) }
    }

    /**
     * Shows the name and image from the arguments straight away; loadRankingData later overwrites
     * both on the same views with the values from the server.
     */
    private fun setupGiftInfo() {
        mViewBinding.run {
            titleText.text = giftName

            // Load gift image
            val imageLoader = image.context.imageLoader
            val request = ImageRequest.Builder(image.context)
                .data(giftImageUrl)
                .target(image)
                .placeholder(R.drawable.img_portrait_default)
                .error(R.drawable.img_portrait_default)
                .build()
            imageLoader.enqueue(request)

            // The progress drawable needs a context, so if the fragment is detached the bar keeps
            // its default drawable.
            context?.let {
                if (giftFunc == 2) {
                    progressBar.progressDrawable = it.getDrawable(R.drawable.progress_pink_to_purple_h4)
                } else {
                    progressBar.progressDrawable = it.getDrawable(R.drawable.progress_blue_to_green_h4)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        rankingAdapter = GalleryRankingAdapter()

        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = rankingAdapter
        }
    }

    private fun setupSendGiftButton() {
        if (giftFunc == 2) {
            mViewBinding.sendGiftButton.setBackgroundResource(R.drawable.bg_btn_gradient_pink_46h_r23)
        } else {
            mViewBinding.sendGiftButton.setBackgroundResource(R.drawable.bg_btn_gradient_blue_46h_r23)
        }
        mViewBinding.sendGiftButton.setOnClickListener { onSendGiftButtonClick(it) }
    }

    fun onSendGiftButtonClick(v: View) {
        openGiftDialog()
    }

    fun onToolbarBackClick(v: View) {
        findNavController().navigateUp()
    }

    private fun onRefreshLayoutRefresh(layout: PageRefreshLayout) {
        loadData()
    }

    private fun onErrorViewReady(errView: View, model: Any?) {
        // The lookup is null-safe, so an error layout without a view of this id simply gets no
        // retry handler.
        errView.findViewById<View>(R.id.button)?.setOnClick {
            onRefreshLayoutAutoRefresh()
        }
    }

    private fun onRefreshLayoutAutoRefresh() {
        // Switches to the loading state first, then autoRefresh triggers onRefresh, which calls
        // loadData again.
        mViewBinding.refreshLayout.showLoading(null, false)
        mViewBinding.refreshLayout.autoRefresh()
    }

    private fun onViewModelStateChanged(state: UiState<GalleryGiftRankingDetails>) {
        // States that arrive before the base class marks the fragment as loaded are dropped,
        // including a value the shared LiveData already held when observation began.
        if (!mIsLoaded) {
            return
        }
        when (state.status) {
            ResultState.Status.SUCCESS -> {
                // A SUCCESS without data changes nothing, so the layout stays in whatever state it
                // was in.
                state.data?.let { loadRankingData(it) }
            }

            ResultState.Status.ERROR -> {
                mViewBinding.refreshLayout.showError()
            }

            ResultState.Status.LOADING -> {
                mViewBinding.refreshLayout.showLoading()
            }

            ResultState.Status.IDLE -> {}
        }
    }

    private fun loadData() {
        // A giftId of 0 or less is treated as missing, and no request is made.
        if (giftId > 0) {
            mViewModel.getGalleryGiftRanking(giftId, giftFunc, anchorId, isLastWeek)
        }
    }

    private fun loadRankingData(rankingDetails: GalleryGiftRankingDetails) {
        mViewBinding.run {
            titleText.text = rankingDetails.gift.name

            // A missing amount counts as 0, which also makes the progress below 0.
            val unlockAmount = rankingDetails.gift.namingUnlockAmount ?: 0
            val currentAmount = rankingDetails.gift.namingCurrentAmount ?: 0

            // Unlocked
            if (rankingDetails.gift.namingUserId != null && rankingDetails.gift.namingUserId!! > 0 &&
                rankingDetails.gift.namingUserName != null && rankingDetails.gift.namingUserAvatar != null
            ) {
                // Reached only when namingUserId is positive and both the naming user's name and
                // avatar are present. The counter then shows the unlock amount on both sides
                // (120/120, for example) whatever currentAmount is.
                statusText.text = "$unlockAmount" + "/" + "$unlockAmount"
                progressBar.progress = 100
                actionText.isSelected = true
                actionText.text = getString(R.string.opened)
                image.colorFilter = null
            }
            // Locked
            else {
                // For last week with nothing collected, the counter reads "-/120" instead of
                // "0/120".
                val unlockProgress = if (isLastWeek && currentAmount <= 0) {
                    "-/$unlockAmount"
                } else {
                    "$currentAmount/$unlockAmount"
                }
                statusText.text = unlockProgress

                actionText.isSelected = false
                actionText.text = getString(R.string.send_based_on_progress)
                // Integer percentage, e.g. 30 of 120 gives 3000 / 120 = 25. A zero unlock amount
                // gives 0 and avoids dividing by zero.
                progressBar.progress = if (unlockAmount > 0) (currentAmount * 100 / unlockAmount) else 0

                // A saturation of 0.3 mutes the gift image's colours while it is locked. The
                // unlocked branch clears the filter, so a reload can switch between the two.
                val filter = ColorMatrix()
                filter.setSaturation(0.3f)
                image.colorFilter = ColorMatrixColorFilter(filter)
            }

            val imageUrl = rankingDetails.gift.imageUrl
            val imageLoader = image.context.imageLoader
            val request = ImageRequest.Builder(image.context)
                .data(imageUrl)
                .target(image)
                .placeholder(R.drawable.img_portrait_default)
                .error(R.drawable.img_portrait_default)
                .build()
            imageLoader.enqueue(request)

            // Ranks run in ascending order; a null rankings list becomes empty, and the layout
            // then shows its empty state instead of content.
            val data = (rankingDetails.rankings?.sortedBy { it.rank } ?: emptyList()).sortedBy { it.rank }
            rankingAdapter.submitList(data)
            if (data.isEmpty()) {
                mViewBinding.refreshLayout.showEmpty()
            } else {
                mViewBinding.refreshLayout.showContent()
            }

            // For last week the my-ranking card is neither shown nor hidden here, so it keeps its
            // current visibility.
            if (!isLastWeek) {
                rankingDetails.myRanking?.let { myRanking ->
                    layout.run {
                        show()
                        if (giftFunc == 2) {
                            setBackgroundResource(R.drawable.bg_gallery_my_ranking)
                        } else {
                            setBackgroundResource(R.drawable.bg_fallback_my_ranking)
                        }

                        infoText.text = myRanking.userName

                        // Load my avatar
                        val imageUrl = myRanking.userAvatar
                        val imageLoader = avatarImage.context.imageLoader
                        val request = ImageRequest.Builder(avatarImage.context)
                            .data(imageUrl)
                            .target(avatarImage)
                            .placeholder(R.drawable.ic_avatar)
                            .error(R.drawable.ic_avatar)
                            .build()
                        imageLoader.enqueue(request)

                        // Matching the naming holder's id shows the naming label. Otherwise a
                        // positive oweGiftCount (3, say) shows the count text formatted with 3,
                        // and a null or zero count hides both labels.
                        if (myRanking.userId == rankingDetails.gift.namingUserId) {
                            namingText.show()
                            countText.hide()
                        } else {
                            if (rankingDetails.gift.oweGiftCount ?: 0 > 0) {
                                namingText.hide()
                                countText.show()
                                countText.text =
                                    getString(R.string.send_count_format, rankingDetails.gift.oweGiftCount)
                            } else {
                                namingText.hide()
                                countText.hide()
                            }
                        }
                    }
                } ?: mViewBinding.layout.hide()
            }
        }
    }

    private fun onRefreshGalleryList(unit: Unit) {
        // Removing before posting collapses several signals that arrive before the next main-loop
        // turn into a single loadData call.
        mViewBinding.root.removeCallbacks(refreshGiftDataAction)
        mViewBinding.root.post(refreshGiftDataAction)
    }

    /**
     * Kept as a single Runnable instance so removeCallbacks can find and cancel the copy already
     * posted.
     */
    private val refreshGiftDataAction: Runnable = Runnable {
        loadData()
    }

    private fun openGiftDialog() {
        activity?.let {
            // Only a visible dialog under this tag is dismissed; a new instance is then always
            // shown under the same tag.
            var dlg = it.supportFragmentManager.findFragmentByTag("GiftDialogFragment") as? GiftDialogFragment
            if (dlg?.isVisible == true) {
                dlg.dismissAllowingStateLoss()
            }

            dlg = GiftDialogFragment.newInstance(
                anchorId,
                null,
                0,
                anchorName,
                giftCategoryId,
                giftId,
                true
            )
            dlg.show(it.supportFragmentManager, "GiftDialogFragment")
        }
    }

    private fun closeGiftGalleryDialog() {
        var parent = parentFragment
        while (parent != null && parent !is DialogFragment) {
            parent = parent.parentFragment
        }
        val dlg = parent as? DialogFragment
        dlg?.dismissAllowingStateLoss()
    }

    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun onRefreshGiftDataAction(fragment: GalleryGiftRankingDetailsFragment) = fragment.loadData()

        /**
         * Static forms of the state observer and the refresh lambda, for
         * GalleryGiftRankingDetailsRefreshCallback.
         */
        @JvmStatic
        @JvmName("onViewModelStateChanged\$lambda\$2")
        fun onViewModelStateChangedStatic(
            fragment: GalleryGiftRankingDetailsFragment,
            state: UiState<GalleryGiftRankingDetails>
        ): Unit? = fragment.onViewModelStateChanged(state)

        /**
         * Forwards to onRefreshLayoutRefresh, which ignores the layout and calls loadData.
         */
        @JvmStatic
        @JvmName("onRefreshLayoutRefresh\$lambda\$1")
        fun onRefreshLayoutRefreshStatic(
            fragment: GalleryGiftRankingDetailsFragment,
            layout: PageRefreshLayout
        ): Unit? = fragment.onRefreshLayoutRefresh(layout)
    }
}
