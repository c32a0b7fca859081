/*
 * Shows a month's wallet earnings as a paged list with a total, reloading from page one when the
 * month changes, on pull-to-refresh, or on first display when a network is available. The date
 * picker, refresh layout and load-more listener each call the view model's getEarningsList with
 * the chosen month's first day. Results come back through earningsListLive into onNewEarningsData,
 * which dispatches to onRequestSuccess or onRequestFailed and then advances the page counter. That
 * counter lives in the view model and is read by both handlers, so refresh sets it to 1 before
 * requesting.
 */
package tv.velnelin.live.me.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.EarningsAdapter
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.widget.CommonItemViewProvider
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.WalletEarningsInfo
import tv.velnelin.live.me.databinding.MeEarningsFragmentBinding
import tv.velnelin.live.me.ui.vm.EarningsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class EarningsFragment :

    Hilt_EarningsFragment<MeEarningsFragmentBinding, EarningsViewModel>(R.layout.me_earnings_fragment) {

    override val mViewModel : EarningsViewModel by viewModels()

    override val mViewBinding : MeEarningsFragmentBinding by viewbind()

    /**
     * First day of the chosen month: a "yyyy-MM" string with "-01" appended. It is set in
     * initData, which must run before any request reads it.
     */
    internal lateinit var date : String

    private val earningAdapter : EarningsAdapter = EarningsAdapter()

    private lateinit var datePickerDialogFragment : DatePickerDialogFragment

    /**
     * Set to true by HttpException, UnknownHostException or Errors.NetworkError, and to false by a
     * successful response. While it is true, the page-1 total and empty view are left unchanged.
     */
    private var netWorkFailedFlag = false

    override fun initParam() {

    }

    override fun initData() {

      // Locale.US keeps the formatted digits independent of the device locale.
      val dateStr = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())

      date = dateStr + "-01"

      mViewBinding.dateText.text = dateStr
    }

    override fun initView() {

      datePickerDialogFragment = DatePickerDialogFragment("wallet")

      mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

      earningAdapter.loadMoreModule.loadMoreView = CommonItemViewProvider()

      mViewBinding.recyclerView.adapter = earningAdapter

      mViewBinding.datePicker.setOnClickListener {

        datePickerDialogFragment.show(requireActivity().supportFragmentManager, "DatePickerDialogFragment")

      }

      // The picked value is shown as is and treated like the "yyyy-MM" text from initData, with
      // "-01" appended, before reloading from page one.
      datePickerDialogFragment.setOnDateSelectListener {

        mViewBinding.dateText.text = it

        date = it + "-01"

        refresh()

      }

      mViewBinding.refreshLayout.setOnRefreshListener {

        refresh()

      }

      // Requests whatever page the view model holds, which onNewEarningsData has already advanced
      // after the previous success.
      earningAdapter.loadMoreModule.setOnLoadMoreListener {

        mViewModel.getEarningsList(date)

      }
    }

    override fun initViewModelObservable() {

      observeData(mViewModel.earningsListLive, this, this::onNewEarningsData)
    }

    private fun onNewEarningsData(result : ResultState<WalletEarningsInfo>) {

        // Loading states are skipped entirely, so the handlers and the page counter react only to
        // finished results.
        result.takeUnless { it.loading }?.also {

          if(null != it.error) {

            onRequestFailed(result)

          } else it.data?.also {

            onRequestSuccess(result)

          }

          // The total comes from page 1 only; a page-1 result with null data shows "0.0".
          if(mViewModel.page.current == 1 && !netWorkFailedFlag) {

            mViewBinding.totalText.text = "${getString(R.string.money_unit)}+${if (it.data != null) {
              formatCompactFloat((it.data as WalletEarningsInfo).gold_total)
            } else {
              "0.0"
            }}"

            mViewBinding.totalText.show()

          }

         // Add the empty view only if it is not already shown
         if(mViewModel.page.current == 1 && earningAdapter.data.size == 0 && !netWorkFailedFlag) {

            // Nothing is set if a header already holds the view tagged EarningEmpty. With no
            // header, or a header without that view, setEmptyView is called.
            earningAdapter.headerLayout?.let { header ->

              header.findViewWithTag<View>("EarningEmpty") ?: earningAdapter.setEmptyView(emptyView)

            } ?: earningAdapter.setEmptyView(emptyView)
          }

         // This runs after every non-loading result without an error, so the page-1 checks
         // above still see the page that was just handled and the next load-more asks for the
         // following page; after a failure the same page is asked for again.
         if(null == it.error) mViewModel.page.current += 1
        }
    }

    internal fun refresh() {

        // Disabled while page 1 loads, so a scroll cannot request another page alongside it; both
        // result handlers enable it again.
        earningAdapter.loadMoreModule.isEnableLoadMore = false

        mViewModel.page.current = 1

        mViewModel.getEarningsList(date)
      
    }

    private fun onRequestSuccess(result : ResultState<WalletEarningsInfo>) {

      mViewBinding.refreshLayout.finishRefresh()

      earningAdapter.loadMoreModule.isEnableLoadMore = true

      netWorkFailedFlag = false

      // Page 1 replaces the adapter's list, while later pages are appended in the block below.
      if(mViewModel.page.current == 1) {

        earningAdapter.setList((result.data!! as WalletEarningsInfo).list)
      }

    result.data.also {

       it?.list?.also {

        if(mViewModel.page.current != 1) {

          earningAdapter.addData(it)

        }

        // A short page marks the end of the list. If pageSize were 20, a page of 7 items calls
        // loadMoreEnd, and a page of 20 calls loadMoreComplete.
        if (it.size < mViewModel.pageSize) {

          earningAdapter.loadMoreModule.loadMoreEnd()

        } else {

          earningAdapter.loadMoreModule.loadMoreComplete()
        }
      }

      // A null or empty list also ends loading, because the block above is skipped for a null
      // list.
      if(it?.list.isNullOrEmpty()) earningAdapter.loadMoreModule.loadMoreEnd()

    }
  }

  private fun onRequestFailed(result : ResultState<WalletEarningsInfo>) {

     mViewBinding.refreshLayout.finishRefresh()

      earningAdapter.loadMoreModule.isEnableLoadMore = true

      // HttpException and UnknownHostException always show the network-failure text.
      // Errors.NetworkError shows it only when its code equals ERROR_CODE, otherwise its own
      // message. Any other error shows its message and leaves the flag unchanged.
      val tips = when (result.error) {

            is HttpException, is UnknownHostException -> {

                 netWorkFailedFlag = true

               getString(R.string.network_fail)

             }

          is Errors.NetworkError -> {

                netWorkFailedFlag = true

                if ((result.error as Errors.NetworkError).code == Errors.ErrorCodes.ERROR_CODE) {

                    getString(R.string.network_fail)

                } else result.error!!.message

             }

        else -> {

                result.error!!.message

         }
      }

      Toast.makeText(context, tips, Toast.LENGTH_SHORT).show()

  }

  override fun lazyInit() {

    // Without network capability no request is made: the retry view replaces the list, load-more
    // is put in its failed state, and the retry button calls refresh.
    if(NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {

      mViewBinding.refreshLayout.autoRefreshAnimationOnly()

      refresh()

     } else {

        earningAdapter.setEmptyView(networkBadView)
        
        Toast.makeText(requireContext(), getString(R.string.network_fail), Toast.LENGTH_SHORT).show()
        
        earningAdapter.loadMoreModule.loadMoreFail()
    }

  }


  /**
   * Each read inflates a new view, and its tag lets onNewEarningsData find it inside the header.
   */
  private val emptyView : View
  get() {

    return layoutInflater.inflate(R.layout.general_tip, mViewBinding.recyclerView, false).also {
      it.findViewById<TextView>(R.id.tip_text)!!.text = getString(R.string.empty_view_tips)
      it.tag = "EarningEmpty"
    }

  }

  private val networkBadView : View
  get() {

    return layoutInflater.inflate(R.layout.layout_network_bad_view, mViewBinding.recyclerView, false).also {
      it.findViewById<Button>(R.id.retry_btn)?.setOnClickListener {

        refresh()

      }

    }
  }


    companion object {
        /**
         * These static functions run the same actions as the listeners set in initView, taking the
         * fragment as their first argument.
         */
        @JvmStatic fun loadEarnings(fragment: EarningsFragment) = fragment.mViewModel.getEarningsList(fragment.date)
        @JvmStatic fun onRefreshRequested(fragment: EarningsFragment, refreshLayout: RefreshLayout) = fragment.refresh()
        @JvmStatic fun onNetworkRetryClick(fragment: EarningsFragment, view: View) = fragment.refresh()
        @JvmStatic fun onDatePickerClick(fragment: EarningsFragment, view: View) =
            fragment.datePickerDialogFragment.show(fragment.requireActivity().supportFragmentManager, "DatePickerDialogFragment")
    }
}
