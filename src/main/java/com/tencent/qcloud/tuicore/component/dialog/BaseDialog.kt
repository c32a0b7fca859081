/*
 * Wraps Dialog so that showing and dismissing happen only while the owning Activity is still
 * alive. Every constructor stores the context as an Activity, and both show and dismiss check it
 * first.
 */
package com.tencent.qcloud.tuicore.component.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

open class BaseDialog : Dialog {

    /**
     * Each constructor sets this field. A context that is not an Activity makes the cast throw
     * ClassCastException.
     */
    private var context:Activity?=null

    constructor(context: Context) : super(context) {
        this.context = context as Activity?
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.context = context as Activity?
    }

    constructor(
        context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        this.context = context as Activity?
    }

    /**
     * This returns true once the Activity is destroyed or finishing, and show and dismiss then
     * skip the window call.
     */
    private fun isInvalidContext(context: Activity): Boolean =
        context.isDestroyed || context.isFinishing

    override fun dismiss() {
        if (this.context != null && window != null) {
            this.context?.let {
                if (!isInvalidContext(it)) {
                    super.dismiss()
                }
            }?: run {
                super.dismiss()
            }
        }
    }

    /**
     * Nothing happens without a live Activity or while the dialog is already showing, so repeated
     * calls show it once.
     */
    override fun show() {
        context?.run {
            if (!isInvalidContext(this)) {
                if (!isShowing) {
                    super.show()
                }
            }
        }
    }
}
