/*
 * Shows the online users of a live room in a pull-to-refresh list whose content is driven by the
 * ResultState the shared view model emits. initView sets up the list and registers the refresh and
 * error handlers, and lazyInit starts an autoRefresh whose refresh handler asks the view model for
 * the list. The observed onlineUserData then reaches onNewOnlineUserData, which switches the
 * refresh layout to error, empty or content. Tapping a row opens an anchor or audience user-info
 * dialog, chosen by the owner flag that onCreate reads from the arguments. The companion functions
 * forward to the same private handlers as the lambdas in initView.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentOnlineUserBinding
import app.binding.UserInfoBinding2
import tv.velnelin.live.live.ui.vm.LiveOnlineUserViewModel

/**
 * 直播间在线用户列表
 */
class LiveOnlineUserFragment :
    Hilt_LiveOnlineUserFragment<LiveFragmentOnlineUserBinding, LiveOnlineUserViewModel>(R.layout.live_fragment_online_user) {

    /**
     * Argument keys read back in onCreate.
     */
    companion object {
        private const val ARG_OWNER = "owner"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_ZHUBO_ID = "zhuBo_id"

        // Static forms of the list setup, bind, refresh and error lambdas of initView, for
        // LiveOnlineUserCallback and LiveOnlineUserBiCallback.
        @JvmStatic
        @JvmName("onCreateView\$lambda\$4\$lambda\$2")
        fun refreshStatic(fragment: LiveOnlineUserFragment, refreshLayout: PageRefreshLayout): Unit? =
            fragment.onRefresh2(refreshLayout)

        @JvmStatic
        @JvmName("setupOfficialMessageRv\$lambda\$3\$lambda\$1")
        fun bindStatic(fragment: LiveOnlineUserFragment, holder: BindingAdapter.BindingViewHolder): Unit? =
            fragment.bindUserItem(holder)

        @JvmStatic
        @JvmName("setupOfficialMessageRv\$lambda\$3\$lambda\$0")
        fun setupStatic(fragment: LiveOnlineUserFragment, adapter: BindingAdapter, rv: androidx.recyclerview.widget.RecyclerView): Unit? {
            // Registers the same two item types as initView, so rows and footer render the same
            // either way.
            adapter.addType<SimpleUserBean>(R.layout.user_info)
            adapter.addType<Unit>(R.layout.layout_load_more)
            adapter.onBind { fragment.bindUserItem(this) }
            return Unit
        }

        @JvmStatic
        @JvmName("onViewCreated\$lambda\$15\$lambda\$14")
        fun errorStatic(fragment: LiveOnlineUserFragment, errorView: View, state: Any?): Unit? =
            fragment.bindErrorView(errorView)
    }

    override val mViewBinding: LiveFragmentOnlineUserBinding by FragmentViewBinding(
        LiveFragmentOnlineUserBinding::class.java,
        this
    )
    /**
     * Scoped to the host activity, so this fragment also receives list emissions started by other
     * screens sharing the view model.
     */
    override val mViewModel: LiveOnlineUserViewModel by activityViewModels()

    /**
     * These keep their defaults (false, 0) when the fragment has no arguments.
     */
    private var isOwner = false
    private var zhuBoId = 0
    private var roomId = 0
    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.listView.requestWindowInsets()
        // Only one page is ever requested; the load-more footer is only an indicator.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.listView.linear()
            .divider {
                // 8 with the dp flag set, drawn between rows.
                setDivider(8, true)
            }
            .setup {
                addType<SimpleUserBean>(R.layout.user_info)
                // Unit models are footers and use the load-more layout.
                addType<Unit>(R.layout.layout_load_more)
                onBind {
                    bindUserItem(this)
                }
            }

        // The receiver is the shown error view, so the retry button is wired each time the error
        // state appears.
        mViewBinding.refreshLayout.onError {
            bindErrorView(this)
        }.onRefresh {
            onRefresh2(this)
        }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
        observeData(mViewModel.onlineUserData, this, ::onNewOnlineUserData)
    }

    /**
     * The first load waits for lazyInit rather than running in initView.
     */
    override fun lazyInit() {
        refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            isOwner = getBoolean(ARG_OWNER)
            roomId = getInt(ARG_ROOM_ID)
            zhuBoId = getInt(ARG_ZHUBO_ID)
        }
    }

    private fun bindUserItem(holder: BindingAdapter.BindingViewHolder) {
        // Footer rows hold Unit, so reading a SimpleUserBean is only safe for user_info rows.
        if (holder.itemViewType == R.layout.user_info) {
            val user = holder.getModel<SimpleUserBean>()
            with(UserInfoBinding2.bind(holder.itemView)) {
                userInfoView.setUserInfo(user)
                userInfoView.showAdminLabel(user.isManager)
                // The listener is set on every bind so that a recycled row opens the user it now
                // shows.
                root.setOnClick {
                    onUserClick(user)
                }
            }
        }
    }

    internal fun onUserClick(user: SimpleUserBean) {
        // Both dialogs get only the uid; isOwner decides which user-info view appears.
        val dialog = if (isOwner) {
            AnchorUserInfoFragment.newInstance(user.uid)
        } else {
            AudienceUserInfoFragment.newInstance(user.uid)
        }
        dialog.show(childFragmentManager, "OnlineUserFragment")
    }


    private fun bindErrorView(errorView: View) {
        // If the error layout has no btn_retry, no retry handler is set.
        errorView.findViewById<TextView>(R.id.btn_retry)?.setOnClickListener {
            onRetryClick(it)
        }
    }

    private fun onRetryClick(view: View?) {
        refreshData()
    }

    /**
     * The result is not returned here; it arrives through onlineUserData, and onNewOnlineUserData
     * ends the refresh.
     */
    private fun onRefresh2(refreshLayout: PageRefreshLayout) {
        mViewModel.getOnlineUserList()
    }

    private fun onNewOnlineUserData(state: ResultState<List<SimpleUserBean>>) {
        val loading = state.loading
        val data = state.data
        val error = state.error
        // Loading states are skipped; the refresh layout's own indicator covers them.
        if (loading) {
            return
        }
        if (error != null) {
            mViewBinding.refreshLayout.showError()
            // HttpException, UnknownHostException and a NetworkError with ERROR_CODE show the
            // generic network text; any other error shows its own message.
            val text = when (error) {
                is HttpException, is UnknownHostException -> getString(R.string.network_error_try_again_later)
                is Errors.NetworkError -> if (error.code == Errors.ErrorCodes.ERROR_CODE) {
                    getString(R.string.network_error_try_again_later)
                } else {
                    error.message
                }
                else -> error.message
            }
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            return
        }
        if (data != null) {
            val adapter = mViewBinding.listView.bindingAdapter
            // Clearing footers first stops a footer from an earlier full list staying under a
            // shorter one.
            adapter.footers = emptyList()
            adapter.models = data
            if (data.isEmpty()) {
                mViewBinding.refreshLayout.showEmpty()
            } else {
                // false tells the layout there is no more data to load.
                mViewBinding.refreshLayout.showContent(false)
            }
            // Example: 50 users adds the footer; 49 users leaves it off.
            if (data.size >= 50) {
                mViewBinding.listView.bindingAdapter.addFooter(Unit)
            }
        }
    }

    private fun refreshData() {
        // Plays the refresh animation and fires the onRefresh handler, which starts the request.
        mViewBinding.refreshLayout.autoRefresh()
    }
}
