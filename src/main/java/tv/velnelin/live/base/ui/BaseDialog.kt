/*
 * Wraps Dialog so that show() and dismiss() only act while the Activity behind the dialog's
 * context is alive. findActivity unwraps ContextWrapper layers until it reaches an Activity, and
 * isInvalidContext treats "no Activity found" the same as a destroyed or finishing one.
 */
package tv.velnelin.live.base.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface

/**
 * 封装Dialog，新增合法性验证。
 */
open class BaseDialog : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(
        context,
        cancelable,
        cancelListener
    )

    /**
     * The call is skipped when the window is null or the owning activity is gone, so it never
     * reaches a dead window.
     */
    override fun dismiss() {
        if (window != null) {
            if (!isInvalidContext(context)) {
                super.dismiss()
            }
        }
    }

    /**
     * Example: a ContextThemeWrapper around an Activity is not itself an Activity, so the loop
     * checks its baseContext, finds the Activity and returns it. An Application context ends the
     * loop and gives null.
     */
    fun findActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            // 逐层寻找页面上下文
            var baseContext = context.baseContext
            while (baseContext is ContextWrapper) {
                if (baseContext is Activity) {
                    return baseContext
                }
                baseContext = baseContext.baseContext
            }
        }
        // 没找到页面上下文
        return null
    }


    override fun show() {
        // The isShowing check makes a repeated show() a no-op.
        if (!isInvalidContext(context) && !isShowing) {
            super.show()
        }
    }

    private fun isInvalidContext(context: Context): Boolean {
        // A context with no Activity behind it counts as invalid, so such a dialog is never shown
        // or dismissed through these overrides.
        return findActivity(context)?.let { it.isDestroyed || it.isFinishing } ?: true
    }
}
