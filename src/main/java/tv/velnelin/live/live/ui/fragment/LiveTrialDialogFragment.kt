/*
 * Shows a bottom-sheet dialog that lets the viewer either buy a ticket for a live stream or spend
 * a trial ticket on it. The arguments packed by newInstance are read into fields in onCreate, and
 * onCreateView then fills the texts, wires the click handlers and subscribes to results. Tapping
 * the title calls buyLiveTicket and tapping the description calls useTrialTicket on the
 * activity-scoped LivePayViewModel. Each result comes back through an observer that drives the
 * shared loading popup, reports errors, and on success posts an ActionEvent to the activity-scoped
 * LivePullViewModel before dismissing.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import app.event.ActionEvent
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.formatDuration
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.TrialTicketInfo
import tv.velnelin.live.live.databinding.LiveFragmentLiveTrialBinding
import tv.velnelin.live.live.ui.vm.LivePayViewModel
import tv.velnelin.live.live.ui.vm.LivePullViewModel

class LiveTrialDialogFragment : BaseBottomSheetDialogFragment() {

    private var mLiveId :Int? = null
    /**
     * Footer duration; starts from the argument and is overwritten each time the update_try_time
     * bus event delivers a new value.
     */
    private var mTryTime = 0
    /**
     * Null when no trial ticket was passed, in which case the description row stays hidden.
     */
    private var mTrialTicketInfo: TrialTicketInfo? =null
    /**
     * Both view models are scoped to the host activity, so results and posted events are shared
     * with it rather than tied to this dialog.
     */
    private val mViewModel: LivePayViewModel by activityViewModels()
    private val livePullViewModel: LivePullViewModel by activityViewModels()
    private var mTicketPrice: Int? = null
    private val mViewBinding by viewbind<LiveFragmentLiveTrialBinding>()
    companion object {
        @JvmStatic
        fun newInstance(liveId: Int, tryTime: Int, ticketPrice: Int?, trialTicketInfo: TrialTicketInfo?): LiveTrialDialogFragment {
            val fragment = LiveTrialDialogFragment()
            val args = Bundle()
            args.putInt(ARG_LIVE_ID, liveId)
            args.putInt(ARG_TICKET_PRICE, ticketPrice ?: 0)
            args.putInt(ARG_TRY_TIME, tryTime)
            args.putParcelable(ARG_TRIAL_TICKET_INFO, trialTicketInfo)
            fragment.arguments = args
            return fragment
        }
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_TICKET_PRICE = "ticketPrice"
        private const val ARG_TRIAL_TICKET_INFO = "trialTicketInfo"
        private const val ARG_TRY_TIME = "tryTime"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mLiveId = it.getInt(ARG_LIVE_ID)
            mTicketPrice = it.getInt(ARG_TICKET_PRICE, 0)
            mTryTime = it.getInt(ARG_TRY_TIME,0)
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped call.
            mTrialTicketInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(ARG_TRIAL_TICKET_INFO, TrialTicketInfo::class.java)
            else
                it.getParcelable(ARG_TRIAL_TICKET_INFO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Views are filled before the root is returned, and the observers use the fragment itself
        // as lifecycle owner.
        initView()
        initViewModel()
        return mViewBinding.root
    }

    private fun initView(){
        mViewBinding.footerText.text = mTryTime.formatDuration()
        // A missing price is shown as 0 in the formatted tip.
        val ticketPrice = getString(R.string.tip_ticket_price, mTicketPrice ?: 0)
        mViewBinding.titleText.text =
            app.outline.IconDecorations.withLeadingIcon(requireContext(), R.drawable.ic_binary_dollar, 255, ticketPrice)
        mTrialTicketInfo?.let {
            // Example: count 2 and hasUsed false shows the row with sec and count; count 0 or
            // hasUsed true hides it, as does a null info via the elvis below.
            if( it.count > 0 && !it.hasUsed){
                mViewBinding.descriptionText.show()
                mViewBinding.descriptionText.text =
                    app.outline.IconDecorations.withLeadingIcon(
                        requireContext(), R.drawable.ic_trial_to_watch, 255,
                        getString(R.string.format_trial_info, it.sec, it.count)
                    )
            }else{
                mViewBinding.descriptionText.hide()
            }

        } ?: mViewBinding.descriptionText.hide()

        mViewBinding.iconImage.setOnClickListener { dismissAllowingStateLoss() }
        mViewBinding.titleText.setOnClickListener { mViewModel.buyLiveTicket(mLiveId!!) }
        // The trial request can be sent only while the description row is visible, since it is
        // hidden otherwise.
        mViewBinding.descriptionText.setOnClickListener { mViewModel.useTrialTicket(mLiveId!!) }
    }

    private fun initViewModel() {
        mViewModel.buyResultData.observeData(this) {
            onPayLiveTicketState(it)
        }
        mViewModel.trialResultData.observeData(this){
            onUseTrialTicketState(it)
        }
        // Keeps the footer countdown current while this fragment is observing; the value is also
        // saved so it is consistent with the field.
        LiveEventBus.get<Int>("update_try_time").observe(this){
               mTryTime = it
            mViewBinding.footerText.text = it.formatDuration()
        }
    }


    private fun onPayLiveTicketState(state: ResultState<*>) {
        // process state to display loading or error views.
        if (context == null) return
        val isLoading = state.loading
        val result = state.data
        val error = state.error
        if (isLoading) {
            LoadingPopup.show(requireContext())
        } else {
            // Every non-loading state, error or success, closes the popup.
            LoadingPopup.dismissDelayed()
        }
        if (error != null) {
            // A NetworkError with code 3001 opens the recharge prompt; other errors are toasted,
            // with HTTP and DNS failures given a fixed message instead of their own.
            if (error is Errors.NetworkError && error.code == 3001) {
                showInsufficientBalanceDialog()
            } else {
                Toast.makeText(
                    context,
                    if (error is HttpException || error is UnknownHostException) "network failure" else error.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Stops here so that error states never reach the success handling.
            return
        }
        if (result != null) {
            // Results 0 and 1 are handled the same way; any other value leaves the dialog open.
            when (result as Int) {
                0 -> {
                    livePullViewModel.events.postValue(ActionEvent(4, null))
                    dismissAllowingStateLoss()
                }

                1 -> {
                    livePullViewModel.events.postValue(ActionEvent(4, null))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun onUseTrialTicketState(state: ResultState<*>) {
        // process state to display loading or error views.
        if (context == null) return
        val isLoading = state.loading
        val data = state.data
        val error = state.error
        if (isLoading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismissDelayed()
        }
        if (error != null) {
            if (error is Errors.NetworkError && error.code == 3001) {
                showInsufficientBalanceDialog()
            } else {
                Toast.makeText(
                    context,
                    if (error is HttpException || error is UnknownHostException) "network failure" else error.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        if (data != null) {
            // The trial result is forwarded as the payload of ActionEvent 7; postValue delivers it
            // on the main thread later, so dismissing right after does not lose it.
            livePullViewModel.events.postValue(ActionEvent(7, data))
            dismissAllowingStateLoss()
        }
    }

    private fun showInsufficientBalanceDialog() {
        // Confirm opens the wallet screen through TheRouter; cancel only closes the prompt.
        ConfirmDialog(
            requireContext(),
            getString(R.string.tip_insufficient_balance),
            getString(R.string.btn_recharge)
        ).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {

                override fun onCancelClick() {}

                override fun onConfirmClick() {
                    TheRouter.build("/module_me/WalletActivity").navigation()
                }

            })
        }.show()
    }

    override fun onStart() {
        super.onStart()
        mViewBinding.root.requestWindowInsets()
        dialog?.window?.let {
            val params = it.attributes
            // Zero dim keeps the stream behind the sheet fully visible.
            params.dimAmount = 0f
            it.attributes = params
        }
        // Back press and outside touches both dismiss the sheet; this is set in onStart, when the
        // dialog already exists.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }
}
