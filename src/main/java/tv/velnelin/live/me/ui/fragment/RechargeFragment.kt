/*
 * Shows a month's recharge records in a paged list with pull-to-refresh, load-more, a month picker
 * and separate empty and no-network placeholders. Every request goes through the view model's
 * getRechargeList with the current date, and the view model's page.index picks which page comes
 * back. Results arrive through rechargeListLive into onNewRechargeData. From there the code either
 * fills or appends to the adapter or shows an error toast, then moves the page index forward.
 * netWorkFailedFlag, shared between the success and failure paths, decides whether an empty first
 * page gets the "no data" placeholder.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.base.ui.BaseFragment
import app.adapter.RechargeAdapter
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.kongqw.network.monitor.util.NetworkStateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.paging.LoadMoreHelper
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.widget.CommonItemViewProvider
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.WalletRechargeInfo
import app.ui.binding.MeRechargeFragmentBinding
import tv.velnelin.live.me.ui.vm.RechargeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class RechargeFragment : Hilt_RechargeFragment<MeRechargeFragmentBinding, RechargeViewModel>(
    R.layout.me_recharge_fragment) {

    /**
     * 标记页面是否是由于网络不好引起的
     */
    private var netWorkFailedFlag = false

    /**
     * The first day of the selected month, a yyyy-MM string with "-01" added. It is set in
     * initData before any request and changed by the date picker.
     */
    internal lateinit var date: String

    override val mViewModel by viewModels<RechargeViewModel>()

    override val mViewBinding: MeRechargeFragmentBinding by FragmentViewBinding(MeRechargeFragmentBinding::class.java, this)

    private val rechargeAdapter = RechargeAdapter()

    override fun initParam() {

    }

    /**
     * Builds the "no data" placeholder. It is tagged so onNewRechargeData can tell whether this
     * view is already installed.
     */
    private fun getEmptyView(): View {
        val emptyView = layoutInflater.inflate(
            R.layout.common_empty_view,
            mViewBinding.recyclerView,
            false
        )
        val emptyText = emptyView.findViewById<TextView>(R.id.tv_empty_text)!!
        emptyText.text = getString(R.string.no_data)
        emptyView.tag = "RechargeEmpty"
        return emptyView
    }

    /**
     * Builds the no-network placeholder, whose button restarts loading from page 1 through
     * refresh.
     */
    private fun getNetworkBadView(): View {
        val emptyView = layoutInflater.inflate(
            R.layout.network_bad_view,
            mViewBinding.recyclerView,
            false
        )
        val retry = emptyView.findViewById<Button>(R.id.network_bad_btn)!!
        retry?.setOnClickListener { refresh() }
        return emptyView
    }

    override fun initData() {
        // Locale.US keeps the digits and separator in a fixed format, whatever the device locale,
        // so the date string is the same everywhere it is sent.
        val month = SimpleDateFormat("yyyy-MM", Locale.US)
            .format(Date())
        date = month + "-01"
        mViewBinding.tvDate.text = month
    }

    override fun initView() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        rechargeAdapter.loadMoreModule.loadMoreView = CommonItemViewProvider()
        mViewBinding.recyclerView.adapter = rechargeAdapter
        mViewBinding.selectDate.setOnClickListener { showDatePickerDialogFragment() }
        mViewBinding.refreshLayout.setOnRefreshListener { refresh() }
        // Load-more asks for whatever page page.index now points at. The index was already moved
        // forward after the previous successful result.
        rechargeAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.getRechargeList(date = date) }
    }

    override fun initViewModelObservable() {
        mViewModel.rechargeListLive.observeData(this) { onNewRechargeData(it) }
    }

    override fun lazyInit() {
        // With a network, only the refresh animation is started, so refresh is called directly to
        // send the page-1 request.
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            mViewBinding.refreshLayout.autoRefreshAnimationOnly()
            refresh()
        } else {
            // Without a network, no request is made: the no-network placeholder is shown and
            // load-more is marked failed.
            rechargeAdapter.setEmptyView(getNetworkBadView())
            Toast.makeText(requireContext(), getString(tv.velnelin.live.me.R.string.no_network), Toast.LENGTH_SHORT).show()
            rechargeAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 加载充值流水
     */
    fun onNewRechargeData(f: ResultState<*>) {
        // Loading states are ignored, so only a finished result moves the page index.
        if (f.loading) return
        if (f.error != null) {
            onRequestFailed(f)
        } else if (f.data != null) {
            onRequestSuccess(f)
        }

        // The "no data" placeholder is used only on an empty first page after a success. After a
        // network failure, the no-network state stays in place.
        if (mViewModel.page.index == 1 && rechargeAdapter.data.size == 0 && !netWorkFailedFlag) {
            // The tag lookup keeps the same placeholder from being inflated again on repeated
            // empty results.
            val emptyView = rechargeAdapter.emptyLayout?.findViewWithTag<View>("RechargeEmpty")
            if (emptyView == null) {
                rechargeAdapter.setEmptyView(getEmptyView())
            }
        }
        // A result that is not an error moves the index forward, even one without data. So after
        // page 1 the next load-more asks for page 2.
        if (f.error == null) mViewModel.page.index++
    }

    private fun onRequestFailed(f: ResultState<*>) {
        mViewBinding.refreshLayout.finishRefresh()
        // Load-more is turned back on here because refresh turned it off for the page-1 request.
        rechargeAdapter.loadMoreModule.isEnableLoadMore = true
        val error = f.error
        val msg = when {
            error is HttpException || error is UnknownHostException -> {
                netWorkFailedFlag = true
                getString(R.string.no_network)
            }
            error is Errors.NetworkError -> {
                netWorkFailedFlag = true
                // A NetworkError with ERROR_CODE shows the generic no-network text. Any other code
                // shows the error's own message.
                if (error.code == Errors.ErrorCodes.ERROR_CODE) getString(R.string.no_network) else f.error!!.message
            }
            else -> f.error!!.message
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    private fun onRequestSuccess(f: ResultState<*>) {
        mViewBinding.refreshLayout.finishRefresh()
        rechargeAdapter.loadMoreModule.isEnableLoadMore = true
        netWorkFailedFlag = false
        val walletRechargeInfo = f.data as WalletRechargeInfo?
        if (mViewModel.page.index == 1) {
            // Page 1 replaces the whole list, so a refresh or a month change drops the old rows.
            rechargeAdapter.setList(walletRechargeInfo!!.list)
        }
        if (walletRechargeInfo?.list != null) {
            if (mViewModel.page.index != 1) {
                rechargeAdapter.addData(walletRechargeInfo.list!!)
            }
            // A short page means the end of the data. For example, with pageSize 20, a page of 12
            // rows ends load-more, while a page of 20 rows lets another page load.
            if (walletRechargeInfo.list!!.size < mViewModel.pageSize) {
                rechargeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                rechargeAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // An empty or missing list also ends load-more, even on page 1.
        if (walletRechargeInfo?.list.isNullOrEmpty()) {
            rechargeAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    internal fun refresh() {
        // Load-more is turned off so it cannot ask for a later page while page 1 is reloading.
        // Either result handler turns it back on.
        rechargeAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.page.run {
            index = 1
        }
        mViewModel.getRechargeList(
            date = date
        )
    }

    private fun showDatePickerDialogFragment() {
        if (isAdded && activity != null) {
            val fragment: DatePickerDialogFragment = DatePickerDialogFragment("wallet")
            fragment.setOnDateSelectListener {
                mViewBinding.tvDate.text = it
                // The picker gives a yyyy-MM string, which is shown as is and stored with "-01"
                // added before reloading from page 1.
                date = it + "-01"
                refresh()
            }
            val fm: FragmentManager = requireActivity().supportFragmentManager
            fragment.show(fm, "DatePickerDialogFragment")
        }
    }

    /**
     * Static entry points that only pass the call on to the instance's request, refresh and
     * date-picker methods.
     */
    companion object {
        @JvmStatic fun loadRechargeData(fragment: RechargeFragment) = fragment.mViewModel.getRechargeList(date = fragment.date)
        @JvmStatic fun onRefreshRequested(fragment: RechargeFragment, refreshLayout: RefreshLayout) = fragment.refresh()
        @JvmStatic fun onRetryClicked(fragment: RechargeFragment, view: View) = fragment.refresh()
        @JvmStatic fun onDatePickerClick(fragment: RechargeFragment, view: View) = fragment.showDatePickerDialogFragment()
    }
}
