/*
 * Bottom-sheet callback that dismisses the given fragment, allowing state loss, once the sheet
 * reaches the hidden state. Slide progress is ignored.
 */
package tv.velnelin.live.base.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DismissOnHiddenCallback(private val fragment: BaseBottomSheetDialogFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> fragment.dismissAllowingStateLoss()
        }
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
