/*
 * On every global layout pass, takes bottomLeft's bottom edge (0 when not VISIBLE) and, only when
 * it differs from countDown, stores it and passes it to giftEffectHelper.
 */
package tv.velnelin.live.live.manager

import android.view.View
import android.view.ViewTreeObserver

class KeyboardLayoutListener(private val thisRef: LiveInteractionManager) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val manager = thisRef
        val bottom = if (manager.mViewBinding.bottomLeft.visibility == View.VISIBLE) {
            manager.mViewBinding.bottomLeft.bottom
        } else {
            0
        }

        if (bottom != manager.countDown) {
            manager.countDown = bottom
            manager.giftEffectHelper?.invoke(bottom)
        }
    }
}
