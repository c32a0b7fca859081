package tv.velnelin.live.base.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Measures the soft keyboard height with an invisible full-height popup window that resizes when
 * the keyboard opens, and reports each change to the observer as (height, orientation). [start]
 * shows the popup once the activity's window is ready; [close] removes it.
 */
class KeyboardHeightProvider(private val activity: Activity?) : PopupWindow(activity) {

    private var observer: KeyboardHeightListener? = null
    private val popupView: View? = activity?.let { View(it) }
    private var lastHeight = -1

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleLayout() }

    init {
        popupView?.let {
            contentView = it
            it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
    }

    /** Shows the measuring popup once the activity's decor view is attached. */
    fun start() {
        val parent = activity?.window?.decorView ?: return
        parent.post {
            if (!isShowing && parent.windowToken != null && !activity.isFinishing) {
                showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun close() {
        observer = null
        popupView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightListener?) {
        this.observer = observer
    }

    private fun handleLayout() {
        val view = popupView ?: return
        val act = activity ?: return
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = act.resources.displayMetrics.heightPixels
        val keyboardHeight = (screenHeight - rect.bottom).coerceAtLeast(0)
        if (keyboardHeight == lastHeight) return
        lastHeight = keyboardHeight
        val orientation = act.resources.configuration.orientation
            .takeIf { it != Configuration.ORIENTATION_UNDEFINED } ?: Configuration.ORIENTATION_PORTRAIT
        observer?.onKeyboardHeightChanged(keyboardHeight, orientation)
    }
}
