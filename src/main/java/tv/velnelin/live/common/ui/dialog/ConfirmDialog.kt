/*
 * A two-button confirm dialog with an optional title, button labels and message, fixed at 280 dp
 * wide. The init block sets up the window and wires both buttons at construction. onCreate only
 * overwrites the layout's default texts with the arguments that are non-null. Each
 * setOnButtonClickListener overload stores one ConfirmDialogListener in the same field. Lambdas,
 * position listeners and DialogInterface listeners are wrapped so both buttons take one path, and
 * the last call wins.
 */
package tv.velnelin.live.common.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import com.hi.dhl.binding.viewbind.DialogViewBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialog
import tv.velnelin.live.common.databinding.CommonConfirmDialogLayoutBinding

class ConfirmDialog(
    context: Context,
    private val title: CharSequence? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val content: CharSequence? = null,
) : BaseDialog(context) {

    private val mBinding: CommonConfirmDialogLayoutBinding by DialogViewBinding(CommonConfirmDialogLayoutBinding::class.java)

    private var onButtonClickListener: ConfirmDialogListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(mBinding.root)
        // The width is 280 dp converted to pixels, and the height wraps the content.
        window?.setLayout(280f.dipToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        @Suppress("LeakingThis")
        mBinding.primaryButton.setOnClickListener(::onCancelButtonClick)
        @Suppress("LeakingThis")
        mBinding.secondaryButton.setOnClickListener(::onConfirmButtonClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title?.let {
            mBinding.secondaryText.text = it
        }

        confirmText?.let {
            mBinding.secondaryButton.text = it
        }

        cancelText?.let {
            mBinding.primaryButton.text = it
        }

        // tvContent is made visible only when content is given. Otherwise the layout's own
        // visibility for it stays.
        content?.let {
            mBinding.tvContent.text = it
            mBinding.tvContent.show()
        }
    }

    /**
     * This can be called before the dialog is shown, because mBinding is already in use from the
     * init block.
     */
    fun setContentTextColor(@ColorInt color: Int) {
        mBinding.tvContent.setTextColor(color)
    }

    /**
     * The listener runs before dismiss(), so it sees the dialog still showing.
     */
    private fun onCancelButtonClick(@Suppress("UNUSED_PARAMETER") v: View) {
        onButtonClickListener?.onCancelClick()
        dismiss()
    }

    private fun onConfirmButtonClick(@Suppress("UNUSED_PARAMETER") v: View) {
        onButtonClickListener?.onConfirmClick()
        dismiss()
    }

    fun setOnButtonClickListener(listener: ConfirmDialogListener) {
        onButtonClickListener = listener
    }

    /** The same two callbacks as [ConfirmDialogListener], under the name several callers use. */
    interface ButtonClickListener : ConfirmDialogListener

    /** Runs [onConfirm] when the confirm button is tapped; cancel only closes the dialog. */
    fun setOnButtonClickListener(onConfirm: () -> Unit) {
        onButtonClickListener = object : ConfirmDialogListener {
            override fun onCancelClick() {}

            override fun onConfirmClick() = onConfirm()
        }
    }

    /** Told which button was tapped: 1 for confirm, 0 for cancel. */
    fun interface OnPositionClickListener {
        fun onClick(position: Int)
    }

    fun setOnButtonClickListener(listener: OnPositionClickListener) {
        onButtonClickListener = object : ConfirmDialogListener {
            override fun onCancelClick() = listener.onClick(0)

            override fun onConfirmClick() = listener.onClick(1)
        }
    }

    /** Confirm reports [DialogInterface.BUTTON_POSITIVE] and cancel [DialogInterface.BUTTON_NEGATIVE]. */
    fun setOnButtonClickListener(listener: DialogInterface.OnClickListener) {
        // this@ConfirmDialog passes the dialog itself as the DialogInterface, not the anonymous
        // listener object.
        onButtonClickListener = object : ConfirmDialogListener {
            override fun onCancelClick() = listener.onClick(this@ConfirmDialog, DialogInterface.BUTTON_NEGATIVE)

            override fun onConfirmClick() = listener.onClick(this@ConfirmDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /** Static forms of the two button handlers (ConfirmDialogClickListener). */
    companion object {
        /**
         * Each delegates to the private handler on d, so it notifies d's listener and then
         * dismisses d.
         */
        @JvmStatic fun onCancelButtonClick(d: ConfirmDialog, v: View) = d.onCancelButtonClick(v)
        @JvmStatic fun onConfirmButtonClick(d: ConfirmDialog, v: View) = d.onConfirmButtonClick(v)
    }
}
