/*
 * Shows a paged list of withdrawal records for one month, with a wallet total above it. refresh()
 * resets the page to 1 and asks the view model for the month in date. Results arrive through
 * walletData into onWithDrawData, which skips loading states, hands finished results to the
 * failure or success handler, updates the header and empty view for page 1, and then advances
 * pageInfo.page. That page number decides whether rows replace or extend the list. date must be
 * set, by initData or the date picker, before any load runs.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.base.ui.BaseFragment
import app.adapter.WithDrawAdapter
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.widget.CommonItemViewProvider
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.WalletWithDrawInfo
import tv.velnelin.live.me.databinding.MeWithDrawFragmentBinding
import tv.velnelin.live.me.ui.vm.WithDrawViewModel
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 提现记录列表
 */
@AndroidEntryPoint
class WithDrawFragment : Hilt_WithDrawFragment<MeWithDrawFragmentBinding, WithDrawViewModel>(R.layout.me_with_draw_fragment) {

    override val mViewModel: WithDrawViewModel by viewModels()
    override val mViewBinding: MeWithDrawFragmentBinding by viewbind()

    /**
     * Holds the displayed rows and the load-more state. The success, failure, refresh and
     * empty-view paths all read or change it.
     */
    private val withDrawAdapter = WithDrawAdapter()
    /**
     * Any of the three network-type failures sets this, and the next success clears it. While it
     * is true, the page-1 header and empty view are left untouched.
     */
    private var netWorkFailedFlag = false
    /**
     * Read by every load, so it must be assigned before the first request. Its value is the
     * selected month with "-01" appended.
     */
    internal lateinit var date: String

    /**
     * 列表为空的时候，显示这个View
     */
    private fun getEmptyView(): View =
            layoutInflater.inflate(R.layout.empty, mViewBinding.recyclerView, false).apply {
                findViewById<TextView>(R.id.txt_empty)!!.text = getString(R.string.no_video)
                // The tag lets onWithDrawData find an empty view already in place, so it does not
                // inflate another one on every empty page-1 result.
                tag = "WithDrawEmpty"
            }

    /**
     * 网络异常，显示这个View
     */
    private fun getNetworkBadView(): View = layoutInflater.inflate(R.layout.network_bad, mViewBinding.recyclerView, false).apply {
        // Retry goes through refresh(), so it always restarts from page 1.
        findViewById<Button?>(R.id.btn_retry)?.setOnClickListener { refresh() }
    }


