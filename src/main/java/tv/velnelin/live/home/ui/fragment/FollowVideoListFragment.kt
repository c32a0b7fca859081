/*
 * Shows a two-column grid of videos from people the user follows, and falls back to the "hot" list
 * with an explanatory header when the first following page is empty. Refreshes, retries and
 * account switches all go through VideoListViewModel.resetAndLoadVideos, and every result comes
 * back through onNewState, which fills the adapter and moves its load-more state. currentVideoType
 * is shared by the span lookup, the click handlers and onNewState, and each of them changes its
 * behaviour by whether the list is "following" or "hot". Block and report actions only change the
 * local list or open a popup.
 */
package tv.velnelin.live.home.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import app.recycler.decor.GridSpacingItemDecoration
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dp2px
import tv.velnelin.live.base.ktx.observeWith
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.interfaces.ILoginService
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.ReportBottomPopup
import tv.velnelin.live.common.ui.vm.VideoListViewModel
import tv.velnelin.live.common.ui.widget.CustomLoadMoreView
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFollowFragmentVideoListBinding
import tv.velnelin.live.home.ui.adapter.VideoListAdapter

class FollowVideoListFragment :
    Hilt_FollowVideoListFragment<HomeFollowFragmentVideoListBinding, VideoListViewModel>(
        R.layout.home_follow_fragment_video_list
    ) {

    companion object {
        private const val TAG = "FollowVideoListFragment"

        /**
         * Builds the fragment with an empty argument bundle, so initParam has nothing to read.
         */
        @JvmStatic
        fun newInstance(): FollowVideoListFragment {
            val args = Bundle()
            val fragment = FollowVideoListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val mViewModel: VideoListViewModel by viewModels()

    override val mViewBinding: HomeFollowFragmentVideoListBinding by viewbind()

    override fun initParam() {
    }

    /**
     * V层建立，要初始化数据时
     */
    override fun initData() {
    }

    /**
     * The lazy delegate lets the span lookup read spanCount from the same two-column manager that
     * is attached to the list.
     */
    val gridLayoutManager by lazy { GridLayoutManager(context, 2) }
    lateinit var mAdapter: VideoListAdapter
    /**
     * Starts as "following" and becomes "hot" only after the following list turns out empty.
     * Refresh and the retry button set it back.
     */
    private var currentVideoType: String = "following"

    override fun initView() {
        // Paging is driven by the adapter's load-more module, so the refresh layout only handles
        // pull-to-refresh.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mAdapter = VideoListAdapter(3)
        mViewBinding.rvFollowVideoList.adapter = mAdapter

        mViewBinding.rvFollowVideoList.addItemDecoration(GridSpacingItemDecoration(dp2px(16f), 2, 0, false))
        mViewBinding.rvFollowVideoList.layoutManager = gridLayoutManager
        // In "hot" mode, position 0 takes the whole row (span 2 of 2) and every other position
        // takes 1, so the list keeps two columns.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var isFullSpan = false
                if (position == 0 && currentVideoType == "hot") {
                    isFullSpan = true
                }
                return if (isFullSpan) gridLayoutManager.spanCount else 1
            }
        }

        //设置 Adapter 加载更多
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView(dp2px(40f), dp2px(15f))

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            refreshFirstData()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore()
        }

        // Guests are sent to the login sheet instead of the player. Logged-in users open
        // LiveWatchActivity with the item, its live id (0 when it has no live), the list type and
        // the item's page index.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!UserSession.isLoggedIn()) {
                activity?.also {
                    TheRouter.get(ILoginService::class.java)?.showOauthLoginFragment(it)
                }
            } else {
                val videoInfo = mAdapter.data[position]
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withParcelable("video_info", videoInfo)
                    .withInt("live_id", videoInfo.live?.liveId ?: 0)
                    .withString("video_list_type", currentVideoType)
                    .withInt("page_index", videoInfo.pageIndex)
                    .navigation()
            }
        }

        mAdapter.addChildClickViewIds(R.id.videoBlocked)
        mAdapter.addChildClickViewIds(R.id.videoReport)
        // Only the two views registered just above raise child clicks.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.videoBlocked -> {
                    mBlacklistPosition = position
                    // Blocking is applied locally right away: the remembered position is passed on
                    // with code 0, which is treated as success.
                    onNewBlockData(0 to "")
                }

                R.id.videoReport -> {
                    val videoInfo = mAdapter.data[position]
                    XPopup.Builder(requireActivity())
                        .isDarkTheme(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            ReportBottomPopup(
                                requireActivity(),
                                videoInfo.user.uid
                            )
                        )
                        .show()
                }

                else -> {}
            }
        }
    }

    /**
     * Pull-to-refresh always goes back to the following list. Load-more is switched off for the
     * duration of the reload.
     */
    private fun refreshFirstData() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // Leaving "hot" clears its items and header first, so hot videos and the full-width header
        // are not shown under the following type.
        if (currentVideoType != "following") {
            if (mAdapter.itemCount > 0) {
                mAdapter.setList(null)
                mAdapter.removeAllHeaderView()
            }
        }
        currentVideoType = "following"
        mViewModel.resetAndLoadVideos(currentVideoType, mViewModel.videoTag)
    }

    /**
     * The "empty" tag marks inflated placeholder views. Inflating against the RecyclerView with
     * attach=false keeps its layout params.
     */
    private fun getEmptyView(): View {
        return layoutInflater.inflate(
            R.layout.home_layout_empty_moments,
            mViewBinding.rvFollowVideoList,
            false
        ).apply {
            tag = "empty"
        }
    }

    private fun getEmptyHeadView(): View {
        return layoutInflater.inflate(
            R.layout.home_layout_empty_follow_moments,
            mViewBinding.rvFollowVideoList,
            false
        ).apply {
            tag = "empty"
        }
    }

    /**
     * The retry button reloads the following list directly, without going through pull-to-refresh.
     */
    private fun getNetworkBadView(): View {
        return layoutInflater.inflate(R.layout.home_layout_empty_view, null, false).apply {
            tag = "networkbad"
            findViewById<Button>(R.id.btnRefresh)?.setOnClickListener {
                currentVideoType = "following"
                mViewModel.resetAndLoadVideos(currentVideoType, mViewModel.videoTag)
            }
        }
    }

    /**
     * Holds the adapter position of the item being blocked. -1 means none is pending, and it is
     * reset after each successful block.
     */
    private var mBlacklistPosition = -1

    /**
     * first == 0 means success: the item is removed if the position is still in range. An emptied
     * list then shows the empty view in "hot", or switches to "hot" in "following". Any other code
     * only shows second as a toast.
     */
    private fun onNewBlockData(data: Pair<Int, String?>) {
        if (data.first == 0) {
            //刷新页面
            if (mBlacklistPosition >= 0) {
                if (mBlacklistPosition < mAdapter.itemCount) {
                    mAdapter.removeAt(mBlacklistPosition)
                }
            }
            if (mAdapter.data.size == 0) {
                if (currentVideoType == "hot") {
                    mAdapter.removeAllHeaderView()
                    mAdapter.setEmptyView(getEmptyView())
                } else if (currentVideoType == "following") {
                    currentVideoType = "hot"
                    mViewModel.resetAndLoadVideos(currentVideoType, mViewModel.videoTag)
                }
            }
            mBlacklistPosition = -1
        } else {
            Toast.makeText(requireContext(), data.second, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initViewModelObservable() {
        mViewModel.videoListState.observeWith(this) { state ->
            onNewState(state)
        }
        // After an account switch, a visible fragment reloads at once. Otherwise mIsLoaded stays
        // false.
        LiveEventBus.get<Unit>("switch_accounts").observe(this, Observer {
            //收到登录通知，刷新列表
            mIsLoaded = false
            Log.i(TAG, "switch_accounts,isHidden=$isHidden,mUserVisible=$mUserVisible")
            if (mUserVisible) {
                lazyInit()
                mIsLoaded = true
            }
        })
    }

    /**
     * Loading states are ignored. Any finished state first closes the refresh spinner and settles
     * load-more, then shows errors or applies data, and finally adjusts the list for the current
     * type.
     */
    internal fun onNewState(state: ResultState<*>) {
        if (state.isLoading) {
            return
        }
        //处理加载状态
        if (mViewBinding.smartRefreshLayout.isRefreshing) {
            mViewBinding.smartRefreshLayout.finishRefresh()
        }

        // This is read before the data is applied: a true value means the result answers a
        // load-more request.
        val isLoadMore = mAdapter.loadMoreModule.isLoading
        val videoResponse = state.data as List<VideoInfo>?
        if (isLoadMore) {
            // A full page means more may follow. For example, with pageSize 20, 20 items call
            // loadMoreComplete, while 12 items or null call loadMoreEnd.
            if (videoResponse != null && videoResponse.size == mViewModel.pageSize) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        //处理错误信息，列表数据等
        if (state.error != null) {
            // HTTP and DNS failures, and NetworkError with ERROR_CODE, show the generic network
            // tip. Other errors show their own message, and an empty message shows no toast.
            val errorMessage: String =
                if (state.error is HttpException || state.error is UnknownHostException) {
                    getString(R.string.tip_network_error)
                } else if (state.error is Errors.NetworkError) {
                    if ((state.error as Errors.NetworkError).code == Errors.ErrorCodes.ERROR_CODE)
                        getString(R.string.tip_network_error) else (state.error as Errors.NetworkError).message
                        ?: ""
                } else {
                    state.error!!.message ?: ""
                }
            if (errorMessage.isNotEmpty()) {
                Toast.makeText(
                    context, errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (state.status == ResultState.Status.SUCCESS) {
            //获取到数据
            if (mViewModel.currentPage > 1) {
                //添加到末尾
                if (videoResponse != null) {
                    mAdapter.addData(videoResponse)
                }
                if (videoResponse == null || videoResponse.size < mViewModel.pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                //第一页，替换数据
                mAdapter.setList(videoResponse)
                if (videoResponse == null || videoResponse.size < mViewModel.pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        // The type handling runs for errors too, so an empty hot list still shows its placeholder
        // after a failed load.
        if (currentVideoType == "hot") {
            //最热栏目，需显示关注页面
            mAdapter.loadMoreModule.loadMoreEnd()
            if (mAdapter.data.size == 0) {
                mAdapter.removeAllHeaderView()
                mAdapter.setEmptyView(getEmptyView())
            } else {
                // Having hot items means following had none, so the header explains this above the
                // hot videos.
                mAdapter.setHeaderView(getEmptyHeadView())
            }
        } else if (currentVideoType == "following") {
            //关注栏目，第一页无数据时切换为最热
            if (mViewModel.currentPage == 1 && mAdapter.data.size == 0) {
                currentVideoType = "hot"
                mViewModel.resetAndLoadVideos(currentVideoType, mViewModel.videoTag)
            } else {
                mAdapter.removeAllHeaderView()
            }
        }
    }

    override fun onResume() {
        Log.i(TAG, "switch_accounts onResume,isLoaded=$mIsLoaded,isHidden=$isHidden")
        super.onResume()
    }

    /**
     * autoRefresh shows the spinner and fires the refresh listener, which calls refreshFirstData.
     * Without network, the retry view is shown instead.
     */
    override fun lazyInit() {
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            mViewBinding.smartRefreshLayout.autoRefresh()
        } else {
            mAdapter.setEmptyView(getNetworkBadView())
        }
    }
}
