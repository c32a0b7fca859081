/*
 * Shows a non-cancelable confirmation dialog with a ten-second countdown that ends it either way.
 * A tap on the action text dismisses it and passes false to onDismissCallback, while the timer
 * running out dismisses it and passes true. The warning count arrives through arguments from
 * newInstance and picks the title in initView. The timer built in initView is started in onStart
 * and cancelled in onDestroyView.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.util.Locale
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentLiveFocusConfirmDialogBinding

class LiveFocusDialogConfirmFragment : BaseDialogFragment(R.layout.live_fragment_live_focus_confirm_dialog) {
    private val mViewBinding by FragmentViewBinding(LiveFragmentLiveFocusConfirmDialogBinding::class.java, this)

    /**
     * Read from arguments in onCreate; more than one earlier warning switches the title to the
     * second text.
     */
    private var mWarnTimes = 0

    private var countDownTimer: CountDownTimer? = null

    var onDismissCallback: ((Boolean) -> Unit)? = null

    private fun initCountDown() {
        val total = 10 * 1000L
        countDownTimer = object : CountDownTimer(total, 1000) {
            override fun onFinish() {
                dismissAllowingStateLoss()
                onDismissCallback?.invoke(true)
            }

            // Integer division rounds down, so 9,400 ms left shows 9.
            override fun onTick(millisUntilFinished: Long) {
                mViewBinding.actionText.text = String.format(Locale.US, resources.getString(R.string.live_confirm_close_immediately_with_count_down), millisUntilFinished / 1000)
            }
        }
    }

    override fun initView() {
        dialog?.apply {
            // Back presses and outside touches are blocked, so the only ways out are the button
            // and the timeout, and both of them invoke the callback.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        mViewBinding.run {
            titleText.setText(if (mWarnTimes > 1) R.string.live_confirm_close_title_v2 else R.string.live_confirm_close_title)
        }

        initCountDown()
        mViewBinding.actionText.setOnClickListener {
            dismissAllowingStateLoss()
            onDismissCallback?.invoke(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mWarnTimes = getInt(ARG_WARN_TIMES, 0)
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_WARN_TIMES = "warnTimes"

        @JvmStatic
        fun newInstance(warnTimes: Int): LiveFocusDialogConfirmFragment {
            return LiveFocusDialogConfirmFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_WARN_TIMES, warnTimes)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(fragmentDpToPx(280f), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // The timer is created in initView but only started here, after the window has been sized
        // to 280 dp wide.
        countDownTimer?.start()
    }
}