    /**
     * Ends the pull animation and re-enables load-more so the user can try again.
     */
    private fun onRequestFailed(result: ResultState<WalletWithDrawInfo>) {
        mViewBinding.refreshLayout.finishRefresh()
        withDrawAdapter.loadMoreModule.isEnableLoadMore = true
        val c = result.error
        // HttpException, UnknownHostException and NetworkError with ERROR_CODE all show the
        // weak-network hint. Other NetworkError codes and any other error show their own message.
        // Only the network cases set the flag.
        val msg = when (c) {
            is HttpException, is UnknownHostException -> getString(R.string.network_weak_hint).also { netWorkFailedFlag=true }
            is Errors.NetworkError -> {
                netWorkFailedFlag = true
                if (c.code == Errors.ErrorCodes.ERROR_CODE) {
                    getString(R.string.network_weak_hint)
                } else {
                    c.message
                }
            }
            else -> {
                c!!.message
            }
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 请求成功，更新列表及加载更多状态
     */
    private fun onRequestSuccess(result: ResultState<WalletWithDrawInfo>) {
        mViewBinding.refreshLayout.finishRefresh()
        withDrawAdapter.loadMoreModule.isEnableLoadMore = true
        netWorkFailedFlag = false

        withDrawAdapter.run {
            // Page 1 replaces the whole list, and later pages are appended below.
            if (mViewModel.pageInfo.page == 1) {
                setList(result.data!!.list)
            }
            result.data?.run {
                list?.run {
                    if (mViewModel.pageInfo.page != 1) {
                        addData(this)
                    }
                    // With a pageSize of 20, a reply of 12 rows ends paging, while a reply of 20
                    // rows marks this load complete and allows another request.
                    if (size < mViewModel.pageSize) {
                        loadMoreModule.loadMoreEnd()
                    } else {
                        loadMoreModule.loadMoreComplete()
                    }
                }
            }
            // A null list skips the block above, so this also ends load-more for that case.
            result.data?.list?.run {
                if (isEmpty()) loadMoreModule.loadMoreEnd()
            } ?: kotlin.run {
                loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 提现结果
     */
    private fun onWithDrawData(result: ResultState<WalletWithDrawInfo>) {
        val isLoading = result.loading
        val data = result.data
        val error = result.error
        // Loading results change neither the UI nor the page counter.
        if (isLoading) {
            return
        }
        when {
            error != null -> {
                onRequestFailed(result)
            }
            data != null -> {
                onRequestSuccess(result)
            }
        }
        if (mViewModel.pageInfo.page == 1 && !netWorkFailedFlag) {
            // Shows the wallet label, a dash and the compact gold total, or "0.0" when no data
            // came back.
            mViewBinding.imageText.text = "${getString(R.string.wallet)}-${if (data != null) data.gold_total.formatCompactFloat() else "0.0"}"
            mViewBinding.imageText.show()

        }

         // The empty view is only set when a page-1 result leaves the adapter with no rows.
         if (mViewModel.pageInfo.page == 1 && withDrawAdapter.data.size == 0 && !netWorkFailedFlag) {
            if (withDrawAdapter.emptyLayout?.findViewWithTag<View>("WithDrawEmpty") == null) {
                withDrawAdapter.setEmptyView(getEmptyView())
            }
        }
        // The page counter advances after every finished result that is not a failure, so the next
        // load-more asks for the page after the one just loaded.
        if (error == null) mViewModel.pageInfo.page++

    }

    /**
     * 刷新提现记录
     */
    internal fun refresh() {
        // Blocks load-more while the reset runs, so a scroll cannot request a later page against
        // page 1. The success and failure paths turn it back on.
        withDrawAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.pageInfo.page = 1
        mViewModel.loadWalletData(date)
    }

    override fun initParam() {
    }

    /**
     * 显示日期选择器
     */
    internal fun showDatePickerDialogFragment() {
        if (isAdded && activity != null) {
            // The listener receives the month text, which becomes both the title and the new date,
            // and then reloads from page 1.
            DatePickerDialogFragment("wallet").apply {
                setOnDateSelectListener {
                    mViewBinding.titleText.text = it
                    //yyyy-MM-dd格式，日固定为01
                    this@WithDrawFragment.date = "$it-01"
                    refresh()
                }
            }.show(requireActivity().supportFragmentManager, "DatePickerDialogFragment")
        }
    }

    override fun initData() {
        // Locale.US keeps the formatted month in ASCII digits whatever the device locale is.
        val now = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
        date = "$now-01"
        mViewBinding.titleText.text = now

    }

    override fun initView() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        withDrawAdapter.apply {
            loadMoreModule.loadMoreView = CommonItemViewProvider()
        }

        mViewBinding.recyclerView.adapter = withDrawAdapter

        mViewBinding.linearHeader.setOnClick {
            showDatePickerDialogFragment()
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }

        withDrawAdapter.loadMoreModule.setOnLoadMoreListener {
            // This uses the current page, which was already advanced after the last finished
            // result.
            mViewModel.loadWalletData(date)
        }
    }

    override fun lazyInit() {
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            // This only plays the refresh animation and does not fire the refresh listener, so
            // refresh() is called explicitly.
            mViewBinding.refreshLayout.autoRefreshAnimationOnly()
            refresh()
        } else {
            // When offline, no request is made. The network-bad view offers a retry, and load-more
            // is marked failed.
            withDrawAdapter.setEmptyView(getNetworkBadView())
            Toast.makeText(requireContext(), getString(R.string.network_weak_hint), Toast.LENGTH_SHORT).show()
            withDrawAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initViewModelObservable() {
        // The fragment is the lifecycle owner of this observer.
        mViewModel.walletData.observeData(this, ::onWithDrawData)
    }


    companion object {
        /**
         * Static entry points that forward to the same instance methods the listeners use.
         */
        @JvmStatic fun fetchWalletData(fragment: WithDrawFragment) = fragment.mViewModel.loadWalletData(fragment.date)
        @JvmStatic fun onRefreshRequested(fragment: WithDrawFragment, refreshLayout: RefreshLayout) = fragment.refresh()
        @JvmStatic fun onRetryClick(fragment: WithDrawFragment, view: View) = fragment.refresh()
    }
}
