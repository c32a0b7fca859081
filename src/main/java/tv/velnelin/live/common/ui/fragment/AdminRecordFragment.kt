/*
 * Shows a paged list of mute or block records for the live room whose id comes from the
 * activity-shared AdminPermissionViewModel's selectedIndex, and lets the user lift a restriction
 * from a row. The refresh layout's refresh and load-more callbacks call
 * AdminViewModel.getAdminManagerRecord, and the observed recordState is fed back into the layout
 * through addData, showEmpty or showError. Tapping a row's status text records the row in
 * currentClickPosition and sends chatMute or unBlockUser, and the matching result observer then
 * clears that row's countermand flag and resets the position to -1. adminRecordType must be set
 * before lazyInit runs, because the first refresh reads it.
 */
package tv.velnelin.live.common.ui.fragment

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.AdminManagerRecordInfo
import tv.velnelin.live.common.databinding.CommonFragmentAdminRecordBinding
import app.databinding.UserInfoItemBinding
import tv.velnelin.live.common.interfaces.IUserInfoPageService
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.common.ui.vm.AdminViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel

@AndroidEntryPoint
class AdminRecordFragment :
    Hilt_AdminRecordFragment<CommonFragmentAdminRecordBinding, AdminViewModel>(R.layout.common_fragment_admin_record) {

    /**
     * Fragment-scoped, so the paging fields (pageIndex, startPageIndex, lastPageIndex,
     * searchKeyword) live only as long as this fragment.
     */
    override val mViewModel: AdminViewModel by viewModels()

    override val mViewBinding: CommonFragmentAdminRecordBinding by viewbind()

    /**
     * 权限共享ViewModel，用于获取选中的直播间索引
     */
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    /**
     * 他人禁言禁麦ViewModel，用于解除禁言/封禁并回传结果
     */
    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()

    /**
     * 当前点击的item位置
     */
    private var currentClickPosition = -1

    override fun initParam() {}

    /**
     * 设置当前页面类型：禁言(mute) 或 封禁(block)
     */
    var adminRecordType: String = "mute"

    override fun initData() {}

    override fun initView() {
        // Uses a linear layout manager, then registers item types and click handlers on the new
        // BindingAdapter.
        mViewBinding.recyclerview.linear().setup { setupRecordList(this, it) }

        // The error view gets a retry button, refresh reloads page 1, and load-more asks for the
        // next page.
        mViewBinding.refreshLayout.onError { bindErrorView(this, it) }.onRefresh { onRefreshRecords(this) }.onLoadMore { onLoadMoreRecords(this) }
    }

    private fun setupRecordList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            // Rows are bound only for AdminManagerRecordInfo models, shown with the user_info_item
            // layout.
            addType<AdminManagerRecordInfo>(R.layout.user_info_item)
            onBind { bindRecordItem(this) }
            // 点击事件 - 跳转到用户详情页面
            onClick(R.id.userInfo) { onUserTap(this) }
            // 点击事件，解除禁言或封禁
            onClick(R.id.nameText) { onOperateTap(this) }
        }
    }

    /**
     * Rows are recycled, so every branch either shows or hides tvStatus; otherwise a reused row
     * could keep a status button from another record.
     */
    private fun bindRecordItem(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                val model = getModel<AdminManagerRecordInfo>()
                val itemBinding = UserInfoItemBinding.bind(itemView)
                val tvStatus = itemBinding.tvStatus
                itemBinding.userInfo.setUserInfo(model.user)
                // 仅可撤销的记录显示状态按钮
                if (model.countermand) {
                    // Example: countermand true with type "block" shows common_unblock, while any
                    // type other than "mute" or "block" hides the button.
                    when (adminRecordType) {
                        "mute" -> {
                            tvStatus.show()
                            tvStatus.text = getString(R.string.common_unmute)
                        }
                        "block" -> {
                            tvStatus.show()
                            tvStatus.text = getString(R.string.common_unblock)
                        }
                        else -> tvStatus.hide()
                    }
                } else {
                    tvStatus.hide()
                }
            }
    }

    private fun onUserTap(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                // A null selectedIndex is also not equal to 0, so it takes the user-info-service
                // path.
                val selectId = liveDataSharedViewModel.selectedIndex.value
                if (selectId != 0) {
                    // 使用接口方法显示用户信息页面
                    val user = getModel<AdminManagerRecordInfo>().user
                    // Nothing opens if the fragment has no activity or TheRouter returns no
                    // IUserInfoPageService.
                    activity?.let { activity ->
                        TheRouter.get(IUserInfoPageService::class.java)?.showUserInfoPage(
                            activity,
                            user, liveDataSharedViewModel.loadingFlag.value ?: false
                        )
                    }
                } else {
                    // 选中索引为0时跳转到PersonInfoActivity
                    TheRouter.build("/module_me/PersonInfoActivity")
                        .withInt("user_id", getModel<AdminManagerRecordInfo>().user.uid)
                        .navigation()
                }
            }
    }

    /**
     * Any type other than "mute" is treated as block and sends unBlockUser, and a null
     * selectedIndex is sent as room id 0.
     */
    private fun onOperateTap(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                // 记录点击位置，结果回调时更新状态
                this@AdminRecordFragment.currentClickPosition = modelPosition
                // 找到当前操作用户信息
                val model = getModel<AdminManagerRecordInfo>()
                // 根据当前页面类型，执行不同的解除操作
                val isMute = this@AdminRecordFragment.adminRecordType == "mute"

                if (isMute) {
                    // 解除禁言
                    userOperationViewModel.chatMute(
                        model.user.uid, 0, liveDataSharedViewModel.selectedIndex.value ?: 0
                    )
                } else {
                    // 解除封禁
                    userOperationViewModel.unBlockUser(
                        model.user.uid, liveDataSharedViewModel.selectedIndex.value ?: 0
                    )
                }
            }
    }

    /**
     * The tag argument is not used; the retry text triggers autoRefresh, which runs
     * onRefreshRecords again.
     */
    private fun bindErrorView(view: View, tag: Any?) {
        with(view) {
            val btn = findViewById<TextView>(R.id.tv_text)
            btn.setOnClickListener {
                refreshData()
            }
        }
    }

    /**
     * The layout argument is not used.
     */
    private fun onRefreshRecords(layout: PageRefreshLayout) {
            // 刷新数据
            // 使用共享ViewModel中的selectedIndex作为直播间ID
            val currentSelectId = liveDataSharedViewModel.selectedIndex.value ?: 0
            // 重置页码，按当前页面类型获取记录列表
            mViewModel.pageIndex = 1
            mViewModel.startPageIndex = 1
            mViewModel.lastPageIndex = 1
            // The type is saved in searchKeyword so later load-more calls use the type from this
            // refresh, even if adminRecordType changes afterwards.
            mViewModel.searchKeyword = adminRecordType
            mViewModel.getAdminManagerRecord(
                currentSelectId,
                1,
                adminRecordType
            )
    }

    /**
     * Asks for page pageIndex + 1 with the saved searchKeyword; this method does not advance
     * pageIndex itself.
     */
    private fun onLoadMoreRecords(layout: PageRefreshLayout) {
            // 加载更多数据
            // 使用共享ViewModel中的selectedIndex作为直播间ID
            mViewModel.getAdminManagerRecord(
                liveDataSharedViewModel.selectedIndex.value ?: 0,
                mViewModel.pageIndex + 1,
                mViewModel.searchKeyword
            )
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Starts the layout's refresh, which calls the onRefresh listener set in initView.
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * 初始化ViewModel的LiveData监听
     */
    override fun initViewModelObservable() {
        // 管理记录列表
        mViewModel.recordState.observeData(this, ::onAdminManagerRecordState)

        // 禁言结果更新
        userOperationViewModel.reportDialogLazy.value.observeData(this, ::onNewMuteData)

        // 封禁结果更新
        userOperationViewModel.getUserActionDialog().observeData(this, ::onNewBlockData)
    }

    /**
     * nextIndex stores the layout's page index after each successful result, and on error it is
     * compared with currentIndex, which nothing here reassigns, so it stays 0.
     */
    private var currentIndex = 0;
    private var nextIndex = 0;

    /**
     * 管理记录列表回调
     */
    internal fun onAdminManagerRecordState(resultState: ResultState<List<AdminManagerRecordInfo>>) {
        val error = resultState.error
        val data = resultState.data
        // An error is handled before the status is checked, so an error always shows the error
        // view.
        if (error != null) {
            mViewBinding.refreshLayout.showError()
            // 处理页码回退
            if (nextIndex > currentIndex) {
                // Puts the layout's page index back to the last successful value, so a failed
                // load-more can be repeated for the same page.
                mViewBinding.refreshLayout.index = nextIndex
                return
            }
        } else if (resultState.status == ResultState.Status.SUCCESS) {
            // Example: page 1 with an empty list shows the empty view, while page 3 with an empty
            // list still goes through addData, so the rows already loaded stay and hasMore becomes
            // false.
            if (!data.isNullOrEmpty() || mViewModel.pageIndex != 1) {
                // 有数据时添加到列表
                mViewBinding.refreshLayout.addData(
                    data,
                    mViewBinding.recyclerview.bindingAdapter,
                    isEmpty = {
                        mViewBinding.recyclerview.bindingAdapter.itemCount == 0 && resultState.data.isNullOrEmpty()
                    },
                    hasMore = { hasMorePages(resultState) }
                )
            } else {
                // 空数据时显示 Empty 状态
                mViewBinding.refreshLayout.showEmpty()
            }
            // Recorded after addData so that a later error can put the index back to this value.
            nextIndex = mViewBinding.refreshLayout.index
        }
    }

    /** addData's hasMore check, also its static form lambda\$addObserve\$3. */
    private fun hasMorePages(resultState: ResultState<List<AdminManagerRecordInfo>>) =
        !resultState.data.isNullOrEmpty() && resultState.data.size >= mViewModel.pageSize

    /**
     * 禁言解除结果回调
     */
    internal fun onNewMuteData(pair: Pair<Int, String>) {
        // For mute results a first value of 0 means success, and any other value shows the message
        // in the second value.
        if (pair.first == 0) {
            updateStatus()
            Toast.makeText(
                requireContext(),
                getString(R.string.common_solved),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                requireContext(),
                pair.second,
                Toast.LENGTH_SHORT
            ).show()
        }
        // Cleared after every result so that a later result cannot change a row from an earlier
        // click.
        currentClickPosition = -1
    }

    /**
     * 封禁解除结果回调
     */
    internal fun onNewBlockData(pair: Pair<Int, String>) {
        // For block results success is a first value of 1, unlike the mute result.
        if (pair.first == 1) {
            updateStatus()
            Toast.makeText(
                requireContext(),
                getString(R.string.common_solved),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Unlike the mute branch, this skips the toast when the fragment has no context, where
            // requireContext would throw.
            context?.let {
                Toast.makeText(
                    it,
                    pair.second,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        currentClickPosition = -1
    }

    /**
     * 更新UI状态
     */
    private fun updateStatus() {
        // 点击位置有效时将记录标记为已撤销
        if (currentClickPosition >= 0) {
            // Setting countermand to false makes the next bind of this row hide its status button;
            // the safe call skips a position that has no model.
            mViewBinding.recyclerview.bindingAdapter.getModel<AdminManagerRecordInfo>(currentClickPosition)?.countermand =
                false
            mViewBinding.recyclerview.bindingAdapter.notifyItemChanged(currentClickPosition)
        }
    }

    /**
     * Runs the first load when the fragment is first shown.
     */
    override fun lazyInit() {
        // 触发首次加载
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * Each static function takes the fragment explicitly and forwards to its private method under
     * a fixed JVM name; extra arguments such as adapter, recyclerView or viewId are ignored.
     */
    companion object {
        /**
         * Example for the hasMore rule with pageSize 20: 20 rows gives true and 15 gives false, so
         * a full last page allows one more load that comes back empty.
         */
        @JvmStatic @JvmName("lambda\$addObserve\$3")
        fun hasMorePages(resultState: ResultState<List<AdminManagerRecordInfo>>, fragment: AdminRecordFragment, adapter: BindingAdapter): Any =
            fragment.hasMorePages(resultState)

        /** Static forms of the record list's and refresh layout's lambdas (AdminRecordCallback, AdminRecordBiCallback). */
        @JvmStatic @JvmName("bindRecordItem\$lambda\$3")
        fun bindRecordItem(fragment: AdminRecordFragment, holder: BindingAdapter.BindingViewHolder): Any = fragment.bindRecordItem(holder)
        /**
         * Forwards to onRefreshRecords, which resets paging to page 1.
         */
        @JvmStatic @JvmName("onRefreshRequest\$lambda\$1")
        fun onRefreshRequest(fragment: AdminRecordFragment, layout: PageRefreshLayout): Any = fragment.onRefreshRecords(layout)
        @JvmStatic @JvmName("onLoadMoreRequest\$lambda\$2")
        fun onLoadMoreRequest(fragment: AdminRecordFragment, layout: PageRefreshLayout): Any = fragment.onLoadMoreRecords(layout)
        /**
         * Forwards to onOperateTap; the clicked view id is not used.
         */
        @JvmStatic @JvmName("onOperateClick\$lambda\$5")
        fun onOperateClick(fragment: AdminRecordFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onOperateTap(holder)
        @JvmStatic @JvmName("onUserClick\$lambda\$4")
        fun onUserClick(fragment: AdminRecordFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onUserTap(holder)
        @JvmStatic @JvmName("setupRecordAdapter\$lambda\$12")
        fun setupRecordAdapter(fragment: AdminRecordFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = fragment.setupRecordList(adapter, recyclerView)
        @JvmStatic @JvmName("setupErrorView\$lambda\$9")
        fun setupErrorView(fragment: AdminRecordFragment, view: View, tag: Any?): Any = fragment.bindErrorView(view, tag)
    }

}
