/*
 * Shows a notice that another user hit a jackpot, filled from a SendGiftInfo passed through the
 * fragment arguments. newInstance puts the info in the arguments, onCreate reads it back and
 * initView shows the user's name and avatar. onStart styles the window and schedules a dismissal
 * on a main-thread handler. onDismiss clears that handler and then calls the listener given to
 * setOnDismissListener.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

import kotlin.jvm.JvmStatic

import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.databinding.LiveFragmentOtherUserHitJackpotBinding

import com.hi.dhl.binding.viewbind.FragmentViewBinding

class OtherUserHitJackpotNoticeDialogFragment : BaseDialogFragment(R.layout.live_fragment_other_user_hit_jackpot) {

    companion object {

        /**
         * Bundle key written by newInstance and read in onCreate; both must use the same key.
         */
        private const val ARG_DATA = "arg_data"

        @JvmStatic
        fun newInstance(data: SendGiftInfo): OtherUserHitJackpotNoticeDialogFragment {
            return OtherUserHitJackpotNoticeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, data)
                }
            }
        }
    }

    private val mViewBinding by FragmentViewBinding(LiveFragmentOtherUserHitJackpotBinding::class.java, this)

    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var mData: SendGiftInfo? = null

    /**
     * Set only through setOnDismissListener and called from onDismiss; stays null if no listener
     * is set.
     */
    private var mOnClickListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mData = arguments?.getParcelable(ARG_DATA)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initView() {

        // Back presses and outside taps are ignored, so only the close button or the timer from
        // onStart can close the dialog.
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        mViewBinding.tvUserName.text = mData?.userName
        mViewBinding.userAvatar.setAvatar(mData?.avatarUrl)
        mViewBinding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops the pending timed dismissal so it cannot run again after a manual close.
        mHandler.removeCallbacksAndMessages(null)
        mOnClickListener?.onDismiss(dialog)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params: WindowManager.LayoutParams = window.attributes
            // A dim amount of zero leaves the screen behind the dialog undimmed.
            params.dimAmount = 0f
            window.attributes = params

            window.setBackgroundDrawableResource(android.R.color.transparent)
            // The width is fixed at 328 dp converted to pixels, and the height follows the
            // content.
            window.setLayout(dpToPx(328f), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // close automatically after three seconds
        mHandler.postDelayed({ dismissAllowingStateLoss() }, 3000L)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        mOnClickListener = listener
    }
}
