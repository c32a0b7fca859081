/*
 * Shows the viewer's paid call records as a paged list of anchors. lazyInit starts a refresh, and
 * the refresh callback asks the activity-scoped view model for the layout's current page. The
 * result comes back asynchronously through recordResult, and onRecordResult appends it or shows an
 * error. Each row is then bound by bindRecord. The companion wraps the private steps as static
 * functions that take the fragment explicitly.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import navigation.NavigationHelper
import tv.velnelin.live.base.ktx.formatDateWithPattern
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.call.AudienceRtcCallRecordInfo
import tv.velnelin.live.live.databinding.LiveFragmentAudiencePayRtcCallRecordsBinding
import app.binding.UserAvatarItemBinding
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel

class AudiencePayRtcCallRecordsFragment : BaseFragment<LiveFragmentAudiencePayRtcCallRecordsBinding, AudienceRtcViewModel>(R.layout.live_fragment_audience_pay_rtc_call_records) {
    override val mViewBinding: LiveFragmentAudiencePayRtcCallRecordsBinding by viewbind()
    /**
     * Scoped to the host activity, so recordResult is the same LiveData for any fragment of that
     * activity that obtains the view model this way.
     */
    override val mViewModel: AudienceRtcViewModel by activityViewModels()

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mViewBinding.emptyText.requestWindowInsets()
        mViewBinding.toolbar.setNavigationOnClickListener { NavigationHelper.findNavController(this).navigateUp() }
        mViewBinding.recyclerView.linear().divider {
            setDivider(8, true)
        }.setup {
            // Only AudienceRtcCallRecordInfo models are registered, each inflated from
            // user_avatar_item.
            addType<AudienceRtcCallRecordInfo>(R.layout.user_avatar_item)
            onBind { bindRecord() }
        }
        mViewBinding.refreshLayout.onRefresh { loadRecordPage() }
    }

    // One record row's bind: the list's onBind, and its static form onBindItem.
    @SuppressLint("SetTextI18n")
    private fun BindingAdapter.BindingViewHolder.bindRecord() {
        val binding: UserAvatarItemBinding = UserAvatarItemBinding.bind(itemView)
        val model: AudienceRtcCallRecordInfo = getModel()
        binding.avatar.setAvatar(model.anchorInfo.avatar)
        binding.textFour.text = model.anchorInfo.name
        binding.textThree.text = "ID:${model.anchorInfo.uid}"
        // The duration is negated before being passed to minute_minus, so a duration of 5 is
        // formatted as -5.
        binding.textOne.text = getString(R.string.minute_minus, -model.duration)
        // startTime is in seconds; the 1000L keeps the product in Long, because any value above
        // 2,147,483 seconds times 1000 would overflow Int.
        binding.textTwo.text = "${(model.startTime * 1000L).formatDateWithPattern("yyyy/MM/dd HH:mm:ss")}"
    }

    // The refresh/load-more callback body; static form onPageRefresh.
    private fun PageRefreshLayout.loadRecordPage() {
        // index is the page number that PageRefreshLayout tracks; nothing is returned here, since
        // rows arrive later through recordResult.
        mViewModel.getRtcCallRecord(index)
    }

    override fun initParam() {
    }

    override fun initViewModelObservable() {
        // Observed with the fragment as lifecycle owner, so results delivered while it is stopped
        // wait until it is started again.
        mViewModel.recordResult.observe(this) { state -> onRecordResult(state) }
    }

    // The records observer body; static form onRecordsResult.
    private fun onRecordResult(state: ResultState<List<AudienceRtcCallRecordInfo>>) {
        // An error always wins over status, and a status other than SUCCESS without an error, such
        // as loading, leaves the list unchanged.
        when {
            state.error != null -> {
                mViewBinding.refreshLayout.showError()
            }
            else -> when (state.status) {
                // Null or empty data reports no more pages, and so does a short page, for example
                // 19 records.
                ResultState.Status.SUCCESS -> {
                    // A full page of 20 records means more may follow
                    mViewBinding.refreshLayout.addData(state.data, hasMore = {
                        !state.data.isNullOrEmpty() && state.data!!.size >= 20
                    })
                }
                else -> {
                }
            }
        }
    }

    override fun lazyInit() {
        // Only this first automatic refresh loads data; later pages come from the user refreshing
        // or loading more.
        mViewBinding.refreshLayout.autoRefresh()
    }

    companion object {
        // Static forms of the list bind, the refresh callback and the records observer, for AudiencePayRtcCallRecordsConsumer.
        @JvmStatic
        fun onBindItem(f: AudiencePayRtcCallRecordsFragment, holder: BindingAdapter.BindingViewHolder): Any = with(f) { holder.bindRecord() }

        /**
         * Runs loadRecordPage with f and layout as receivers, so mViewModel comes from f and index
         * comes from layout.
         */
        @JvmStatic
        fun onPageRefresh(f: AudiencePayRtcCallRecordsFragment, layout: PageRefreshLayout): Any = with(f) { layout.loadRecordPage() }

        /**
         * Delegates straight to the private observer body, and the Any result is Unit.
         */
        @JvmStatic
        fun onRecordsResult(f: AudiencePayRtcCallRecordsFragment, state: ResultState<List<AudienceRtcCallRecordInfo>>): Any =
            f.onRecordResult(state)
    }
}
