package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * An invisible, zero-width popup over the whole height of the window of [anchorView]. It resizes
 * with the soft keyboard, so the change of its visible height tells whether the keyboard is open.
 * It is shown once the anchor is attached; [dismiss] stops the watching.
 */
class KeyboardStatePopupWindow(context: Context, anchorView: View) : PopupWindow(context),
    ViewTreeObserver.OnGlobalLayoutListener {

    private val watchView = View(context)
    private var listener: ((Boolean) -> Unit)? = null
    private var fullHeight = 0
    private var isOpened = false

    init {
        contentView = watchView
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        watchView.viewTreeObserver.addOnGlobalLayoutListener(this)
        anchorView.post { showAtAnchor(this, anchorView) }
    }

    /** [listener] gets true when the keyboard opens and false when it closes. */
    fun setOnKeyboardStateListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        watchView.getWindowVisibleDisplayFrame(frame)
        val visibleHeight = frame.height()
        if (visibleHeight > fullHeight) fullHeight = visibleHeight
        // A keyboard takes more than a quarter of the window; smaller changes are bars.
        val opened = fullHeight - visibleHeight > fullHeight / 4
        if (opened != isOpened) {
            isOpened = opened
            listener?.invoke(opened)
        }
    }

    override fun dismiss() {
        watchView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.dismiss()
    }

    companion object {
        /** Shows the popup in the window of [anchorView] unless it is showing or the anchor is detached. */
        @JvmStatic
        fun showAtAnchor(popup: KeyboardStatePopupWindow, anchorView: View) {
            if (!popup.isShowing && anchorView.windowToken != null) {
                popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }
}
