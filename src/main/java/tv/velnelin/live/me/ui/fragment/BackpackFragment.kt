/*
 * Shows a paged three-column grid of backpack items for one package type and lets the user select
 * an item and toggle whether it is in use. A refresh or load-more sets the page counter held in
 * mViewModel.singleEvent and then asks the view model for the list. The result comes back through
 * backpackListLive into onBackpackListData, which settles the refresh and load-more states, fills
 * the adapter and picks the empty view. The selection lives in backpackAdapter.selectedPosition
 * and drives the tvUse button, whose use or cancel calls end in a reload of page one. The adapter
 * is lateinit and created in initView, so any path that reaches it earlier throws.
 */
package tv.velnelin.live.me.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import app.adapter.BackpackAdapter
import app.recycler.decor.GridSpacingItemDecoration
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.widget.CommonItemViewProvider
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.BackpackInfo
import tv.velnelin.live.me.databinding.MeFragmentBackpackBinding
import tv.velnelin.live.me.ui.vm.BackpackFragmentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter

@AndroidEntryPoint
class BackpackFragment :
    Hilt_BackpackFragment<MeFragmentBackpackBinding, BackpackFragmentViewModel>(R.layout.me_fragment_backpack) {

    override val mViewModel: BackpackFragmentViewModel by viewModels()

    override val mViewBinding: MeFragmentBackpackBinding by viewbind()

    private lateinit var backpackAdapter: BackpackAdapter

    /**
     * Public so a caller can set it before initView, which hands it to the adapter once. Item
     * selection is allowed only for types 3, 5 and 6.
     */
    @JvmField
    var packageType: Int = 3

    /**
     * The page is not passed here, so callers set mViewModel.singleEvent.page before calling.
     */
    private fun getData() {
        mViewModel.getBackpackList(packageType)
    }

    /**
     * The "empty" tag lets onBackpackListData find an installed copy and avoid inflating it again.
     */
    private fun getEmptyView() = layoutInflater.inflate(
        R.layout.biz_dialog_refund_empty,
        mViewBinding.recyclerView, false
    ).apply { tag = "empty" }

    /**
     * The retry button, if the layout has one, runs the same delayed refresh as a pull-to-refresh.
     */
    private fun getNetworkBadView() = layoutInflater.inflate(
        R.layout.common_layout_no_connected,
        mViewBinding.recyclerView,
        false
    ).apply {
        findViewById<Button>(R.id.id_network_retry)?.setOnClickListener {
            refreshData()
        }
    }

    /**
     * The page is raised before the request. If the request fails, onBackpackListData lowers it
     * again, so page 2 goes to 3 and falls back to 2, and the next attempt asks for page 3 again.
     */
    private fun loadMoreData() {
        mViewModel.singleEvent.page++
        getData()
    }

    override fun initData() {

    }

    override fun initParam() {

    }

    private fun onBackpackListData(result: ResultState<List<BackpackInfo>>) {
        // Loading states are ignored, and only finished results change the UI.
        if (result.loading) {
            return
        }
        // Ends a pull-to-refresh and turns load-more back on, since the refresh listener switched
        // it off.
        if (mViewBinding.refreshLayout.state.isOpening) {
            mViewBinding.refreshLayout.finishRefresh()
            backpackAdapter.loadMoreModule.isEnableLoadMore = true
        }
        val data = result.data
        // Settles an in-flight load-more using a page size of 20. Exactly 20 items means more may
        // follow, so loading completes. Fewer, such as 13, or a null list ends paging.
        if (backpackAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
            if (result.error != null) {
                mViewModel.singleEvent.page--
                backpackAdapter.loadMoreModule.loadMoreFail()
            } else if (data != null && data.size == 20) {
                backpackAdapter.loadMoreModule.loadMoreComplete()
            } else {
                backpackAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        val error = result.error
        var message: String?
        var errorOccur = false
        // Only network-type errors set errorOccur, which keeps the empty view from showing below.
        // Other errors still show a toast but leave errorOccur false.
        if (error != null) {
            message = when (error) {
                is HttpException,
                is UnknownHostException -> {
                    errorOccur = true
                    getString(R.string.network_common_bad_tip)
                }
                is Errors.NetworkError -> {
                    errorOccur = true
                    if (error.code == Errors.ErrorCodes.ERROR_CODE) {
                        getString(R.string.network_common_bad_tip)
                    } else {
                        error.message
                    }
                }
                else -> error.message
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else if (data != null) {
            // Later pages are appended. Page 1 replaces the list and clears the selection, since
            // old positions no longer match.
            if (mViewModel.singleEvent.page != 1) {
                backpackAdapter.addData(data)
            } else {
                backpackAdapter.selectedPosition = -1
                mViewBinding.tvUse.hide()
                backpackAdapter.setList(data)
            }
            // Also runs for page 1, so a first page of 7 items stops further load-more at once.
            if (data.size < 20) {
                backpackAdapter.loadMoreModule.loadMoreEnd()
            }
        } else if (mViewModel.singleEvent.page == 1) {
            backpackAdapter.setList(null)
        }
        if (mViewModel.singleEvent.page != 1) {
            return
        }
        // Show the empty view once, only when the first page loaded without error
        if (backpackAdapter.data.size == 0
            && !errorOccur && backpackAdapter.emptyLayout?.findViewWithTag<View>("empty") == null
        ) {
            backpackAdapter.setEmptyView(getEmptyView())
        }
    }

    /**
     * A first value of 0 counts as success: the selection is cleared and page 1 is reloaded so the
     * items' using flags are refetched. The message is shown either way.
     */
    private fun onUseBackpackItem(msg: Pair<Int, String>) {
        if (msg.first == 0) {
            backpackAdapter.selectedPosition = -1
            mViewBinding.tvUse.hide()
            mViewModel.singleEvent.page = 1
            getData()
        }
        Toast.makeText(context, msg.second, Toast.LENGTH_SHORT).show()
    }

    /**
     * Same handling as onUseBackpackItem, for the result observed on useResultLive.
     */
    private fun onCancelUseBackpackItem(msg: Pair<Int, String>) {
        if (msg.first == 0) {
            backpackAdapter.selectedPosition = -1
            mViewBinding.tvUse.hide()
            mViewModel.singleEvent.page = 1
            getData()
        }
        Toast.makeText(context, msg.second, Toast.LENGTH_SHORT).show()
    }

    /**
     * The two action results are both routed to handlers with identical bodies.
     */
    override fun initViewModelObservable() {
        mViewModel.backpackListLive.observeData(
            this@BackpackFragment,
            ::onBackpackListData
        )
        mViewModel.backpackStateLive.observeData(
            this@BackpackFragment,
            ::onUseBackpackItem
        )
        mViewModel.useResultLive.observeData(
            this@BackpackFragment,
            ::onCancelUseBackpackItem
        )
    }

    override fun initView() {
        val spanCount = 3
        val layoutManager = GridLayoutManager(context, spanCount)
        val spacing = dpToPx(8f)
        val itemDecoration = GridSpacingItemDecoration(spacing, spanCount, 0, false)
        // Setting changeDuration to zero makes change animations finish at once, so redrawing
        // every item on each tap does not crossfade.
        val itemAnimator = mViewBinding.recyclerView.itemAnimator
        if (itemAnimator != null) {
            itemAnimator.changeDuration = 0
        }
        // The adapter keeps the packageType it was built with, while click gating reads the
        // field's current value.
        backpackAdapter = BackpackAdapter(packageType)
        mViewBinding.recyclerView.addItemDecoration(itemDecoration)
        mViewBinding.recyclerView.layoutManager = layoutManager
        backpackAdapter.loadMoreModule.loadMoreView = CommonItemViewProvider()
        mViewBinding.recyclerView.apply {
            adapter = backpackAdapter
        }
        // Tapping the selected item clears the selection to -1, and tapping another moves it
        // there. Every item is redrawn because the previous selection's position is not kept. For
        // a selected item, tvUse reads unload when using is 1 and load otherwise.
        backpackAdapter.setOnItemClickListener { _, _, position ->
            // Only these package types can be selected for use
            if (packageType != 3
                && packageType != 5
                && packageType != 6
            ) {
                return@setOnItemClickListener
            }
            val backpackInfo = backpackAdapter.data[position]
            if (backpackAdapter.selectedPosition == position) {
                backpackAdapter.selectedPosition = -1
            } else {
                backpackAdapter.selectedPosition = position
            }
            backpackAdapter.notifyItemRangeChanged(
                0,
                backpackAdapter.itemCount
            )
            val tvUse = mViewBinding.tvUse
            if (backpackAdapter.selectedPosition >= 0) {
                if (backpackInfo.using == 1) {
                    tvUse.text = context?.getString(R.string.me_unload)
                } else {
                    tvUse.text = context?.getString(R.string.me_load)
                }
                tvUse.show()
                return@setOnItemClickListener
            }
            tvUse.hide()
        }
        // Load-more stays off until onBackpackListData finishes the refresh, so the two requests
        // do not overlap.
        mViewBinding.refreshLayout.setOnRefreshListener {
            backpackAdapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }
        backpackAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
        // Does nothing without a selection. An item with using equal to 1 is cancelled, and any
        // other item is used, keyed by pro_id and packageType.
        mViewBinding.tvUse.setOnClickListener {
            val selectedPosition = backpackAdapter.selectedPosition
            if (selectedPosition < 0) {
                return@setOnClickListener
            }
            val backpackInfo = backpackAdapter.data[selectedPosition]
            if (backpackInfo.using == 1) {
                mViewModel.cancelUseBackpackItem(backpackInfo.pro_id, packageType)
                return@setOnClickListener
            }
            mViewModel.useBackpackItem(backpackInfo.pro_id, packageType)
        }
    }

    /**
     * When the application context reports network capability, only the refresh animation is
     * played and the data is fetched through refreshData. Otherwise the no-network view with its
     * retry button is installed.
     */
    override fun lazyInit() {
        requireContext().applicationContext.let { mContext ->
            if (NetworkStateUtils.hasNetworkCapability(mContext)) {
                mViewBinding.refreshLayout.autoRefreshAnimationOnly()
                refreshData()
            } else {
                backpackAdapter.setEmptyView(getNetworkBadView())
            }
        }
    }

    private fun refreshData() {
        // The page is reset inside the delayed runnable, so 800 ms pass before page 1 is
        // requested. Posting on the refresh layout runs the runnable on the main thread.
        mViewBinding.refreshLayout.postDelayed(Runnable {
            mViewModel.singleEvent.page = 1
            this.getData()
        }, 800)
    }

    /**
     * Static entry points that take the fragment explicitly and repeat the instance listeners'
     * logic.
     */
    companion object {
        @JvmStatic fun onNetworkRetryClick(fragment: BackpackFragment, view: View) = fragment.refreshData()
        @JvmStatic fun onLoadMoreRequested(fragment: BackpackFragment) = fragment.loadMoreData()
        /**
         * Unlike refreshData, this fetches page 1 at once, with no delay and no change to the
         * load-more state.
         */
        @JvmStatic fun requestRefresh(fragment: BackpackFragment) {
            fragment.mViewModel.singleEvent.page = 1
            fragment.getData()
        }
        /**
         * Same steps as the pull-to-refresh listener set in initView.
         */
        @JvmStatic fun onRefreshListener(fragment: BackpackFragment, refreshLayout: RefreshLayout) {
            fragment.backpackAdapter.loadMoreModule.isEnableLoadMore = false
            fragment.refreshData()
        }
        /**
         * Same selection toggle and tvUse update as the item click listener in initView.
         */
        @JvmStatic fun onItemClick(fragment: BackpackFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (fragment.packageType != 3 && fragment.packageType != 5 && fragment.packageType != 6) {
                return
            }
            val backpackAdapter = fragment.backpackAdapter
            val backpackInfo = backpackAdapter.data[position]
            if (backpackAdapter.selectedPosition == position) {
                backpackAdapter.selectedPosition = -1
            } else {
                backpackAdapter.selectedPosition = position
            }
            backpackAdapter.notifyItemRangeChanged(0, backpackAdapter.itemCount)
            val tvUse = fragment.mViewBinding.tvUse
            if (backpackAdapter.selectedPosition >= 0) {
                if (backpackInfo.using == 1) {
                    tvUse.text = fragment.context?.getString(R.string.me_unload)
                } else {
                    tvUse.text = fragment.context?.getString(R.string.me_load)
                }
                tvUse.show()
                return
            }
            tvUse.hide()
        }
        /**
         * Same use or cancel dispatch as the tvUse click listener in initView.
         */
        @JvmStatic fun onUseButtonClick(fragment: BackpackFragment, view: View) {
            val selectedPosition = fragment.backpackAdapter.selectedPosition
            if (selectedPosition < 0) {
                return
            }
            val backpackInfo = fragment.backpackAdapter.data[selectedPosition]
            if (backpackInfo.using == 1) {
                fragment.mViewModel.cancelUseBackpackItem(backpackInfo.pro_id, fragment.packageType)
                return
            }
            fragment.mViewModel.useBackpackItem(backpackInfo.pro_id, fragment.packageType)
        }
    }
}
