/*
 * RecyclerView that caps its measured size, turns each fading edge on or off per side, and
 * coordinates touch handling with its parent. All settings are read once from a styled attribute
 * array when the view is built. In horizontal mode it keeps the gesture while the list can still
 * scroll in the swipe direction. It hands the gesture to the parent at either end of the list or
 * on a mostly vertical drag. For any other orientation value it holds the gesture from down until
 * up.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import tv.velnelin.live.live.StyleableAttrs

class LiveFadingRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    private val typedArray: TypedArray =
        context.obtainStyledAttributes(attrs, StyleableAttrs.ATTRS_GROUP_A)
    /**
     * -1 when the attribute is absent, which onMeasure treats as no cap; maxHeight follows the
     * same rule.
     */
    private val maxWidth: Int = typedArray.getDimensionPixelSize(3, -1)
    private val maxHeight: Int = typedArray.getDimensionPixelSize(2, -1)
    private val topFadingEdgeStrength: Boolean = typedArray.getBoolean(6, false)
    private val bottomFadingEdgeStrength: Boolean = typedArray.getBoolean(0, false)
    private val leftFadingEdgeStrength: Boolean = typedArray.getBoolean(5, false)
    private val rightFadingEdgeStrength: Boolean = typedArray.getBoolean(1, false)
    /**
     * Defaults to 1, RecyclerView.VERTICAL; only 0 (HORIZONTAL) selects the swipe hand-off logic
     * in dispatchTouchEvent.
     */
    private val orientation: Int = typedArray.getInt(4, 1)

    private var startX: Int = 0
    private var startY: Int = 0
    private var downX: Int = 0
    private var downY: Int = 0

    /**
     * Property initializers run in declaration order before this block, so every attribute has
     * been read before the array is recycled.
     */
    init {
        typedArray.recycle()
    }

    /**
     * A false flag removes the fade on that side; true keeps the strength RecyclerView computes
     * from its scroll position. The other three sides follow the same rule.
     */
    override fun getTopFadingEdgeStrength(): Float {
        return if (topFadingEdgeStrength) super.getTopFadingEdgeStrength() else 0.0f
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return if (leftFadingEdgeStrength) super.getLeftFadingEdgeStrength() else 0.0f
    }

    override fun getRightFadingEdgeStrength(): Float {
        return if (rightFadingEdgeStrength) super.getRightFadingEdgeStrength() else 0.0f
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return if (bottomFadingEdgeStrength) super.getBottomFadingEdgeStrength() else 0.0f
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // With no cap at all, the size RecyclerView measured is kept as is.
        if (maxWidth < 0 && maxHeight < 0) {
            return
        }

        var measuredWidth = measuredWidth
        var measuredHeight = measuredHeight

        // Each dimension is clamped on its own; e.g. a measured width of 500 with maxWidth 300
        // becomes 300, while 200 stays 200.
        if (measuredWidth > maxWidth && maxWidth != -1) {
            measuredWidth = maxWidth
        }

        if (measuredHeight > maxHeight && maxHeight != -1) {
            measuredHeight = maxHeight
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (orientation == RecyclerView.HORIZONTAL) {
            // Horizontal orientation logic
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The down point stays the reference for every later move of the gesture, so
                    // distances are measured from where the finger landed.
                    startX = event.x.toInt()
                    startY = event.y.toInt()
                    // Claims the gesture up front so the parent cannot take the first moves before
                    // the direction is known.
                    this.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.x.toInt()
                    val nowY = event.y.toInt()
                    val differX = abs(nowX - startX)
                    val differY = abs(nowY - startY)

                    // Requires a LinearLayoutManager: a null one throws at the !!, and any other
                    // type fails the cast.
                    val layoutManager = layoutManager as LinearLayoutManager?
                    val lastItem = layoutManager!!.findLastCompletelyVisibleItemPosition()
                    val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val totalItem = layoutManager.itemCount

                    // Horizontal sliding detection
                    if (differX > differY) {
                        // At the end of the list, e.g. 10 items with item 9 fully visible and the
                        // finger moving left, the list cannot scroll further, so the parent may
                        // intercept. The same applies at item 0 with the finger moving right.
                        if (lastItem == totalItem - 1 && startX > nowX) {
                            this.parent.requestDisallowInterceptTouchEvent(false)
                        } else if (firstItem == 0 && startX < nowX) {
                            this.parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            this.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else {
                        // A mostly vertical drag is left to the parent.
                        this.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        } else {
            // Vertical orientation logic
            val nowX = event.x.toInt()
            val nowY = event.y.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // In any orientation other than HORIZONTAL, the parent is blocked from down
                    // until up.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            downX = nowX
            downY = nowY
        }

        // The super call always runs, so the list still receives every event whatever was
        // requested of the parent.
        return super.dispatchTouchEvent(event)
    }
}
