package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Wraps a horizontally scrolling child (by default a ViewPager2) that sits inside another pager
 * or scroll view. While the child can still scroll in the direction of the drag, the parents are
 * told not to take the gesture, so the inner pager turns first and the outer one only when the
 * inner one is at its end.
 */
open class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /** The view whose scrolling is protected; subclasses may look further into their children. */
    open fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun childOrientation(): Int {
        val child = getChild()
        return if (child is ViewPager2) child.orientation else ViewPager2.ORIENTATION_HORIZONTAL
    }

    private fun childCanScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.toInt().coerceIn(-1, 1)
        val child = getChild() ?: return false
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            child.canScrollHorizontally(direction)
        } else {
            child.canScrollVertically(direction)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = childOrientation()
        // Nothing to protect when the child cannot scroll either way along its axis.
        if (!childCanScroll(orientation, -1f) && !childCanScroll(orientation, 1f)) return
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (abs(along) > touchSlop || abs(across) > touchSlop) {
                    if (abs(across) > abs(along)) {
                        // A drag across the child's axis belongs to the parents.
                        parent?.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent?.requestDisallowInterceptTouchEvent(childCanScroll(orientation, along))
                    }
                }
            }
        }
    }
}
