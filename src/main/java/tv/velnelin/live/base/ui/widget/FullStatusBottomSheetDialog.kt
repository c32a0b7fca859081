/*
 * Extends a Material bottom sheet dialog so that, once it is attached to a window, its sheet view
 * handles system bar insets itself: its content is padded above the bottom bar while the sheet
 * runs underneath it.
 */
package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class FullStatusBottomSheetDialog : BottomSheetDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, @StyleRes theme: Int) : super(context, theme)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?)
            : super(context, cancelable, cancelListener)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if the dialog has no window, since the sheet lookup below finds views through it.
        window ?: throw IllegalStateException("window not attached?!")
        val sheet = findViewById<View>(R.id.design_bottom_sheet)
        // If no view has this Material sheet id, no listener is set and the insets are left to
        // default handling.
        if (sheet != null) {
            ViewCompat.setOnApplyWindowInsetsListener(sheet) { v: View, insets: WindowInsetsCompat ->
                onApplyWindowInsets(sheet, v, insets)
            }
        }
    }

    companion object {
        // Pads the sheet by the system bar height and pulls it down by the same amount so it extends behind the bars.
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onApplyWindowInsets(bottomSheet: View, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val innerPadding: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding changes. For example, a 48px navigation bar gives 48px
            // bottom padding and a -48px bottom margin.
            bottomSheet.setPadding(bottomSheet.paddingLeft, bottomSheet.paddingTop, bottomSheet.paddingRight, innerPadding.bottom)
            (bottomSheet.layoutParams as ViewGroup.MarginLayoutParams).also { mlp ->
                mlp.bottomMargin = -innerPadding.bottom
                // Assigning the params back makes the changed margin take effect.
                bottomSheet.layoutParams = mlp
            }
            // Marks the insets as fully consumed after the sheet has applied them.
            return WindowInsetsCompat.CONSUMED
        }
    }
}
