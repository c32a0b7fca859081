/*
 * Shows a small dialog with the new level as its message, popping the number in from zero scale,
 * and closes on the action button. The level is read from arguments in onCreate, the window is
 * sized and made transparent in onStart, and dismissal is forwarded to an outer listener.
 */
package tv.velnelin.live.common.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.R
import tv.velnelin.live.common.databinding.CommonFragmentUserUpgradeDialogBinding

/**
 * 等级懂画弹窗
 */
class UserUpgradeDialogFragment : BaseDialogFragment(R.layout.common_fragment_user_upgrade_dialog) {

    companion object {
        @JvmStatic
        fun newInstance(level: Int, oldLevel: Int): UserUpgradeDialogFragment {
            return UserUpgradeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("level", level)
                    putInt("old_level", oldLevel)
                }
            }
        }
    }

    private val mViewBinding: CommonFragmentUserUpgradeDialogBinding by FragmentViewBinding(CommonFragmentUserUpgradeDialogBinding::class.java, this)
    private var mLevel: Int = 0
    private var mOldLevel: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments leave both levels at 0.
            mLevel = it.getInt("level", 0)
            mOldLevel = it.getInt("old_level", 0)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // Sized after super.onStart, when the dialog's window is available; a fragment with no
        // dialog skips this.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(
                resources.getDimensionPixelOffset(R.dimen.dp_287),
                resources.getDimensionPixelOffset(R.dimen.dp_200)
            )
        }
    }

    override fun initView() {
        mViewBinding.apply {
            messageText.text = mLevel.toString()
            // Starts invisible at zero scale so the animation in lazyInit can grow it.
            messageText.scaleX = 0F
            messageText.scaleY = 0F
            actionButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Grows the level text to full size over 300 ms after a 100 ms delay.
        mViewBinding.messageText.animate()
            .scaleX(1F).scaleY(1F)
            .setDuration(300)
            .setStartDelay(100)
            .start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the dismissal on to a listener set from outside, if any.
        mOnDismissListener?.onDismiss(dialog)
    }
}
