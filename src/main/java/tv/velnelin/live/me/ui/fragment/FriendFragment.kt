/*
 * Shows a paged list of either the accounts a user follows or that user's fans, and lets each row
 * be followed or unfollowed. Requests go through FriendViewModel, and each non-loading ResultState
 * passes through onNewFriendData. That method stops the refresh and load-more animations, fills or
 * appends the adapter, and advances pageState.pageIndex. Follow and unfollow results come back
 * from LiveUserOperationViewModel and patch the row recorded in mPosition. A successful change is
 * posted to the activity-scoped MeStateViewModel, so a sibling fragment with a different type
 * reloads its list.
 */
package tv.velnelin.live.me.ui.fragment

import app.adapter.FriendAdapter
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smart.refresh.layout.api.RefreshLayout
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.FriendInfo
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.vm.FriendViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.common.ui.widget.CommonItemViewProvider
import tv.velnelin.live.me.R
import app.ui.binding.MeFragmentFriendBinding
import tv.velnelin.live.me.ui.vm.MeStateViewModel

@AndroidEntryPoint
class FriendFragment :
    Hilt_FriendFragment<MeFragmentFriendBinding, FriendViewModel>(R.layout.me_fragment_friend) {
    override val mViewModel: FriendViewModel by viewModels()
    override val mViewBinding: MeFragmentFriendBinding by FragmentViewBinding(MeFragmentFriendBinding::class.java, this)

    private var isRefresh = false
    /**
     * Set by onRequestFailed for network-type errors and cleared by onRequestSuccess; while it is
     * true, page 1 does not install the "nothing here" empty view.
     */
    private var netWorkFailedFlag = false   //无网络标识
    val userOperationViewModel by viewModels<LiveUserOperationViewModel>()  //关注/取关
    private val activityViewModel by activityViewModels<MeStateViewModel>() //个人中心界面view model
    private lateinit var friendAdapter: FriendAdapter
    /**
     * Assigned in onItemChildClick before any follow or unfollow request is sent.
     */
    private lateinit var friendData: FriendInfo.FriendInfoItem
    /**
     * Adapter row of the last action-button click; onNewFollow and onNewUnFollow change that row,
     * so they rely on onItemChildClick having run first.
     */
    private var mPosition = 0
    /**
     * "follows" selects the follow list and its empty text; any other value selects the fan list.
     * The value is also posted to MeStateViewModel so siblings can tell which list changed.
     */
    @JvmField
    var type = "follows"
    @JvmField
    var userId = 0   //被查看的用户id

    override fun initParam() {

    }

    override fun initView() {
        // Starts with no data; rows arrive only through setList or addData in onRequestSuccess.
        friendAdapter = FriendAdapter(R.layout.me_item_friend, null)

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        friendAdapter.loadMoreModule.loadMoreView = CommonItemViewProvider()
        mViewBinding.recyclerView.adapter = friendAdapter

        val listener = FriendListener(this)
        mViewBinding.refreshLayout.setOnRefreshListener(listener)
        friendAdapter.loadMoreModule.setOnLoadMoreListener { listener.onRetry() }
        // Only views registered here raise the item-child click, so the follow button is the only
        // child that reaches onItemChildClick.
        friendAdapter.addChildClickViewIds(R.id.btn_Action)
        friendAdapter.setOnItemChildClickListener { adapter, view, position -> listener.onItemChildClick(adapter, view, position) }
        friendAdapter.setOnItemClickListener { adapter, view, position -> listener.onItemChildLongClick(adapter, view, position) }

    }

    override fun initViewModelObservable() {
        // The cast lets one handler receive the view model's result as ResultState<FriendInfo>.
        observeData(mViewModel.friendsData, this) { onNewFriendData(it as ResultState<FriendInfo>) }
        // Results from blockUserLiveData go to onNewFollow, and results from followLiveData go to
        // onNewUnFollow.
        observeData(userOperationViewModel.blockUserLiveData, this, ::onNewFollow)
        observeData(userOperationViewModel.followLiveData, this, ::onNewUnFollow)
        // The view model is shared by every fragment of the activity, so a follow change in one
        // list reaches the others through onNewRefresh.
        observeData(activityViewModel.liveData, this, ::onNewRefresh)
    }

    override fun lazyInit() {
        // Loads only when a network is available. Otherwise a retry view replaces the list, and
        // load-more is marked failed.
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            mViewBinding.refreshLayout.autoRefresh()
            refresh()
        } else {
            // The retry button in this view calls onNetworkRetryClick, which runs refresh.
            friendAdapter.setEmptyView(getNetworkBadView())
            Toast.makeText(
                this@FriendFragment.requireContext(),
                this@FriendFragment.getString(R.string.no_network_warm_tips),
                Toast.LENGTH_SHORT
            ).show()
            friendAdapter.loadMoreModule.loadMoreFail()
        }


    }

    override fun initData() {
    }

    fun onRefreshListener(refreshLayout: RefreshLayout) {
        refresh()
    }

    fun onAutoRefresh() {
        // Unlike refresh, this leaves pageIndex and load-more untouched, so it fetches whatever
        // page index is current.
        isRefresh = false
        if (type == "follows") {
            mViewModel.getFollowList(userId.toString())
        } else {
            mViewModel.getFanList(userId.toString())
        }
    }

    private fun getEmptyView(): View {
        val emptyView = layoutInflater.inflate(R.layout.list_loading_empty_layout, mViewBinding.recyclerView, false)
        val emptyTextView = emptyView.findViewById<TextView>(R.id.empty_text)!!
        if (type == "follows") {
            emptyTextView.text = getString(R.string.me_loading_empty_follows)
        } else {
            emptyTextView.text = getString(R.string.me_loading_empty_fans)
        }
        // onNewFriendData looks for this tag to avoid installing a second empty view.
        emptyView.tag = "FriendEmpty"
        return emptyView
    }

    private fun getNetworkBadView(): View {
        val netWorkErrorView = layoutInflater.inflate(R.layout.list_loading_failed_layout, mViewBinding.recyclerView, false)
        val btnRetry: Button? = netWorkErrorView.findViewById(R.id.btnRetry)
        btnRetry?.setOnClickListener { onNetworkRetryClick(it) }
        return netWorkErrorView
    }

    fun onNetworkRetryClick(view: View) {
        refresh()
    }

    private fun refresh() {
        // Load-more stays off until a result re-enables it, so page 1 is not fetched alongside
        // another page.
        friendAdapter.loadMoreModule.isEnableLoadMore = false
        // Page 1 makes onRequestSuccess replace the list instead of appending to it.
        mViewModel.pageState.pageIndex = 1
        if (type == "follows") {
            mViewModel.getFollowList(userId.toString())
        } else {
            mViewModel.getFanList(userId.toString())
        }
    }

    /*
        关注
    */
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.btn_Action) {
            mPosition = position
            friendData = adapter.data[position] as FriendInfo.FriendInfoItem
            // Status 0 follows at once; any other status asks for confirmation before unfollowing.
            if (friendData.status == 0) {
                userOperationViewModel.followUser(friendData.user_id, null)
            } else {  //status = 1
                showDialog(userId = friendData.user_id)
            }
        }
    }

    /*
        主页
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = friendAdapter.data[position] as FriendInfo.FriendInfoItem
        TheRouter.build("/module_me/PersonInfoActivity").withInt("user_id", data.user_id).navigation()
    }

    /*
        取消关注
     */
    internal fun onNewUnFollow(b: Pair<Int, String>) {
        // A first value of 0 means success; any other value shows the message carried in the
        // second value.
        if (b.first == 0) {
            // A sibling with a different type reloads on this post; this fragment ignores it
            // because the type matches its own.
            activityViewModel.liveData.postValue(Pair(true, type))   //关注列表取消关注，其他列表也需要同步
            // With userId at or below 0 on the follows list, the row is removed. In every other
            // case the row stays and only its status returns to 0.
            if (userId <= 0) {
                if (type == "follows") {
                    friendAdapter.data.removeAt(mPosition)
                    friendAdapter.notifyItemRemoved(mPosition)
                } else {
                    (friendAdapter.data[mPosition] as FriendInfo.FriendInfoItem).status = 0
                    friendAdapter.notifyItemChanged(mPosition, 901)
                }

            } else {
                (friendAdapter.data[mPosition] as FriendInfo.FriendInfoItem).status = 0
                friendAdapter.notifyItemChanged(mPosition, 901)
            }
        } else Toast.makeText(requireContext(), b.second, Toast.LENGTH_SHORT).show()
    }

    /*
        关注
     */
    internal fun onNewFollow(b: Pair<Int, String>) {
        if (b.first == 0) {
            activityViewModel.liveData.postValue(Pair(true, type))
            (friendAdapter.data[mPosition] as FriendInfo.FriendInfoItem).status = 1
            friendAdapter.notifyItemChanged(mPosition, 901)
        } else Toast.makeText(requireContext(), b.second, Toast.LENGTH_SHORT).show()
    }

    internal fun onNewFriendData(result: ResultState<FriendInfo>) {
        // Loading states change nothing, and pageIndex is not advanced.
        if (result.loading) return
        // 成功后停止动画
        if (!result.loading) {
            if (mViewBinding.refreshLayout.state.isOpening) mViewBinding.refreshLayout.finishRefresh()
            // This applies only when a load-more request was pending. With a pageSize of 20, a
            // page of exactly 20 items keeps load-more open. A page of 7 items ends it.
            if (friendAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
                // 并且数量不足加载下页请求的数量，则关闭加载更多功能。
                if (result.data != null && result.data!!.size == mViewModel.pageSize)
                    friendAdapter.loadMoreModule.loadMoreComplete()
                else
                    friendAdapter.loadMoreModule.loadMoreEnd()

            }
        }
        when {
            result.error != null -> {
                onRequestFailed(result)
            }
            result.data != null -> {
                onRequestSuccess(result)
            }
        }

        //数据为空时展示空视图（避免多个adapter填充空布局）
        if (mViewModel.pageState.pageIndex == 1) {
            if (friendAdapter.data.size == 0 && !netWorkFailedFlag) {
                // The tag check keeps an empty view that is already showing instead of inflating a
                // new one.
                if (friendAdapter.emptyLayout?.findViewWithTag<View>("FriendEmpty") == null) friendAdapter.setEmptyView(getEmptyView())
            }
        }

        // This runs after failures too. After refresh sets the index to 1, any result moves it to
        // 2, so the next success appends.
        mViewModel.pageState.pageIndex++
    }

    internal fun onNewRefresh(b: Pair<Boolean, String>) {
        // Only a successful change made in a list of another type triggers a reload.
        if (b.first && b.second != type) {
            refresh()
        }
    }

    private fun onRequestSuccess(result: ResultState<FriendInfo>) {
        mViewBinding.refreshLayout.finishRefresh()
        // refresh disabled load-more, and it is re-enabled here whether the page is full or not.
        friendAdapter.loadMoreModule.isEnableLoadMore = true
        netWorkFailedFlag = false
        if (mViewModel.pageState.pageIndex == 1) {
            friendAdapter.setList(result.data!!)
        } else {
            friendAdapter.addData(result.data!!)
        }

        // With a pageSize of 20, a page of 12 items ends paging, and no further load-more is
        // offered.
        if (result.data!!.size < mViewModel.pageSize) {
            friendAdapter.loadMoreModule.loadMoreEnd()
        }

    }

    private fun onRequestFailed(result: ResultState<FriendInfo>) {
        mViewBinding.refreshLayout.finishRefresh()
        friendAdapter.loadMoreModule.isEnableLoadMore = true
        // HTTP and host-resolution errors always show the no-network text. NetworkError shows it
        // only for ERROR_CODE and otherwise shows its own message. All three set
        // netWorkFailedFlag.
        val message = when (result.error) {
            is HttpException, is UnknownHostException -> {
                netWorkFailedFlag = true
                getString(R.string.no_network_warm_tips)
            }
            is Errors.NetworkError -> {
                netWorkFailedFlag = true
                if ((result.error as Errors.NetworkError).code == Errors.ErrorCodes.ERROR_CODE) getString(R.string.no_network_warm_tips)
                else result.error!!.message
            }
            else -> result.error!!.message
        }
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The parameter shadows the field userId and carries the tapped row's user_id, not the viewed
     * user's id.
     */
    private fun showDialog(userId: Int) {   //取消关注弹框
        ConfirmDialog(
            requireActivity(),
            getString(R.string.me_unfollow)
        ).apply {
            show()
            setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    // The result comes back through followLiveData into onNewUnFollow, which uses
                    // mPosition from the same click.
                    userOperationViewModel.unFollowUser(userId)
                }
            })
        }

    }
    /**
     * Static bridges that take the fragment as their first argument and forward the other
     * arguments to the matching instance method.
     */
    companion object {
        @JvmStatic
        fun onItemChildClick(fragment: FriendFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onItemChildClick(adapter, view, position)

        @JvmStatic
        fun onItemClick(fragment: FriendFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onItemClick(adapter, view, position)

        @JvmStatic
        fun onRefreshListener(fragment: FriendFragment, refreshLayout: RefreshLayout) =
            fragment.onRefreshListener(refreshLayout)

        @JvmStatic
        fun onAutoRefresh(fragment: FriendFragment) = fragment.onAutoRefresh()

        @JvmStatic
        fun onNetworkRetryClick(fragment: FriendFragment, view: View) = fragment.onNetworkRetryClick(view)
    }
}
