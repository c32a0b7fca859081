/*
 * Shows one page of red envelope records, received or sent, chosen by the "type" that initParam
 * reads. initView sets up the rows and hands every refresh or load-more to loadPage, which calls
 * the view model method matching the type. lazyInit starts the first refresh.
 * initViewModelObservable appends each delivered page to the list and stops paging on a short
 * page. initView, initViewModelObservable and loadPage all read type, so initParam must run before
 * them.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.fragment.app.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.RedEnvelopeRecord
import tv.velnelin.live.live.databinding.LiveFragmentRedEnvelopeRecordBinding
import tv.velnelin.live.live.databinding.LiveItemRedEnvelopeRecordBinding
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel

/**
 * One page of the red envelope records: [TYPE_RECEIVED] lists the envelopes the user joined,
 * [TYPE_SENT] the ones the user issued. The type comes from the "type" argument; pages of
 * [PAGE_SIZE] are loaded as the list is refreshed or scrolled.
 */
@AndroidEntryPoint
class RedEnvelopeRecordFragment :
    Hilt_RedEnvelopeRecordFragment<LiveFragmentRedEnvelopeRecordBinding, DiamondActivityViewModel>(R.layout.live_fragment_red_envelope_record) {

    override val mViewBinding: LiveFragmentRedEnvelopeRecordBinding by FragmentViewBinding(LiveFragmentRedEnvelopeRecordBinding::class.java, this)

    override val mViewModel: DiamondActivityViewModel by viewModels()

    private var type = TYPE_RECEIVED

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun initParam() {
        // A missing bundle or key gives TYPE_RECEIVED. Any value other than TYPE_SENT loads
        // received records, but a value other than 0 or 1 also hides the sender name.
        type = arguments?.getInt("type", TYPE_RECEIVED) ?: TYPE_RECEIVED
    }

    override fun initView() {
        mViewBinding.recyclerView.linear().setup {
            addType<RedEnvelopeRecord>(R.layout.live_item_red_envelope_record)
            onBind {
                val record = getModel<RedEnvelopeRecord>()
                getBinding<LiveItemRedEnvelopeRecordBinding>().apply {
                    // The server sends seconds.
                    timeText.text = record.time?.let { timeFormat.format(Date(it * 1000L)) }.orEmpty()
                    // A null diamond count shows as "0".
                    diamondsText.text = (record.diamonds ?: 0).toString()
                    // Only joined envelopes have a sender; refunds only apply to issued ones.
                    if (type == TYPE_RECEIVED && !record.sendUserName.isNullOrEmpty()) {
                        nameText.show()
                        nameText.text = record.sendUserName
                    } else {
                        nameText.hide()
                    }
                    // A null refund count counts as 0, so the refund text stays hidden.
                    val refunds = record.refunds ?: 0
                    if (type == TYPE_SENT && refunds > 0) {
                        refundText.show()
                        refundText.text = refunds.toString()
                    } else {
                        refundText.hide()
                    }
                }
            }
        }
        // Pull-to-refresh and load-more both land here, passing the layout's current page index to
        // loadPage.
        mViewBinding.root.onRefresh { loadPage(index) }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
        // The LiveData is picked once, when the observer is added, so a later change to type would
        // not switch lists.
        val records = if (type == TYPE_SENT) mViewModel.sentRedEnvelopeRecords else mViewModel.receivedRedEnvelopeRecords
        // A page of 20 items means more may follow; 7 items, or a null list, ends paging.
        records.observeData(this) { list ->
            mViewBinding.root.addData(list) { (it?.size ?: 0) >= PAGE_SIZE }
        }
    }

    override fun lazyInit() {
        // Starting a refresh fires the onRefresh callback, which loads the first page.
        mViewBinding.root.refresh()
    }

    private fun loadPage(page: Int) {
        if (type == TYPE_SENT) {
            mViewModel.getSendRedEnvelopeRecords(page)
        } else {
            mViewModel.getReceivedRedEnvelopeRecords(page)
        }
    }

    companion object {
        const val TYPE_RECEIVED = 0
        const val TYPE_SENT = 1

        /** Page size the view model requests. */
        private const val PAGE_SIZE = 20
    }
}
