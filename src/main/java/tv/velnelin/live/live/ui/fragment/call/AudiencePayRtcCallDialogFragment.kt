/*
 * Shows a bottom sheet dialog whose content is a nested navigation graph. newInstance packs the
 * live id, anchor info and two flags into arguments. onCreate reads them back into fields, and
 * onViewCreated forwards the same four values as the graph's start arguments, under the same keys.
 * onStart removes the window dim behind the sheet.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAudiencePayRtcCallDialogBinding

class AudiencePayRtcCallDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Resolved lazily from the child fragment manager; it is null if the layout has no fragment
     * with that id, and then the graph is never set.
     */
    private val navController: NavController? by lazy {
        childFragmentManager.findFragmentById(R.id.nav_host_fragment)?.let { NavHostFragment.findNavController(it) }
    }
    private val viewBinding: LiveFragmentAudiencePayRtcCallDialogBinding by viewbind()
    private var liveId: Int? = null
    private var anchorInfo: SimpleUserBean? = null
    private var jumpRecharge = false
    private var canCall: Boolean = false

    companion object {
        private const val LIVE_ID = "live_id"
        private const val ANCHOR_INFO = "anchor_info"
        private const val JUMP_RECHARGE = "jump_recharge"
        private const val CAN_CALL = "can_call"

        /**
         * @param liveId 直播id
         */
        fun newInstance(liveId: Int, anchorInfo: SimpleUserBean, jumpRecharge: Boolean, canCall: Boolean): AudiencePayRtcCallDialogFragment {
            // The values travel in the arguments Bundle so they can be read back in onCreate.
            val fragment = AudiencePayRtcCallDialogFragment()
            val args = Bundle()
            args.putInt(LIVE_ID, liveId)
            args.putParcelable(ANCHOR_INFO, anchorInfo)
            args.putBoolean(JUMP_RECHARGE, jumpRecharge)
            args.putBoolean(CAN_CALL, canCall)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, liveId stays null, anchorInfo null and both flags false.
        arguments?.let { args ->
            liveId = args.getInt(LIVE_ID)
            anchorInfo = args.getParcelable(ANCHOR_INFO)
            jumpRecharge = args.getBoolean(JUMP_RECHARGE)
            canCall = args.getBoolean(CAN_CALL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog's window is available; a dimAmount of 0 leaves the
        // screen behind the sheet undimmed.
        dialog?.window?.let {
            val params = it.attributes
            params.dimAmount = 0f
            it.attributes = params
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle()
        // A null liveId is passed to the graph as 0.
        bundle.putInt(LIVE_ID, liveId ?: 0)
        bundle.putParcelable(ANCHOR_INFO, anchorInfo)
        bundle.putBoolean(JUMP_RECHARGE, jumpRecharge)
        bundle.putBoolean(CAN_CALL, canCall)
        // The bundle reuses the argument keys, so destinations in the nested graph read them under
        // the same names.
        navController?.setGraph(R.navigation.navigate_audience_pay_rtc_call_dialog, bundle)
    }
}
