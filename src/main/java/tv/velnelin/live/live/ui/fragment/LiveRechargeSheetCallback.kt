/*
 * Keeps the recharge bottom sheet pinned open: any drag or slide forces it back to expanded, and
 * reaching the hidden state dismisses the fragment.
 */
package tv.velnelin.live.live.ui.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LiveRechargeSheetCallback(
    val fragment: LiveRechargeDialogFragment,
    val behavior: BottomSheetBehavior<*>,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            // Allowing state loss lets the dismissal proceed even after the host's state has been
            // saved.
            BottomSheetBehavior.STATE_HIDDEN -> fragment.dismissAllowingStateLoss()
            BottomSheetBehavior.STATE_DRAGGING -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
