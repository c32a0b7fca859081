/*
 * Shows one month's spending records as a paged list, with that month's total above it and a month
 * picker to switch months. initView wires the adapter, the pull-to-refresh layout and the picker.
 * lazyInit either shows a retry view when offline or calls refresh, which resets the view model's
 * page number to 1 and requests the list for the current date. Results observed from
 * expendListLive arrive in onNewExpendData. It passes them to the success or failure handler,
 * updates the total and the empty view, then advances the page so the next load-more asks for the
 * following page. The date string and netWorkFailedFlag are shared state read by these steps.
 */
package tv.velnelin.live.me.ui.fragment

import app.adapter.ExpendAdapter
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.kongqw.network.monitor.util.NetworkStateUtils
import app.paging.LoadMoreHelper
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.formatCompact
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.widget.CommonItemViewProvider
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.WalletExpendInfo
import tv.velnelin.live.me.databinding.MeExpendFragmentBinding
import tv.velnelin.live.me.ui.vm.ExpendViewModel
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ExpendFragment : Hilt_ExpendFragment<MeExpendFragmentBinding, ExpendViewModel>(R.layout.fragment_expend) {
    /**
     * Owns both the rows and the load-more module: a result for page 1 replaces the whole list,
     * and later pages are appended to it.
     */
    private val expendAdapter: ExpendAdapter = ExpendAdapter()
    override val mViewModel: ExpendViewModel by viewModels()
    override val mViewBinding: MeExpendFragmentBinding by FragmentViewBinding(MeExpendFragmentBinding::class.java, this)
    private lateinit var datePickerDialogFragment: DatePickerDialogFragment
    /**
     * Holds the month's first day as the month text plus "-01". refresh and loadExpendPage read
     * it, so it must be assigned first or the lateinit property throws.
     */
    private lateinit var date: String
    /**
     * Set to true by HttpException, UnknownHostException and Errors.NetworkError, and cleared by a
     * successful result; other errors leave it unchanged. While true, the total and the empty view
     * are not shown.
     */
    private var netWorkFailedFlag = false

    private fun getEmptyView(): View {
        val emptyViewWithFeedback =
            layoutInflater.inflate(R.layout.common_empty_layout, mViewBinding.recyclerView, false)
        emptyViewWithFeedback.findViewById<TextView>(R.id.emptyTV)!!.text = getString(R.string.expend_records_empty_message)
        // This tag lets onNewExpendData see that the empty view is already installed, so it
        // doesn't inflate and set a second one.
        emptyViewWithFeedback.tag = "ExpendEmpty"
        return emptyViewWithFeedback
    }

    private fun getNetworkBadView(): View {
        val networkBadViewWithFeedback = layoutInflater.inflate(R.layout.common_network_bad_layout, mViewBinding.recyclerView, false)
        networkBadViewWithFeedback.findViewById<Button>(R.id.retryBtn)?.setOnClickListener(this::onNetworkBadRetryClick)
        return networkBadViewWithFeedback
    }

    /**
     * 处理支出列表的请求结果
     */
    internal fun onNewExpendData(data: ResultState<*>) {
        val loading = data.loading
        val newData = data.data
        when {
            // A result that is still loading returns here, before the page-number increment at the
            // end.
            loading -> return
            data.error != null -> {
                onRequestFailed(data)
            }
            newData != null -> {
                onRequestSuccess(data)
            }
        }
        //显示本月总计
        if (mViewModel.page.number == 1 && !netWorkFailedFlag){
            val result =  newData as WalletExpendInfo?
            mViewBinding.totalText.text = getString(R.string.this_month_total) +"-"+ (result?.diamond_total?.formatCompact() ?: "0.0")
            mViewBinding.totalText.show()
        }
        // 显示空视图
        // 仅在第一页、列表为空且没有网络异常，并且尚未显示空视图时显示。
        if (mViewModel.page.number == 1 && expendAdapter.data.size == 0 && !netWorkFailedFlag) {
            if (expendAdapter.emptyLayout?.findViewWithTag<View>("ExpendEmpty") == null) {
                expendAdapter.setEmptyView(getEmptyView())
            }
        }
        // Runs only after a finished result without an error, so the next load-more asks for
        // the following page. refresh() puts it back to 1.
        if (data.error == null) mViewModel.page.number++
    }

    /**
     * 请求失败：结束刷新并提示错误信息
     */
    private fun onRequestFailed(data: ResultState<*>) {
        // The refresh header is stopped and load-more is turned back on after refresh turned it
        // off, so that loadMoreFail lets the user retry the page.
        mViewBinding.refreshLayout.finishRefresh()
        expendAdapter.loadMoreModule.isEnableLoadMore = true
        expendAdapter.loadMoreModule.loadMoreFail()
        val msg = when (val error = data.error) {
            is HttpException,
            is UnknownHostException -> {
                netWorkFailedFlag = true
                getString(R.string.request_fail)
            }
            is Errors.NetworkError -> {
                netWorkFailedFlag = true
                // ERROR_CODE maps to the generic request-failed text, and any other network code
                // shows the error's own message.
                if (error.code == Errors.ErrorCodes.ERROR_CODE) {
                    getString(R.string.request_fail)
                } else {
                    data.error!!.message
                }
            }

            else -> error!!.message
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 请求成功：更新列表数据和加载更多状态
     */
    private fun onRequestSuccess(data: ResultState<*>) {
        mViewBinding.refreshLayout.finishRefresh()
        expendAdapter.loadMoreModule.isEnableLoadMore = true
        netWorkFailedFlag = false
        // Only page 1 replaces the list, so a refresh or a month change discards the rows of the
        // previous month.
        if (mViewModel.page.number == 1) {
            expendAdapter.setList((data.data!! as WalletExpendInfo).list)
        }
        val newData = data.data as WalletExpendInfo?
        if (newData?.list != null){
            if (mViewModel.page.number != 1) {
                expendAdapter.addData(newData.list)
            }
            // A short page marks the end of the list: with a pageSize of 20, 7 rows call
            // loadMoreEnd, while 20 rows call loadMoreComplete so that another page can be
            // requested.
            if (newData.list.size < mViewModel.pageSize) {
                expendAdapter.loadMoreModule.loadMoreEnd()
            } else {
                expendAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // This also ends load-more when the list is null, a case the block above skips.
        if (newData?.list.isNullOrEmpty()) {
            expendAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun initData() {
        // Locale.US keeps the year and month digits in ASCII so they are the same whatever the
        // device language.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.US)
        //获取当前时间
        val date = sdf.format(Date())
        this.date= date + "-01"
        mViewBinding.dateText.text = date
    }

    override fun initParam() {
    }

    override fun initView() {
        datePickerDialogFragment = DatePickerDialogFragment("wallet")
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        expendAdapter.loadMoreModule.loadMoreView = CommonItemViewProvider()
        mViewBinding.recyclerView.adapter = expendAdapter
        mViewBinding.dateButton.setOnClickListener(this::onDatePickerClick)
        datePickerDialogFragment.setOnDateSelectListener(this::onMonthSelected)
        mViewBinding.refreshLayout.setOnRefreshListener { refresh() }
        expendAdapter.loadMoreModule.setOnLoadMoreListener(this::loadExpendPage)
    }

    override fun initViewModelObservable() {
        mViewModel.expendListLive.observeData(this, this::onNewExpendData)
    }

    override fun lazyInit() {
        // When offline, no request is sent; the network-bad view is shown instead, and its retry
        // button calls refresh.
        if (!NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            // 显示网络状态不好的布局。
            expendAdapter.setEmptyView(getNetworkBadView())
            Toast.makeText(requireContext(), getString(R.string.request_fail), Toast.LENGTH_SHORT).show()
            expendAdapter.loadMoreModule.loadMoreFail()
            return
        }
        // This only plays the header's refresh animation, so refresh is called explicitly to start
        // the request.
        mViewBinding.refreshLayout.autoRefreshAnimationOnly()
        refresh()
    }

    /**
     * 刷新：暂停加载更多，页码重置为1后重新请求
     */
    private fun refresh() {
        // Load-more is off while page 1 reloads, so a load-more request cannot overlap it with a
        // stale page number; both result handlers turn it back on.
        expendAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.page.number = 1
        mViewModel.getExpendList(date)
    }

    internal fun onMonthSelected(item: String) {
        mViewBinding.dateText.text = item
        // The picked month text gets "-01" appended, in the same form initData uses, before page 1
        // is reloaded.
        date= item + "-01"
        refresh()
    }

    private fun loadExpendPage() {
        // The page requested is the view model's current page number, which onNewExpendData
        // advanced after the last successful result.
        mViewModel.getExpendList(date)
    }

    private fun onDatePickerClick(view: View) {
        datePickerDialogFragment.show(requireActivity().supportFragmentManager, "DatePickerDialogFragment")
    }

    private fun onNetworkBadRetryClick(view: View) {
        refresh()
    }

    /**
     * Static forwarders take the fragment as their first argument and call its private handlers;
     * onRefreshEvent ignores the refresh layout and just calls refresh.
     */
    companion object {
        @JvmStatic fun loadExpendPage(fragment: ExpendFragment) = fragment.loadExpendPage()
        @JvmStatic fun onDatePickerClick(fragment: ExpendFragment, view: View) = fragment.onDatePickerClick(view)
        @JvmStatic fun onNetworkBadRetryClick(fragment: ExpendFragment, view: View) = fragment.onNetworkBadRetryClick(view)
        @JvmStatic fun onRefreshEvent(fragment: ExpendFragment, refreshLayout: RefreshLayout) = fragment.refresh()
    }
}
