/*
 * Shows a full-screen list of who received diamonds from one box, fetched through the
 * activity-scoped DiamondActivityViewModel. onCreate copies the live id, red packet id, status and
 * received count from the arguments. initView requests the details for that live and packet and
 * observes diamondRainInfo, which onReceiveDiamondDetails turns into either a toast or header
 * texts plus the adapter list. Tapping the icon posts the stored status and received count on the
 * liveDiamondBoxStatus bus and closes the dialog.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.adapter2.GiftReceiverAdapter
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ReceiveDiamondDetails
import tv.velnelin.live.live.databinding.LiveFragmentDiamondBoxResultListBinding
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel

class DiamondBoxResultListDialogFragment : BaseDialogFragment(R.layout.live_fragment_diamond_box_result_list) {

    private val viewBinding: LiveFragmentDiamondBoxResultListBinding by viewbind()
    /**
     * Scoped to the host activity, so the request made here and the observed diamondRainInfo are
     * shared with other fragments of the same activity.
     */
    private val diamondActivityViewModel: DiamondActivityViewModel by activityViewModels()
    private lateinit var receivedDiamondAdapter: GiftReceiverAdapter
    private var liveId: Int = 0
    private var redPacketId: Int = 0
    /**
     * Defaults of -1 and 0 apply when the arguments lack them; both are only passed back unchanged
     * in the liveDiamondBoxStatus event.
     */
    private var currentStatus: Int = -1
    private var receivedDiamonds: Int = 0

    companion object {
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_RED_PACKET_ID = "redPacketId"
        private const val ARG_STATUS = "status"
        private const val ARG_RECEIVED_DIAMONDS = "ReceivedDiamonds"
    }

    override fun initView() {
        super.initView()
        viewBinding.icon.setOnClickListener {
            // Sends (status, received diamonds) exactly as read from the arguments, e.g. (1, 20),
            // and only then dismisses.
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus").post(Pair(currentStatus, receivedDiamonds))
            dismiss()
        }
        receivedDiamondAdapter = GiftReceiverAdapter()
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        viewBinding.list.layoutManager = layoutManager
        viewBinding.list.adapter = receivedDiamondAdapter
        // Uses the ids read in onCreate; if the arguments were missing, both are 0.
        diamondActivityViewModel.receiveDiamondDetails(liveId, redPacketId)
        observeData(diamondActivityViewModel.diamondRainInfo, this) {
            onReceiveDiamondDetails(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match the ARG_ constants; any missing key leaves its field at the default.
        arguments?.let {
            liveId = it.getInt(ARG_LIVE_ID, 0)
            redPacketId = it.getInt(ARG_RED_PACKET_ID, 0)
            currentStatus = it.getInt(ARG_STATUS, -1)
            receivedDiamonds = it.getInt(ARG_RECEIVED_DIAMONDS, 0)
        }
    }

    private fun onReceiveDiamondDetails(result: ResultState<ReceiveDiamondDetails>) {
        result.error?.let {
            // Transport failures get a fixed English text; any other error shows its own message,
            // which may be null.
            val errMsg = if (it is HttpException || it is UnknownHostException || it is ConnectException) {
                "network failure"
            } else {
                it.message
            }
            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
            // Returning here means a state carrying both an error and data shows only the error.
            return
        }
        result.data?.let {
            viewBinding.caption.text = it.diamondInfo?.userInfo?.name
            viewBinding.subtitle.text = "${it.diamondInfo?.jackpot}"
            // The detail string is formatted with used as its first argument and total as its
            // second.
            viewBinding.title.text = getString(R.string.detail, it.diamondInfo?.used, it.diamondInfo?.total)
            receivedDiamondAdapter.setList(it.list)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Back presses and outside taps are disabled, so only the icon closes the dialog; the
            // window fills the screen over a transparent background.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
