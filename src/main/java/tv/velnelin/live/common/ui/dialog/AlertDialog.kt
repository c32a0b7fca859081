/*
 * A single-button alert dialog that shows an optional title and message, closes when its button is
 * tapped, and then runs a callback supplied by the caller. The init block sets up the window and
 * content view at construction. onCreate fills in the text and wires the button, so
 * setOnButtonClickListener works if it is called any time before the tap.
 */
package tv.velnelin.live.common.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import com.hi.dhl.binding.viewbind.DialogViewBinding
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ui.BaseDialog
import tv.velnelin.live.common.databinding.CommonAlertDialogLayoutBinding

class AlertDialog(
    context: Context,
    private val title: String? = null,
    private val content: CharSequence? = null
) : BaseDialog(context) {

    private val mBinding: CommonAlertDialogLayoutBinding by DialogViewBinding(CommonAlertDialogLayoutBinding::class.java)
    private var onButtonClickListener: (() -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no title, text2 is hidden and text1 takes text2's colour list, so the message is
        // drawn in the title's colours.
        if (title.isNullOrEmpty()) {
            mBinding.text2.hide()
            mBinding.text1.setTextColor(mBinding.text2.textColors)
        } else {
            mBinding.text2.text = title
        }
        content?.let {
            mBinding.text1.text = it
        }
        mBinding.badgeText.setOnClickListener {
            dismiss()
            // This runs after dismiss(), so the callback fires while the dialog is already
            // closing. With no listener set, a tap only closes the dialog.
            onButtonClickListener?.invoke()
        }
    }

    fun setOnButtonClickListener(listener: () -> Unit): AlertDialog {
        onButtonClickListener = listener
        return this
    }
}
