/*
 * Shows a non-cancelable dialog for opening a diamond red packet, with the sender's avatar and
 * name taken from the DiamondActivityInfo passed through the fragment arguments. onCreate reads
 * those arguments before onViewCreated runs initView and initViewModel, so the views can use the
 * data. Tapping open shows a loading popup, raises mAwaitingResult and asks the activity-scoped
 * RedEnvelopeViewModel to receive the packet. The resultLiveData observer acts only while that
 * flag is up. It then hides the loading popup and either shows a toast for an error or posts a
 * box-status event, opens the result dialog and dismisses itself.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeResult
import tv.velnelin.live.base.ktx.setDebounceClickListener
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup as LoadingDialogHelper
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import tv.velnelin.live.live.databinding.LiveFragmentReceiveRedEnvelopeDialogBinding
import tv.velnelin.live.live.ui.vm.RedEnvelopeViewModel

class ReceiveRedEnvelopeDialogFragment :
    BaseDialogFragment(R.layout.live_fragment_receive_red_envelope_dialog) {

    companion object {

        /**
         * The same key is used by newInstance to store the info and by onCreate to read it back,
         * so the two must stay in step.
         */
        private const val ARG_DIAMOND_INFO = "diamondInfo"

        @JvmStatic
        fun newInstance(diamondInfo: DiamondActivityInfo?): ReceiveRedEnvelopeDialogFragment {
            return ReceiveRedEnvelopeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DIAMOND_INFO, diamondInfo)
                }
            }
        }
    }

    private val mViewBinding by viewbind<LiveFragmentReceiveRedEnvelopeDialogBinding>()

    /**
     * The view model is scoped to the activity, so its resultLiveData can carry values this dialog
     * did not ask for, such as one already held when observing starts.
     */
    private val mViewModel by activityViewModels<RedEnvelopeViewModel>()

    private var mDiamondData: DiamondActivityInfo? = null

    /** True only while a request started by this dialog's open button has not been answered. */
    private var mAwaitingResult = false

    private fun initViewModel() {
        this.mViewModel.resultLiveData.observeResult(this) {
            // Clearing the flag before handling means each tap of open is answered at most once,
            // even if the LiveData emits again.
            if (!this.mAwaitingResult) return@observeResult
            this.mAwaitingResult = false
            this.onReceiveRedEnvelope(it)
        }
    }

    private fun onReceiveRedEnvelope(it: ResultState<ReceiveDiamondInfo>) {
        // The loading popup is hidden on both the error path and the success path.
        LoadingDialogHelper.dismiss()
        val error = it.error
        if (error != null) {
            // HTTP, unknown-host and connection failures all show one fixed message, and any other
            // error shows its own exception message.
            val msg = if (error is HttpException || error is UnknownHostException
                || error is ConnectException
            ) "network failure" else error.message
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            // If data is null or no diamond info was passed, nothing more happens and the dialog
            // stays open with the loading popup already gone.
            it.data?.run {
                val diamondData = this@ReceiveRedEnvelopeDialogFragment.mDiamondData ?: return@run
                // Posts the same Pair(-1, 0) the close button posts, so listeners on
                // "liveDiamondBoxStatus" hear one event however this dialog ends.
                LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus")
                    .post(Pair(-1, 0))
                // The result dialog is shown through the parent fragment manager before this
                // dialog dismisses itself. It gets the live and packet ids from the passed info,
                // and status and diamonds from the ReceiveDiamondInfo.
                ReceiveRedEnvelopeResultDialogFragment.newInstance(
                    diamondData.liveID,
                    diamondData.redPacketId,
                    status,
                    diamonds
                )
                    .show(
                        this@ReceiveRedEnvelopeDialogFragment.parentFragmentManager,
                        "ReceiveRedEnvelopeResultDialogFragment"
                    )
                this@ReceiveRedEnvelopeDialogFragment.dismiss()
            }
        }
    }

    override fun initView() {
        this.mDiamondData?.run {
            userInfo?.let {
                // Uses avatar_url_72 when it is present and falls back to avatar when it is null.
                this@ReceiveRedEnvelopeDialogFragment.mViewBinding.avatar.setAvatar(it.avatar_url_72
                    ?: it.avatar)
                this@ReceiveRedEnvelopeDialogFragment.mViewBinding.name.text = it.name
            }
        }
        this.mViewBinding.close.setOnClickListener {
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus")
                .post(Pair(-1, 0))
            dismiss()
        }
        this.mViewBinding.open.setDebounceClickListener {
            this.mDiamondData?.let { diamondData ->
                context?.let { LoadingDialogHelper.show(it) }
                // The flag is raised before the request starts, so a result delivered straight
                // away is still accepted by the observer.
                this.mAwaitingResult = true
                this.mViewModel.receiveRedPacket(diamondData.liveID, diamondData.redPacketId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            this.mDiamondData = it.getParcelable(ARG_DIAMOND_INFO)
        }
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.run {
            // Back presses and outside touches cannot dismiss the dialog, which leaves only the
            // close button and a successful receive as ways out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.let {
                it.setBackgroundDrawableResource(android.R.color.transparent)
                // With a transparent window background and wrap-content size, the layout's own
                // drawing sets the dialog's look and size.
                it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.initView()
        // The observer is attached after initView, once the views and click handlers exist.
        this.initViewModel()
    }
}
