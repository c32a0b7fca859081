/*
 * Shows the admin list for the index chosen in the activity-shared AdminPermissionViewModel, with
 * refresh, empty and error states and per-row actions. A load starts from lazyInit, the retry
 * button or an "update_admin_list" event: refresh calls autoRefresh on b, whose onRefresh handler
 * asks AdminViewModel.getAdminList for selectedIndex, and the observed adminListState comes back
 * through onNewAdminListData into the models of c. The isFromSearch flag, read once in onCreate,
 * switches the empty text, what an edit tap opens, whether the permission label shows and whether
 * scrolling reports loadEnd.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.AdminListInfo
import app.databinding.CommonFragmentAdminUserBinding
import app.databinding.UserInfoBinding
import tv.velnelin.live.common.interfaces.IUserInfoPageService
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.common.ui.vm.AdminViewModel

@AndroidEntryPoint
class AdminUserListFragment : Hilt_AdminUserListFragment<CommonFragmentAdminUserBinding, AdminViewModel>(R.layout.common_fragment_admin_user) {

    override val mViewBinding: CommonFragmentAdminUserBinding by viewbind()
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()
    /**
     * Both view models are activity-scoped, so other fragments of the same activity share this
     * list state and the selectedIndex, loadingFlag and loadEnd values.
     */
    override val mViewModel: AdminViewModel by activityViewModels()

    /**
     * Set only in onCreate from the ARG_SEARCH argument; Bundle.getBoolean gives false when the
     * key is absent, and no arguments also leave it false.
     */
    private var isFromSearch: Boolean = false

    override fun initData() {
        // 故意留作空实现
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            isFromSearch = args.getBoolean(ARG_SEARCH)
        }
    }

    override fun initParam() {
    }

    /**
     * Handlers are registered once here; the empty and error callbacks only fill views, while
     * onRefresh is the step that fetches data.
     */
    override fun initView() {
        mViewBinding.b.onEmpty {
            bindEmptyView(this)
        }
        mViewBinding.b.onError { view, any ->
            bindErrorView(view, any)
        }
        mViewBinding.b.onRefresh {
            onRefreshRequest(this)
        }
        mViewBinding.c.linear().divider {
            setDivider(8, true)
        }.setup {
            addType<AdminListInfo>(R.layout.common_item_admin_list)
            onBind { bindAdminItem() }
            onClick(R.id.drl_edit) {
                onAdminItemClick(this)
            }
            onClick(R.id.nameText) {
                onUserItemClick(this)
            }
        }
        mViewBinding.c.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // In search mode nothing is reported to loadEnd; otherwise any scroll with dy <= 0
                // resets it to false.
                if (!isFromSearch) {
                    if (dy > 0) {
                        val layout = mViewBinding.c.layoutManager as? LinearLayoutManager

                        val lastVisibleItemPosition =
                            layout?.findLastCompletelyVisibleItemPosition()

                        val totalItemCount: Int =
                            mViewBinding.c.layoutManager?.itemCount ?: 0

                        // Near-end test with a two-item margin: with 20 items, a last fully
                        // visible position of 18 or more sets loadEnd. A non-linear layout manager
                        // gives null, read as 0, so it fires only when there are at most 2 items.
                        if ((lastVisibleItemPosition
                                ?: 0) >= totalItemCount - 2
                        ) {
                            liveDataSharedViewModel.loadEnd.value = true
                        }
                    } else {
                        liveDataSharedViewModel.loadEnd.value = false
                    }
                }
            }
        })
    }

    override fun initViewModelObservable() {
        /** 监听管理员列表 */
        mViewModel.adminListState.observeData(this, ::onNewAdminListData)
        // Any post on this LiveEventBus key reruns the same refresh path as lazyInit.
        LiveEventBus.get<Unit>("update_admin_list").observe(this) {
            refresh()
        }
    }

    override fun lazyInit() {
        refresh()
    }

    /**
     * Fetches nothing itself: autoRefresh on b leads to the onRefresh handler set in initView and
     * from there to onRefreshRequest.
     */
    fun refresh() {
        mViewBinding.b.autoRefresh()
    }

    /**
     * An error wins over the status and shows the error view even if data is present. A result
     * with no error and a status other than SUCCESS changes nothing, so the current view stays.
     */
    fun onNewAdminListData(result: ResultState<*>) {
        val data = result.data
        if (result.error != null) {
            mViewBinding.b.showError()
            return
        }
        if (result.status == ResultState.Status.SUCCESS) {
            // On success the rows are replaced; null data or an empty list clears them and shows
            // the empty view that bindEmptyView fills. Only AdminListInfo has a row layout
            // registered through addType.
            mViewBinding.c.models = data as List<Any?>?
            if (!(data as Collection<*>?).isNullOrEmpty()) {
                mViewBinding.b.showContent(false)
                return
            }
            mViewBinding.b.showEmpty()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun bindErrorView(view: View, any: Any?) {
        // The retry button reloads through refresh; the error value passed in is not read.
        view.findViewById<TextView>(R.id.retryButton).setOnClickListener {
            refresh()
        }
    }

    private fun bindEmptyView(view: View) {
        val adminText = view.findViewById<TextView>(R.id.adminText)
        // The empty text is chosen by mode, so the same empty view serves both search and the
        // plain list.
        if (isFromSearch) {
            adminText.text = getString(R.string.admin_no_result)
        } else {
            adminText.text = getString(R.string.admin_add_empty_tip)
        }
    }

    private fun onRefreshRequest(it: PageRefreshLayout) {
        // A null selectedIndex loads the list for index 0.
        mViewModel.getAdminList(liveDataSharedViewModel.selectedIndex.value ?: 0)
    }

    /**
     * 点击权限：搜索时进入编辑页，否则弹出权限设置
     * */
    private fun onAdminItemClick(modelPosition: BindingAdapter.BindingViewHolder) {
        if (isFromSearch) {
            val model = modelPosition.getModel<AdminListInfo>()
            // Both paths pass the row's uid and permission under the same keys; only the
            // navigation path adds isCreate set to false.
            val bundle = Bundle().apply {
                putInt("uid", model.user.uid)
                putBoolean("isCreate", false)
                putParcelable("permission", model.permission)
            }
            findNavController().navigate(R.id.action_admin_list_to_admin_edit, bundle)
        } else {
            val model = modelPosition.getModel<AdminListInfo>()
            AdminPermissionDialogFragment().apply {
                val bundle = Bundle()
                bundle.putInt("uid", model.user.uid)
                bundle.putParcelable("permission", model.permission)
                // Arguments are set before show, so the dialog already has them when it is
                // created.
                arguments = bundle
            }.show(childFragmentManager, "AdminPermissionDialogFragment")
        }
    }

    /**
     * 点击用户：打开个人详情页或用户资料页
     * */
    private fun onUserItemClick(modelPosition: BindingAdapter.BindingViewHolder) {
        // Only an index of exactly 0 opens PersonInfoActivity through the route; a null index
        // takes the else branch, unlike onRefreshRequest, which treats null as 0.
        if (liveDataSharedViewModel.selectedIndex.value == 0) {
            TheRouter
                .build("/module_me/PersonInfoActivity")
                .withInt("user_id", modelPosition.getModel<AdminListInfo>().user.uid)
                .navigation()
        } else {
            val model = modelPosition.getModel<AdminListInfo>().user
            // If the fragment has no activity or TheRouter returns no IUserInfoPageService, the
            // tap does nothing.
            activity?.let { activity ->
                TheRouter.get(IUserInfoPageService::class.java)?.let {
                    it.showUserInfoPage(
                        activity,
                        model,
                        liveDataSharedViewModel.loadingFlag.value ?: false
                    )
                }
            }
        }
    }

    private fun BindingAdapter.BindingViewHolder.bindAdminItem() {
        val model = getModel<AdminListInfo>()
        // The binding is rebuilt on the recycled itemView at every bind, and every field below is
        // set on each bind, so a reused row keeps nothing from the row it showed before.
        val viewBinding = UserInfoBinding.bind(itemView)
        val tvPermission = viewBinding.tvPermission
        viewBinding.userInfo.apply {
            setUserInfo(model.user, model.inRoom)
            // The admin label follows whether the row carries a permission object.
            showAdminLabel(model.permission != null)
            hideVipBg()
        }

        if (isFromSearch) {
            tvPermission.show()
        } else {
            // Outside search the permission label follows loadingFlag, and a null value hides it.
            if (liveDataSharedViewModel.loadingFlag.value == true) {
                tvPermission.show()
            } else {
                tvPermission.hide()
            }
        }
    }

    companion object {
        /**
         * Bundle key read in onCreate to set isFromSearch.
         */
        private const val ARG_SEARCH = "search"

        // Static forms of the lambdas of initView (AdminUserListCallback / BiCallback).
        @JvmStatic @JvmName("bindAdminItem\$lambda\$6")
        fun bindAdminItem(f: AdminUserListFragment, holder: BindingAdapter.BindingViewHolder): Any = with(f) { holder.bindAdminItem() }
        /**
         * Each of these takes the fragment as f and forwards to its private member, dropping the
         * extra id or any arguments.
         */
        @JvmStatic @JvmName("onRefreshRequest\$lambda\$1")
        fun onRefreshRequest(f: AdminUserListFragment, layout: PageRefreshLayout): Any = f.onRefreshRequest(layout)
        @JvmStatic @JvmName("onAdminItemClick\$lambda\$3")
        fun onAdminItemClick(f: AdminUserListFragment, holder: BindingAdapter.BindingViewHolder, id: Int): Any = f.onAdminItemClick(holder)
        @JvmStatic @JvmName("onUserItemClick\$lambda\$2")
        fun onUserItemClick(f: AdminUserListFragment, holder: BindingAdapter.BindingViewHolder, id: Int): Any = f.onUserItemClick(holder)
        @JvmStatic @JvmName("bindEmptyView\$lambda\$10")
        fun bindEmptyView(f: AdminUserListFragment, view: View, any: Any?): Any = f.bindEmptyView(view)
        @JvmStatic @JvmName("bindErrorView\$lambda\$8")
        fun bindErrorView(f: AdminUserListFragment, view: View, any: Any?): Any = f.bindErrorView(view, any)
        /**
         * Registers the same row type, bind step and two click targets as the setup block in
         * initView, with every action forwarded to f.
         */
        @JvmStatic @JvmName("setupAdminList\$lambda\$5")
        fun setupAdminList(f: AdminUserListFragment, adapter: BindingAdapter, rv: RecyclerView): Any = with(adapter) {
            addType<AdminListInfo>(R.layout.common_item_admin_list)
            onBind { with(f) { bindAdminItem() } }
            onClick(R.id.drl_edit) { f.onAdminItemClick(this) }
            onClick(R.id.nameText) { f.onUserItemClick(this) }
        }
    }

}
