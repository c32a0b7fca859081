/*
 * A ConstraintLayout that never intercepts touches, so each event reaches its children; its
 * listener property keeps no value and always reads null.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Description:    GiftTouchConstraintLayout
 */
class GiftTouchConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    var mOnInterceptTouchEventListener: ViewMarker?
        get() = null
        set(value) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

}
