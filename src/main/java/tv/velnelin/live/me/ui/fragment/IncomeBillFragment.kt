/*
 * Shows one month of income bill entries as a paged list, loaded through IncomeBillViewModel into
 * a PageRefreshLayout with a RecyclerView. The month is kept in date as the first day of that
 * month. initData sets it to the current month, and picking a month in the date picker replaces it
 * and starts a refresh. Refresh, load-more and retry all call getData with a page number, type and
 * date. Results come back through incomeBillFlow, which is collected only while the fragment is at
 * least STARTED. The companion object repeats the same handlers as static functions that take the
 * fragment as an argument.
 */
package tv.velnelin.live.me.ui.fragment

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ktx.formatDateTime
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.toast
import tv.velnelin.live.base.net.NetResult
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.IncomeBillInfo
import tv.velnelin.live.me.databinding.MeFragmentIncomeBillBinding
import tv.velnelin.live.me.databinding.MeItemIncomeBillBinding
import tv.velnelin.live.me.ui.vm.IncomeBillViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
internal class IncomeBillFragment : Hilt_IncomeBillFragment<MeFragmentIncomeBillBinding, IncomeBillViewModel>(R.layout.me_fragment_income_bill) {
    override val mViewModel: IncomeBillViewModel by viewModels()
    internal lateinit var datePickerDialogFragment: DatePickerDialogFragment

    /**
     * Passed unchanged as the second argument of every getData call.
     */
    @JvmField
    var type = 0

    /**
     * yyyy-mm-01
     */
    private lateinit var date: String

    override val mViewBinding: MeFragmentIncomeBillBinding by FragmentViewBinding(MeFragmentIncomeBillBinding::class.java, this)

    override fun initParam() {

    }

    override fun initView() {
        mViewBinding.refreshLayout
            .onError {
                // Retry button of the error view reloads the first page
                findViewById<TextView>(R.id.tv_retry)!!.setOnClickListener {
                    mViewModel.getData(1, type, date)
                }
            }.onRefresh {
                // index is the layout's page counter, which the success branch overwrites with the
                // page number the server returns.
                mViewModel.getData(index, type, date)
            }
            .onLoadMore {
                mViewModel.getData(index, type, date)
            }
        mViewBinding.recyclerView.linear().setup {
            addType<IncomeBillInfo.IncomeBillData>(R.layout.me_item_income_bill)
            onBind {
                val model = getModel<IncomeBillInfo.IncomeBillData>()
                getBinding<MeItemIncomeBillBinding>().apply {
                    subtitleText.text = model.title
                    titleText.text = model.dateMill.formatDateTime()
                    // Prefixes the gold amount with a plus sign, so a gold value of 50 shows as
                    // +50.
                    badgeText.text = String.format("+${model.gold}")
                }
            }
        }

        datePickerDialogFragment = DatePickerDialogFragment("wallet")
        mViewBinding.headerLayout.setOnClick({
            datePickerDialogFragment.show(requireActivity().supportFragmentManager, "DatePickerDialogFragment")
        })

        // The picked text is shown as is and suffixed with -01, so it is expected in the same
        // year-month form that initData builds.
        datePickerDialogFragment.setOnDateSelectListener {
            mViewBinding.subtitleText.text = it
            date = "$it-01"
            // autoRefresh fires the onRefresh callback above, so the list reloads for the new
            // month.
            mViewBinding.refreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        // Locale.US keeps the formatted digits in ASCII whatever the device locale, so the request
        // date has a stable form.
        val yyyyMm = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
        date = "$yyyyMm-01"
        mViewBinding.subtitleText.text = yyyyMm
    }

    override fun initViewModelObservable() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection when the fragment drops below STARTED
                // and starts it again on the next start.
                mViewModel.incomeBillFlow.collect { result ->
                    when (result) {
                        is NetResult.Success -> {
                            val pageInfo = result.data
                            // A success with null data adds nothing to the list.
                            pageInfo?.run {
                                // The trailing lambda is the has-more check; returning true keeps
                                // load-more enabled after every page.
                                mViewBinding.refreshLayout.addData(data) {
                                    mViewBinding.refreshLayout.index = page
                                    true
                                }
                            }
                        }

                        is NetResult.Error -> {
                            // On failure the message is toasted and the error view is shown, and
                            // its retry button then reloads page 1.
                            result.msg.toast()
                            mViewBinding.refreshLayout.showError()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun lazyInit() {
        // Loads the first page by triggering the refresh path rather than calling getData
        // directly.
        mViewBinding.refreshLayout.autoRefresh()
    }

    companion object {
        /**
         * Like the retry button in initView, this always requests page 1, not the layout's current
         * index.
         */
        @JvmStatic fun onRetryClick(fragment: IncomeBillFragment, view: View) = fragment.mViewModel.getData(1, fragment.type, fragment.date)
        @JvmStatic fun onRefreshData(fragment: IncomeBillFragment, layout: PageRefreshLayout): Any =
            fragment.mViewModel.getData(layout.index, fragment.type, fragment.date)
        @JvmStatic fun onLoadMoreData(fragment: IncomeBillFragment, layout: PageRefreshLayout): Any =
            fragment.mViewModel.getData(layout.index, fragment.type, fragment.date)
        @JvmStatic fun onDateSelected(fragment: IncomeBillFragment, text: String): Any {
            fragment.mViewBinding.subtitleText.text = text
            fragment.date = "$text-01"
            return fragment.mViewBinding.refreshLayout.autoRefresh()
        }
        /**
         * Registers on the given adapter the same item type and row binding that initView sets up.
         */
        @JvmStatic fun setupRecyclerAdapter(adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<IncomeBillInfo.IncomeBillData>(R.layout.me_item_income_bill)
            onBind {
                val model = getModel<IncomeBillInfo.IncomeBillData>()
                getBinding<MeItemIncomeBillBinding>().apply {
                    subtitleText.text = model.title
                    titleText.text = model.dateMill.formatDateTime()
                    badgeText.text = String.format("+${model.gold}")
                }
            }
        }
    }
}
