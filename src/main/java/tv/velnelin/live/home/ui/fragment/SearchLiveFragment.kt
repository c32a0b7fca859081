/*
 * Shows live-stream search results in a two-column grid and opens the watch screen when an item is
 * tapped. Data comes from a SearchViewModel shared at activity scope. A pull-to-refresh sets
 * liveSearchPending and calls searchLive, and recommendState is observed to switch the refresh
 * layout between error, empty and content. lazyInit starts the first load, and onResume loads
 * again while the pending flag is set.
 */
package tv.velnelin.live.home.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.live.adapter.LiveListAdapter
import com.drake.brv.utils.grid
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.GridSpacingItemDecoration
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.viewDpToPx
import app.live.GuestWatchLimiter
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.interfaces.ILoginService
import tv.velnelin.live.common.ui.vm.SearchViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFragmentSearchLiveBinding

@AndroidEntryPoint
class SearchLiveFragment : Hilt_SearchLiveFragment<HomeFragmentSearchLiveBinding, SearchViewModel>(R.layout.home_fragment_search_live) {
    override val mViewBinding: HomeFragmentSearchLiveBinding by FragmentViewBinding(HomeFragmentSearchLiveBinding::class.java, this)
    /**
     * Scoped to the activity, so this instance and its flags are shared with any other fragment of
     * the same activity that requests SearchViewModel.
     */
    override val mViewModel: SearchViewModel by activityViewModels()

    /**
     * Created in initView, and both click handlers dereference it with !!, so they must not run
     * before initView.
     */
    private var mAdapter: LiveListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun initParam() {
    }

    override fun initView() {
        mAdapter = LiveListAdapter(1).apply {
            setOnItemClickListener { adapter, view, position ->
                val videoInfo = mAdapter!!.data[position] as VideoInfo
                // 检查游客试看权限
                if (GuestWatchLimiter.canWatch(false)) {
                    activity?.let { TheRouter.get(ILoginService::class.java)?.showOauthLoginFragment(it) }
                    return@setOnItemClickListener
                }
                // The watch screen receives the whole VideoInfo, its live id (0 when live is
                // null), the fixed list type "hot" and the item's pageIndex.
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withParcelable("video_info", videoInfo)
                    .withInt("live_id", videoInfo.live?.liveId ?: 0)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", videoInfo.pageIndex)
                    .navigation()
            }
        }
        mViewBinding.recyclerView.grid(2).let { tmp ->
            tmp.adapter = mAdapter
            // The 16dp gap is converted to pixels against this RecyclerView, and its span count of
            // 2 matches grid(2) above.
            val itemDecoration = GridSpacingItemDecoration(
                viewDpToPx(16f, tmp),
                2,
                0,
                false
            )
            tmp.addItemDecoration(itemDecoration)
        }
        mViewBinding.refreshLayout
            .onError {
                // The reload button sits inside the error view. Tapping it shows the loading
                // state, then autoRefresh fires onRefresh below, which runs the search.
                findViewById<TextView>(R.id.reload_button)?.setOnClickListener {
                    mViewModel.liveSearchPending = true
                    mViewBinding.refreshLayout.showLoading()
                    refreshData()
                }
            }.onRefresh {
                // This file only ever sets the flag to true and reads it in onResume.
                mViewModel.liveSearchPending = true
                mViewModel.searchLive()
            }

    }

    override fun initViewModelObservable() {
        observeData(mViewModel.recommendState, this) { onSearchLiveState(it as ResultState<*>) }
    }

    override  fun initData() {
    }

    override  fun lazyInit() {
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        if (mViewModel.liveSearchPending) {
            refreshData()
        }
    }


    private fun onSearchLiveState(resultState: ResultState<*>) {
        // The error is checked before the status, so a state with an error shows the error view
        // even when its status is SUCCESS. Any other non-SUCCESS state changes nothing.
        when {
            resultState.error != null -> {
                mViewBinding.refreshLayout.showError()
            }

            resultState.status == ResultState.Status.SUCCESS -> {
                mAdapter?.setList(resultState.data as Collection<VideoInfo>?)
                // Only null counts as empty: a SUCCESS with an empty list still calls
                // showContent(false) and leaves an empty grid.
                if (resultState.data == null) {
                    mViewBinding.refreshLayout.showEmpty()
                } else {
                    mViewBinding.refreshLayout.showContent(false)
                }
            }
        }
    }

    private fun refreshData() {
        // Goes through the refresh layout so that onRefresh sets the pending flag and starts the
        // search.
        mViewBinding.refreshLayout.autoRefresh()
    }


    companion object {
        // Static form of the result list's item-click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: SearchLiveFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
            // Must run after the fragment's initView, and it repeats that click lambda's guest
            // check and navigation extras.
            val videoInfo = fragment.mAdapter!!.data[position] as VideoInfo
            if (GuestWatchLimiter.canWatch(false)) {
                fragment.activity?.let { TheRouter.get(ILoginService::class.java)?.showOauthLoginFragment(it) }
                return
            }
            TheRouter.build("/module_live/LiveWatchActivity")
                .withParcelable("video_info", videoInfo)
                .withInt("live_id", videoInfo.live?.liveId ?: 0)
                .withString("video_list_type", "hot")
                .withInt("page_index", videoInfo.pageIndex)
                .navigation()
        }

        @JvmStatic
        fun newInstance(): SearchLiveFragment {
            return SearchLiveFragment()
        }
    }

}
