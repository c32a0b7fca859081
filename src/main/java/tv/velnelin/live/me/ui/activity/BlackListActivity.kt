/*
 * Shows the user's block list as a paged RecyclerView with pull-to-refresh, load-more and a cancel
 * button on each row that unblocks that user. refresh resets the view model's page to 1 and
 * requests data, while load-more requests the current page as it stands. Both results arrive in
 * onNewFriendData, which uses page.current and isRefresh to choose between replacing or appending
 * rows and whether to show a toast. Unblock results from LiveUserOperationViewModel trigger a full
 * refresh on codes 0 or 1. The companion functions run the same actions with the activity passed
 * in, for callers outside the class.
 */
package tv.velnelin.live.me.ui.activity

import app.adapter.BlackListAdapter
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.kongqw.network.monitor.util.NetworkStateUtils
import app.paging.LoadMoreHelper
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.common.ui.widget.CommonItemViewProvider
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.BlackInfo
import tv.velnelin.live.me.databinding.MeActivityBlackListBinding
import tv.velnelin.live.me.ui.vm.BlackListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 黑名单
 */
class BlackListActivity : Hilt_BlackListActivity<MeActivityBlackListBinding, BlackListViewModel>() {
    /**
     * True while the pending request came from refresh, false for load-more; it only decides
     * whether the out-of-range toast is shown.
     */
    private var isRefresh = false
    override val mViewModel: BlackListViewModel by viewModels()
    override val mViewBinding: MeActivityBlackListBinding by
        ActivityViewBinding(MeActivityBlackListBinding::class.java, this)

    /**
     * A second view model that sends the unblock request and reports its outcome, observed in
     * initViewModelObservable.
     */
    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()
    private val blackListAdapter = BlackListAdapter()

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Set before any data arrives so an empty first page shows the page_empty message.
        blackListAdapter.setEmptyView(getEmptyView())
        blackListAdapter.loadMoreModule.loadMoreView = CommonItemViewProvider()
        mViewBinding.recyclerView.adapter = blackListAdapter
        mViewBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Load-more does not change page.current; it relies on onNewFriendData having advanced it
        // after the previous success.
        blackListAdapter.loadMoreModule.setOnLoadMoreListener {
            this.isRefresh = false
            mViewModel.getBlackList()
        }
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        blackListAdapter.addChildClickViewIds(R.id.cancel)
        blackListAdapter.setOnItemChildClickListener { adapter1, view, position ->
            if (view.id == R.id.cancel) {
                // Casts the row at this position to BlackInfoItem and passes its user_id with 0 to
                // unBlockUser.
                val data = adapter1.data[position] as BlackInfo.BlackInfoItem // the item
                userOperationViewModel.unBlockUser(data.user_id, 0)
            }
        }
    }

    override fun initData() {
        // Plays only the refresh animation without firing the refresh listener, so refresh is
        // called directly to request page 1.
        mViewBinding.refreshLayout.autoRefreshAnimationOnly()
        refresh()
    }

    override fun initViewModelObservable() {
        mViewModel.blackList.observeData(this, ::onNewFriendData)
        userOperationViewModel.getUserActionDialog().observeData(this, ::onNewUnBlack)
    }

    private fun getEmptyView(): View {
        val emptyView = layoutInflater.inflate(R.layout.empty_view, mViewBinding.recyclerView, false)
        val mTipTextView = emptyView.findViewById<TextView>(R.id.empty_message)!!
        mTipTextView.text = getString(R.string.page_empty)
        emptyView.tag = "BlackListEmpty"
        return emptyView
    }

    private fun getNetworkBadView(): View {
        // Inflated with no parent because it becomes the adapter's empty view; its retry button
        // restarts from page 1.
        val view = layoutInflater.inflate(R.layout.network_bad_view, null, false)
        val btnRetry = view.findViewById<Button>(R.id.btn_retry)!!
        btnRetry?.setOnClickListener { refresh() }
        return view
    }

    /**
     * pair.first is a result code where 0 means success; pair.second is the list, possibly null.
     */
    private fun onNewFriendData(pair: Pair<Int, BlackInfo?>) {
        mViewBinding.refreshLayout.finishRefresh()
        blackListAdapter.loadMoreModule.isEnableLoadMore = true
        // Network availability is checked when the result arrives; without it the empty view
        // becomes the network-bad view and load-more is marked failed.
        if (NetworkStateUtils.hasNetworkCapability(applicationContext)) {
            blackListAdapter.setEmptyView(getEmptyView())
            if (pair.first == 0) {
                val data = pair.second
                // 此处是请求成功，判断返回的列表为null或者为空时的处理办法
                if (data != null) {
                    // page.current is 1 only right after refresh, so the first page replaces the
                    // rows and later pages append.
                    if (mViewModel.page.current == 1) {
                        blackListAdapter.setList(data)
                    } else {
                        blackListAdapter.addData(data)
                    }
                    // A short page ends paging. With a pageSize of 20, a page of 12 rows calls
                    // loadMoreEnd, and on load-more also shows the out-of-range toast; a page of
                    // exactly 20 leaves load-more open.
                    if (data.size < mViewModel.pageSize) {
                        blackListAdapter.loadMoreModule.loadMoreEnd()
                        if (!this.isRefresh) {
                            Toast.makeText(this, getString(R.string.page_out_of_range), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        blackListAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // Advanced on every success, even when data is null, so the next load-more asks
                // for the following page.
                mViewModel.page.current++
            } else {
                // 请求失败，显示返回的数据
                blackListAdapter.setList(pair.second)
                if (!this.isRefresh) {
                    Toast.makeText(this, getString(R.string.page_out_of_range), Toast.LENGTH_SHORT).show()
                }
                blackListAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            blackListAdapter.setEmptyView(getNetworkBadView())
            Toast.makeText(this, getString(R.string.no_network_tip), Toast.LENGTH_SHORT).show()
            blackListAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun onNewUnBlack(pair: Pair<Int, String>) {
        // Codes 0 and 1 both reload the list from page 1; any other code shows the returned text.
        if (pair.first == 0 || pair.first == 1) {
            refresh()
        } else {
            Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun refresh() {
        this.isRefresh = true
        // Load-more stays off until the response arrives and onNewFriendData turns it back on, so
        // scrolling can't request another page while page 1 loads.
        blackListAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.page.current = 1
        mViewModel.getBlackList()
    }

    /**
     * Static entry points that repeat the listeners above; onLoadMore, like the listener, leaves
     * page.current unchanged.
     */
    companion object {
        @JvmStatic fun onRefresh(activity: BlackListActivity, refreshLayout: RefreshLayout) = activity.refresh()
        @JvmStatic fun onRetryClick(activity: BlackListActivity, view: View) = activity.refresh()
        @JvmStatic fun onCloseClick(activity: BlackListActivity, view: View) = activity.finish()
        @JvmStatic fun onLoadMore(activity: BlackListActivity) {
            activity.isRefresh = false
            activity.mViewModel.getBlackList()
        }
        @JvmStatic fun onItemChildClick(activity: BlackListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.cancel) {
                val data = adapter.data[position] as BlackInfo.BlackInfoItem
                activity.userOperationViewModel.unBlockUser(data.user_id, 0)
            }
        }
    }
}
