/*
 * Screen shown before a search runs, listing saved search history as wrapping chips and a
 * two-column grid of "hot" videos. Tapping a history chip records it in the activity-scoped
 * SearchViewModel, shows or adds the result fragment, and turns searching on. History is read from
 * MMKV as one comma-joined string in lazyInit and posted to historyData, while the historyState
 * observer renders it. The video grid follows VideoListViewModel's state, and a later block result
 * removes the row whose position the child-click listener remembered.
 */
package tv.velnelin.live.home.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.live.GuestWatchLimiter
import app.live.adapter.LiveListAdapter
import app.recycler.decor.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.showOnlyFragmentInActivity
import tv.velnelin.live.base.ktx.viewDpToPx
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.interfaces.ILoginService
import tv.velnelin.live.common.ui.vm.SearchViewModel
import tv.velnelin.live.common.ui.vm.VideoListViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFragmentWaitingSearchBinding

@AndroidEntryPoint
class WaitingSearchFragment :
    Hilt_WaitingSearchFragment<HomeFragmentWaitingSearchBinding, SearchViewModel>(R.layout.home_fragment_waiting_search) {
    /**
     * Scoped to the host activity, so every fragment of that activity asking for it with
     * activityViewModels gets this same instance.
     */
    override val mViewModel: SearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike mViewModel, so the recommended list state lives and dies
     * with this fragment.
     */
    private val mVideoListViewModel by viewModels<VideoListViewModel>()
    override val mViewBinding: HomeFragmentWaitingSearchBinding by viewbind()
    internal var mAdapter: LiveListAdapter? = null
    /**
     * Adapter data index the next successful block result removes; -1 means none is pending, and
     * it is reset to -1 only after a success.
     */
    internal var mBlacklistPosition = -1

    override fun initData() {
    }

    override fun initParam() {

    }

    /**
     * Binds each history string into text_title and sends taps on that view to onHistoryItemClick.
     */
    private fun onSetupHistory(adapter: BindingAdapter, recyclerView: RecyclerView) {
            with(adapter) {
                addType<String>(R.layout.text_search_rule)
                onBind {
                    val item = getModel<String>()
                    findView<TextView>(R.id.text_title).apply {
                        text = item
                    }
                }
                onClick(R.id.text_title) { onHistoryItemClick(this) }
            }
    }

    /**
     * Reuses the result fragment by its tag: if it is already added it is shown with
     * showOnlyFragmentInActivity, otherwise it is added to fragment_container under the same tag
     * so the next lookup finds it instead of adding a second copy. commitAllowingStateLoss lets
     * the commit run even after the activity state is saved, at the cost of it being lost on
     * restore.
     */
    private fun onHistoryItemClick(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                    val item = getModel<String>()
                    mViewModel.addSearchHistory(item)
                    if (!item.isNullOrEmpty()) {
                        val activity = this@WaitingSearchFragment.activity
                        val supportFragmentManager = activity?.supportFragmentManager
                        supportFragmentManager?.let {
                            var searchResultFragment = it.findFragmentByTag("searchResultFragment")
                            if (searchResultFragment == null) {
                                searchResultFragment = SearchResultFragment()
                            }
                            if (searchResultFragment.isAdded) {
                                this@WaitingSearchFragment.activity?.showOnlyFragmentInActivity(
                                    searchResultFragment
                                )
                            } else {
                                it.beginTransaction().add(
                                    R.id.fragment_container,
                                    searchResultFragment,
                                    "searchResultFragment"
                                ).setPrimaryNavigationFragment(this@WaitingSearchFragment)
                                    .commitAllowingStateLoss()
                            }
                        }
                        // Set only for non-empty items, after the result fragment has been shown
                        // or added.
                        mViewModel.searchEnabled = true
                    }
            }
    }

    override fun initView() {
        // 使用 FlexboxLayoutManager 实现自适应宽度
        val layoutManager = FlexboxLayoutManager(activity).apply {
            // ROW with WRAP lays chips out left to right in their own widths and starts a new line
            // when the row runs out of space.
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        mViewBinding.rvHistory.apply {
            this.layoutManager = layoutManager
            setup { onSetupHistory(this, it) }
        }
        mAdapter = LiveListAdapter(3).apply {
            setOnItemClickListener { adapter, view, position ->
                onVideoItemClick(adapter, view, position)
            }
            // A tap on either child view only records the row position; the removal itself waits
            // for onNewBlockData.
            addChildClickViewIds(R.id.iv_block)
            addChildClickViewIds(R.id.iv_more)
            // remembers which item a later block result applies to
            setOnItemChildClickListener { _, _, position ->
                mBlacklistPosition = position
            }
        }
        mViewBinding.rvRecommend.grid(2).apply {
            adapter = mAdapter
            // The 16dp spacing is converted to pixels for this view before it reaches the
            // decoration, across 2 columns.
            addItemDecoration(GridSpacingItemDecoration(16f.viewDpToPx(this), 2, 0, false))
        }
        mViewBinding.ivClearHistory.apply {
            setOnClickListener {
                onClearHistoryClick(it)
            }
        }
    }

    override fun initViewModelObservable() {
        mViewModel.historyState.observeData(this) {
            onSearchHistoryUpdate(it)
        }
        mVideoListViewModel.videoListState.observeData(this) {
            onLoadVideoListState(it as ResultState<List<VideoInfo>>)
        }
    }

    /**
     * Loads stored history and asks the list view model to reset and load videos for "hot" and
     * "all".
     */
    override fun lazyInit() {
        mViewModel.loadHistoryFromSp()
        mVideoListViewModel.resetAndLoadVideos("hot", "all")
    }

    /**
     * For a stored "cats,dogs" the history becomes ["cats", "dogs"] and is posted to historyData;
     * when the key is missing, getString returns the null default and the history is left
     * unchanged.
     */
    private fun SearchViewModel.loadHistoryFromSp() {
        val history = searchHistory
        val historyString = MmkvUtils.getString(historyKey, null)
        historyString?.let {
            val storedEntries = it.split(",").toTypedArray()
            if (storedEntries.isNotEmpty()) {
                history.clear()
                history.addAll(storedEntries)
                historyData.postValue(history)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    private fun onVideoItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Index into the adapter data, read before the guest check so the same position drives the
        // navigation extras.
        val videoInfo = mAdapter!!.data[position]
        // When canWatch(false) returns true the login screen is shown instead and navigation is
        // skipped.
        if (GuestWatchLimiter.canWatch(false)) {
            activity?.let {
                TheRouter.get(ILoginService::class.java)?.showOauthLoginFragment(it)
            }
            return
        }
        TheRouter.build("/module_live/LiveWatchActivity").apply {
            withParcelable("video_info", videoInfo)
            // Falls back to 0 when the video has no live object.
            withInt("live_id", videoInfo.live?.liveId ?: 0)
            withString("video_list_type", "hot")
            withInt("page_index", videoInfo.pageIndex)
        }.navigation()
    }

    /**
     * Empties the in-memory list, posts the empty list so observers can hide the history section,
     * and removes the stored key so the next loadHistoryFromSp finds nothing to restore.
     */
    private fun onClearHistoryClick(view: View) {
        mViewModel.apply {
            searchHistory.clear()
            historyData.postValue(searchHistory)
            MmkvUtils.remove(historyKey)
        }
    }

    private fun onBlacklistDone(isSuccess: Boolean, message: String?) {
        if (isSuccess) {
            mAdapter?.apply {
                val dataList = data
                val position = mBlacklistPosition
                // itemCount may count a header, so the data size is checked too. Example: with a
                // header, position 2 and 5 items, data[2] is removed, removal is notified at 3,
                // then 2 rows from 3 are rebound so their stored positions stay correct.
                if (position in 0 until itemCount) {
                    if (position < dataList.size) {
                        dataList.removeAt(position)
                        val apiOffset = if (hasHeaderLayout()) 1 else 0
                        val internalPosition = position + apiOffset
                        notifyItemRemoved(internalPosition)
                        if (data.size == 0) {
                            notifyDataSetChanged()
                        }
                        notifyItemRangeChanged(internalPosition, dataList.size - position)
                    }
                }
                // Hides the recommendations heading once the last item is gone.
                if (dataList.size == 0) {
                    mViewBinding.tvRecommend.hide()
                }
            }
            mBlacklistPosition = -1
        } else {
            // On failure the pending position is kept and only the message is shown.
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passes the list to the history RecyclerView and shows its container only when there is at
     * least one entry.
     */
    fun onSearchHistoryUpdate(history: List<String>?) {
        mViewBinding.rvHistory.setModels(history)
        if (!history.isNullOrEmpty()) {
            mViewBinding.clSearchHistory.show()
        } else {
            mViewBinding.clSearchHistory.hide()
        }
    }

    fun onLoadVideoListState(state: ResultState<List<VideoInfo>>) {
        val exception = state.error
        val videoDataList = state.data
        if (exception != null) {
            // HttpException, UnknownHostException and a NetworkError carrying ERROR_CODE all map
            // to the generic no-internet text; any other error shows its own message, and a null
            // or empty message shows no toast.
            val errorMessage = if (exception is HttpException || exception is UnknownHostException) {
                getString(R.string.error_no_internet)
            } else if (exception is Errors.NetworkError) {
                if (exception.code == Errors.ErrorCodes.ERROR_CODE) {
                    getString(R.string.error_no_internet)
                } else {
                    exception.message
                }
            } else {
                exception.message
            }
            if (!errorMessage.isNullOrEmpty()) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
        } else if (state.status === ResultState.Status.SUCCESS) {
            mAdapter?.apply {
                // Pages after the first are appended to the current rows; page 1 or lower replaces
                // them.
                if (mVideoListViewModel.currentPage > 1) {
                    addData(videoDataList!!)
                } else {
                    setList(videoDataList)
                }
                // The heading is shown only when the adapter has at least one row after the
                // update.
                if (itemCount > 0) {
                    mViewBinding.tvRecommend.show()
                } else {
                    mViewBinding.tvRecommend.hide()
                }
            }
        }
    }

    /**
     * A first value of 0 counts as success; any other value fails with the second value as the
     * toast text.
     */
    fun onNewBlockData(isBlocking: Pair<Int, String?>) {
        if (isBlocking.first == 0) {
            onBlacklistDone(true, null)
        } else {
            onBlacklistDone(false, isBlocking.second)
        }
    }

    companion object {
        // Static form of the blacklist item-child-click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: WaitingSearchFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
            // Mirrors the child-click listener set in initView by only recording the position.
            fragment.mBlacklistPosition = position
        }

        @JvmStatic
        fun newInstance() = WaitingSearchFragment()

        /** Static forms of the history list's setup block and its title click (WaitingSearchAction). */
        @JvmStatic fun onItemClick(fragment: WaitingSearchFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onHistoryItemClick(holder)
        /**
         * Both entries delegate to the private history methods; their Unit result is returned as
         * Any.
         */
        @JvmStatic fun setupAdapter(fragment: WaitingSearchFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = fragment.onSetupHistory(adapter, recyclerView)
    }
}
