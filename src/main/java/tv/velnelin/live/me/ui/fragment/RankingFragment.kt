/*
 * Shows a contribution ranking list for the current user and lets the viewer follow or unfollow
 * the ranked users from it. Pull-to-refresh, lazy init, a retry button or a successful
 * follow-related result each call refresh, which asks ContributeDataViewModel for the day, week or
 * all-time ranking chosen by type. The result comes back through contributeData into
 * onNewRankData, which fills the injected adapter or swaps in a no-network empty view. Tapping a
 * row opens the person page, and tapping the follow-status view goes through
 * LiveUserOperationViewModel, whose results lead back to refresh.
 */
package tv.velnelin.live.me.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ranking.adapter.FollowRankAdapter
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.vm.ContributeDataViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeFragmentRankingBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter

@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment<MeFragmentRankingBinding, ContributeDataViewModel>(R.layout.me_fragment_ranking) {


    override val mViewModel by viewModels<ContributeDataViewModel>()
    override val mViewBinding: MeFragmentRankingBinding by viewbind()
    val userOperationViewModel by viewModels<LiveUserOperationViewModel>()

    @Inject
    lateinit var rankListAdapter: FollowRankAdapter

    /**
     * Selects which ranking refresh loads: "date", "week" or "all"; any other value makes refresh
     * request nothing.
     */
    var type:String = "date"
    /**
     * Read once when the fragment is constructed; the !! throws NullPointerException if the
     * session holds no user at that moment.
     */
    private var userId = UserSession.getCurrentUser()!!.uid

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.refreshLayout.setOnRefreshListener { refresh() }
    }


    /**
     * Each observer casts its payload unchecked; both the block-user result and the follow result
     * go to handlers that reload the ranking on success and show a toast otherwise.
     */
    override fun initViewModelObservable() {
        @Suppress("UNCHECKED_CAST")
        mViewModel.contributeData.observeData(this) { onNewRankData(it as ResultState<ContributeInfo>) }
        @Suppress("UNCHECKED_CAST")
        userOperationViewModel.blockUserLiveData.observeData(this) {
            onNewFollow(it as Pair<Int, String>)
        }
        @Suppress("UNCHECKED_CAST")
        userOperationViewModel.followLiveData.observeData(this) {
            onNewUnFollow(it as Pair<Int, String>)
        }
    }

    private fun onNewFollow(f: Pair<Int, String>) {
        // A first value of 0 counts as success, and reloading picks up the changed follow status;
        // any other value shows the message carried in second.
        if (f.first == 0) {
            refresh()
        } else {
            Toast.makeText(requireContext(), f.second, Toast.LENGTH_SHORT).show()
        }
    }

    internal fun onNewRankData(f: ResultState<ContributeInfo>) {
        // Finished before any branching so the refresh spinner stops even when data is null or the
        // network is down.
        mViewBinding.refreshLayout.finishRefresh()
        // The empty view is chosen by the current network state, not by the result state; with
        // network, a null data leaves the previous rows in place.
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            rankListAdapter.setEmptyView(emptyView)
            f.data?.let {
                rankListAdapter.setList(it.user_rank)
            }
        } else {
            rankListAdapter.setEmptyView(networkBadView)
            Toast.makeText(
                requireContext(),
                getString(R.string.network_unreached),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Inflates a new view on every access, so each setEmptyView call gets its own instance; the
     * recycler view only supplies layout params, since attachToRoot is false.
     */
    private val emptyView: View
        get() {
            val empty =
                layoutInflater.inflate(R.layout.empty_layout, this.mViewBinding.recyclerView, false)
            val emptyDesc = empty.findViewById<TextView>(R.id.empty_desc)!!
            emptyDesc.text = getString(R.string.tip_no_contribute)
            empty.tag = "EarningEmpty"
            return empty
        }

    private val networkBadView: View
        get() {
            // Inflated with no parent, so root layout params from the layout file are not applied;
            // the retry button, if found, reloads the current type.
            val network = layoutInflater.inflate(R.layout.network_bad_layout, null, false)
            network.findViewById<Button>(R.id.refresh)?.setOnClickListener { refresh() }
            return network
        }

    private fun onNewUnFollow(f: Pair<Int, String>) {

        if (f.first == 0) {
            refresh()
        } else {
            Toast.makeText(requireContext(), f.second, Toast.LENGTH_SHORT).show()

        }
    }

    private fun refresh() {
        // For example, type "week" calls getWeekContribute(userId, 12), while "date" passes only
        // the user id.
        when (type) {
            "date" -> {
                mViewModel.getDayContribute(userId)
            }
            "week" -> {
                mViewModel.getWeekContribute(userId,12)
            }
            "all" -> {
                mViewModel.getAllContribute(userId,12)
            }
        }
    }


    override fun lazyInit() {
        // autoRefresh shows the refresh animation, and the explicit refresh call requests the
        // data.
        mViewBinding.refreshLayout.autoRefresh()
        refresh()
    }

    override fun initData() {
        mViewBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rankListAdapter.setEmptyView(emptyView)
        mViewBinding.recyclerView.adapter = rankListAdapter
        // position indexes the adapter data directly, and the cast expects every item to be
        // UserRankData.
        rankListAdapter.setOnItemClickListener { _, _, position ->
            val item = rankListAdapter.data[position] as UserRankData
            TheRouter.build("/module_me/PersonInfoActivity")
                .withInt("user_id", item.userId)
                .navigation()
        }
        // Registering the id is needed for the child click listener below to fire for that view.
        rankListAdapter.addChildClickViewIds(R.id.content_follow_status_tv)
        rankListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.content_follow_status_tv) {
                val item = rankListAdapter.data[position] as UserRankData
                // Statuses 0, 3, 4 and 5 send a follow request at once, 1 and 2 first ask for
                // confirmation, and any other value does nothing.
                when (item.followStatus) {
                    0 -> {
                        userOperationViewModel.followUser(item.userId, null)
                    }
                    1 -> {
                        showUnFollowDialog(item.userId)
                    }
                    2 -> {
                        showUnFollowDialog(item.userId)
                    }
                    3, 4, 5 -> {
                        userOperationViewModel.followUser(item.userId, null)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun showUnFollowDialog(uid: Int) {
        // Both buttons dismiss the dialog; only confirm sends the unfollow request for uid.
        val dialog = ConfirmDialog(requireActivity(), getString(R.string.tip_confirm_un_follow))
        dialog.show()
        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onCancelClick() {
                dialog.dismiss()
            }

            override fun onConfirmClick() {
                dialog.dismiss()
                userOperationViewModel.unFollowUser(uid)
            }
        })
    }

    /**
     * Static entry points that repeat the listener behaviour with the fragment passed in; retry
     * and refresh both just reload the current type.
     */
    companion object {
        @JvmStatic fun onRetryClickAction(fragment: RankingFragment, view: View) = fragment.refresh()
        @JvmStatic fun onRefreshAction(fragment: RankingFragment, refreshLayout: RefreshLayout) = fragment.refresh()
        @JvmStatic fun onItemClickAction(fragment: RankingFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = fragment.rankListAdapter.data[position] as UserRankData
            TheRouter.build("/module_me/PersonInfoActivity").withInt("user_id", item.userId).navigation()
        }
        @JvmStatic fun onItemChildClickAction(fragment: RankingFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id != R.id.content_follow_status_tv) return
            val item = fragment.rankListAdapter.data[position] as UserRankData
            when (item.followStatus) {
                // Same status grouping as the child click listener in initData.
                0, 3, 4, 5 -> fragment.userOperationViewModel.followUser(item.userId, null)
                1, 2 -> fragment.showUnFollowDialog(item.userId)
            }
        }
    }
}
