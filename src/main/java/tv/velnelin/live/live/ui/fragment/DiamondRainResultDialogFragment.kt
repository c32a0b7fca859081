/*
 * Shows the outcome of a diamond rain draw as a dialog that cannot be cancelled. newInstance packs
 * the type, live id, red packet id, diamond count and status into the arguments, onCreate reads
 * them back into fields, and onViewCreated picks one of four layouts from the type. Every button
 * first posts the status and diamond count as a Pair on the liveDiamondBoxStatus bus and then
 * dismisses; the third button also opens the recharge dialog.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentDiamondRainResultBinding

class DiamondRainResultDialogFragment : BaseDialogFragment(R.layout.live_fragment_diamond_rain_result) {

    /**
     * These defaults hold only when there are no arguments; otherwise onCreate overwrites each
     * field, using the same defaults for missing keys.
     */
    private var currentType = TYPE_WIN
    private var liveId = 0
    private var redPacketId = 0
    private var receivedDiamonds = 0

    private val viewBinding: LiveFragmentDiamondRainResultBinding by FragmentViewBinding(
        LiveFragmentDiamondRainResultBinding::class.java,
        this
    )
    /**
     * Stays -1 when no status is passed, and that -1 is then what the buttons post as the pair's
     * first value.
     */
    private var currentStatus = -1

    companion object {

        const val TYPE_WIN = 0

        const val TYPE_NOT_WIN = 1

        const val TYPE_NOT_PERMISSION = 2
        const val TYPE_HAD_RECEIVED = 3

        private const val ARG_TYPE = "type"
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_RED_PACKER_ID = "redPacketId"
        private const val ARG_DIAMONDS = "diamonds"
        private const val ARG_STATUS = "status"


        /**
         * Build the dialog through this rather than the constructor so the values travel in the
         * arguments Bundle and are restored when the fragment is recreated; type should be one of
         * the four TYPE_ constants.
         */
        fun newInstance(type: Int, liveId: Int, redPacketId: Int, diamonds: Int, status: Int): DiamondRainResultDialogFragment {
            return DiamondRainResultDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                    putInt(ARG_LIVE_ID, liveId)
                    putInt(ARG_RED_PACKER_ID, redPacketId)
                    putInt(ARG_DIAMONDS, diamonds)
                    putInt(ARG_STATUS, status)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments every field keeps its initializer, so the dialog shows the win
        // layout with 0 diamonds and its buttons post (-1, 0).
        arguments?.let {
            currentType = it.getInt(ARG_TYPE, TYPE_WIN)
            liveId = it.getInt(ARG_LIVE_ID, 0)
            redPacketId = it.getInt(ARG_RED_PACKER_ID, 0)
            receivedDiamonds = it.getInt(ARG_DIAMONDS, 0)
            currentStatus = it.getInt(ARG_STATUS, -1)
        }
    }

    override fun onStart() {
        super.onStart()
        // Back press and outside taps are blocked, so within this class the dialog closes only
        // through a button, and each button posts the status event first.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // A transparent window background and wrap-content size let the layout's own shape show
        // instead of the default dialog frame.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every button reports the box status and the received diamonds before closing
        viewBinding.buttonOne.setOnClickListener {
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus").post(Pair(currentStatus, receivedDiamonds))
            dismiss()
        }
        viewBinding.buttonTwo.setOnClickListener {
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus").post(Pair(currentStatus, receivedDiamonds))
            dismiss()
        }
        viewBinding.buttonThree.setOnClickListener {
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus").post(Pair(currentStatus, receivedDiamonds))
            // The cast requires the host context to be a FragmentActivity; the recharge dialog is
            // shown on its fragment manager before this dialog dismisses.
            context?.let {
                LiveRechargeDialogFragment().show(
                    (it as FragmentActivity).supportFragmentManager,
                    "LiveRechargeDialogFragment"
                )
            }
            dismiss()
        }

        // A type outside the four constants matches no branch and leaves the views as the layout
        // inflates them.
        when(currentType) {
            TYPE_WIN -> {
                viewBinding.imageView.show()
                viewBinding.textView.text = getString(R.string.live_congratulations_you_won)
                viewBinding.buttonOne.text = getString(R.string.live_confirm)
                viewBinding.titleText.text = getString(R.string.live_unit_of_measurement)
                viewBinding.titleText.setTextColor(Color.parseColor("#76737E"))
                // Shows the diamond count with a trailing space, for example 25 becomes "25 ",
                // next to the unit text set in titleText.
                viewBinding.textImage.text = "$receivedDiamonds "
                viewBinding.textImage.show()
                viewBinding.buttonOne.show()
                viewBinding.group.hide()
            }
            // titleText gets a darker colour here than in the win case, and textImage is hidden
            // because there is no count to show.
            TYPE_NOT_WIN -> {
                viewBinding.imageView.hide()
                viewBinding.textView.text = getString(R.string.live_congratulations_you_didnt_win)
                viewBinding.titleText.text = getString(R.string.live_get_0_points)
                viewBinding.titleText.setTextColor(Color.parseColor("#1B1724"))
                viewBinding.textImage.hide()
                viewBinding.buttonOne.text = getString(R.string.live_live_rewarded_video_confirm)
                viewBinding.buttonOne.show()
                viewBinding.group.hide()
            }
            TYPE_NOT_PERMISSION -> {
                viewBinding.imageView.hide()
                viewBinding.textView.text = getString(R.string.live_diamond_rain_no_permission)
                viewBinding.titleText.setTextColor(Color.parseColor("#1B1724"))
                val tips = getString(R.string.live_raising_permission_tips)
                val spanText = SpannableString(tips)
                val color = Color.parseColor("#FF0000")
                // Colours characters 11 to 14 of the tips red, since end index 15 is exclusive;
                // the string resource must be at least 15 characters long or setSpan throws
                // IndexOutOfBoundsException.
                spanText.setSpan(
                    ForegroundColorSpan(color),
                    11,
                    15,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                viewBinding.titleText.text = spanText
                viewBinding.textImage.hide()
                // buttonOne is made invisible rather than hidden, and this is the only type that
                // shows group.
                viewBinding.buttonOne.invisible()
                viewBinding.group.show()
            }
            // Same controls as the not-win case, but titleText carries a recharge hint instead.
            TYPE_HAD_RECEIVED -> {
                viewBinding.imageView.hide()
                viewBinding.textView.text = getString(R.string.live_diamond_rain_have_received)
                viewBinding.buttonOne.text = getString(R.string.live_live_rewarded_video_confirm)
                viewBinding.buttonOne.show()
                viewBinding.titleText.text = getString(R.string.live_the_audience_can_also_recharge_and_pick_it_up_faster)
                viewBinding.titleText.setTextColor(Color.parseColor("#1B1724"))
                viewBinding.textImage.hide()
                viewBinding.group.hide()
            }
        }


    }

}
