/*
 * Builds a centered, fixed-width confirmation dialog with a title, optional body text and two
 * buttons. The constructor inflates the layout and wires the buttons. onCreate runs on the first
 * show and copies any non-null text into the views, so a null argument leaves the layout's own
 * text in place. Both buttons notify the optional listener and then dismiss through BaseDialog.
 */
package com.tencent.qcloud.tuicore.component.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.tencent.qcloud.tuicore.databinding.ConfirmDialogLayoutBinding
import com.tencent.qcloud.tuicore.util.ScreenUtil

class ConfirmDialog(
    context: Context,
    private val title: CharSequence? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val content: CharSequence? = null
) : BaseDialog(context) {

    private val mBinding: ConfirmDialogLayoutBinding

    interface OnButtonClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    private var onButtonClickListener: OnButtonClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title?.let {
            mBinding.tvTitle.text = it
        }
        confirmText?.let {
            mBinding.btnConfirm.text = it
        }
        cancelText?.let {
            mBinding.btnCancel.text = it
        }

        // The body view is made visible only when content is given.
        content?.let {
            mBinding.tvContent.text = it
            mBinding.tvContent.visibility = View.VISIBLE
        }
    }

    /**
     * This block runs in the constructor. requestWindowFeature has to come before setContentView,
     * because Android rejects it once content has been added.
     */
    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (window != null) {
            window!!.setGravity(Gravity.CENTER)
        }
        mBinding = ConfirmDialogLayoutBinding.inflate(layoutInflater)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        setContentView(mBinding.root)
        // Width is fixed at 280dp converted to pixels, and height follows the content.
        window?.setLayout(ScreenUtil.dip2px(280f), WindowManager.LayoutParams.WRAP_CONTENT)

        // The listener may be unset, in which case a click only dismisses the dialog.
        mBinding.btnCancel.setOnClickListener {
            onButtonClickListener?.onCancelClick()
            dismiss()
        }
        mBinding.btnConfirm.setOnClickListener {
            onButtonClickListener?.onConfirmClick()
            dismiss()
        }
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.onButtonClickListener = listener
    }
}
