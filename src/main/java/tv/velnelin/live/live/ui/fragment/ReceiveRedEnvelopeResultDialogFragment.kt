/*
 * Shows the outcome of an attempt to claim a red envelope in a live room and lets the user either
 * close it or go on to the details. newInstance packs the status, the optional diamond count, and
 * the live and red-packet ids into the arguments, and onCreate reads them back into fields.
 * onViewCreated then picks the success or failure layout and wires up the buttons. The details
 * button passes the two ids on to ReceiveRedEnvelopeDetailsDialogFragment.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentReceiveRedEnvelopeResultDialogBinding

class ReceiveRedEnvelopeResultDialogFragment : BaseDialogFragment(R.layout.live_fragment_receive_red_envelope_result_dialog) {

    companion object {
        /**
         * Diamonds
         */
        private const val ARG_DIAMONDS = "diamonds"

        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_RED_PACKET_ID = "redPacketId"

        /**
         * 状态 1=成功 其他=失败
         */
        private const val ARG_STATUS = "status"

        /**
         *
         * @param status 状态 1=成功 其他=失败
         * @param diamonds int Diamonds 默认给 null 就好了
         */
        @JvmStatic
        fun newInstance(liveId: Int, redPacketId: Int, status: Int, diamonds: Int?): ReceiveRedEnvelopeResultDialogFragment {
            // The state travels in the arguments Bundle rather than in constructor parameters, so
            // the framework restores it when it recreates the fragment.
            val fragment = ReceiveRedEnvelopeResultDialogFragment()
            val args = Bundle().apply {
                putInt(ARG_STATUS, status)
                // Only a non-null count is stored, so whether this key is present is what tells
                // onCreate that a count was given.
                diamonds?.let {
                    putInt(ARG_DIAMONDS, it)
                }
                putInt(ARG_LIVE_ID, liveId)
                putInt(ARG_RED_PACKET_ID, redPacketId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val viewBinding by viewbind<LiveFragmentReceiveRedEnvelopeResultDialogBinding>()

    private var mStatus: Int? = null
    private var mDiamonds: Int? = null


    private var liveId: Int = 0;
    private var redPacketId: Int = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing status reads as 0 and falls into the failure branch, and with no arguments
            // at all, mStatus stays null, which also shows failure.
            mStatus = it.getInt(ARG_STATUS)
            // Bundle.getInt returns 0 for a missing key. If no diamonds were passed, mDiamonds
            // stays null, and the success view shows no count.
            mDiamonds = if (it.containsKey(ARG_DIAMONDS)) it.getInt(ARG_DIAMONDS) else null
            liveId = it.getInt(ARG_LIVE_ID, 0)
            redPacketId = it.getInt(ARG_RED_PACKET_ID, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog, so only ivClose, btnOk or
        // btnDetails dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        viewBinding.btnDetails.setOnClickListener {

            val fragment = ReceiveRedEnvelopeDetailsDialogFragment()
            val args = Bundle().apply {
                // These literal keys have the same values as ARG_LIVE_ID and ARG_RED_PACKET_ID,
                // and both ids are 0 if this dialog received none.
                putInt("liveId", liveId)
                putInt("redPacketId", redPacketId)
            }
            fragment.arguments = args
            // The details dialog is shown on the same parent manager before this one dismisses
            // itself, so the user moves straight from the result to the details.
            fragment.show(parentFragmentManager, "ReceiveRedEnvelopeDetailsDialogFragment")

            dismiss()
        }

        // Only status 1 counts as success, so 0, 2 or null all show the failure icon, title and
        // tips.
        when (mStatus) {
            1 -> {
                // 成功
                viewBinding.ivStatus.setImageResource(R.drawable.icon_receive_diamond1)
                viewBinding.tvTitle.text = getString(R.string.working45)
                viewBinding.tvDiamonds.show()
                viewBinding.tvDiamonds.text = mDiamonds?.toString().orEmpty()
                viewBinding.ivDiamond.show()
                viewBinding.btnDetails.text = getString(R.string.working60)
            }
            else -> {
                // 失败
                viewBinding.ivStatus.setImageResource(R.drawable.icon_receive_failed)
                viewBinding.tvTitle.text = getString(R.string.working50)
                viewBinding.tvDiamonds.hide()
                viewBinding.tvFailedTips.show()
                viewBinding.btnDetails.text = getString(R.string.working61)
            }
        }

        viewBinding.btnOk.setOnClickListener {
            dismiss()
        }
    }
}
