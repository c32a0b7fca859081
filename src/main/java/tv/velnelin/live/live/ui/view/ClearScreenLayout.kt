/*
 * Hosts an overlay, the clear view, that a horizontal swipe drags sideways through ViewDragHelper,
 * while other touches go to lower siblings or to the overlay. Each gesture starts in
 * dispatchTouchEvent, which on ACTION_DOWN decides whether a clickable sibling drawn beneath this
 * layout gets the whole gesture, and which forwards events to the overlay when its left edge is at
 * or past its own width. Otherwise onInterceptTouchEvent and onTouchEvent feed the drag helper.
 * onTouchEvent starts a drag only once a mostly horizontal swipe passes the touch slop toward a
 * side the overlay can still move to. onLayout then places the overlay at clearViewCurrentLeft.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import tv.velnelin.live.base.utils.ViewDragCallback

class ClearScreenLayout : FrameLayout {
    @JvmField
    val tag = "ClearScreenLayout"

    /**
     * Holds SLIDE_TO_RIGHT or SLIDE_TO_LEFT, which selects the swipe directions onTouchEvent
     * accepts for starting a drag.
     */
    @JvmField
    var slideOrientation = SLIDE_TO_RIGHT

    private var mTouchSlop = 8
    private var mDownX = 0f
    private var mDownY = 0f
    private var isStartSliding = false
    /**
     * Decided on each ACTION_DOWN and kept for the rest of that gesture.
     */
    private var mPassTouchToSibling = false
    private val mTempLocation = IntArray(2)

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defSyle: Int) : super(context, attrs, defSyle) {
        init()
    }

    /**
     * 递归查找在指定屏幕坐标处是否有可点击的子 View。
     *
     * @param root   要开始查找的根 View
     * @param rawX   屏幕 X 坐标
     * @param rawY   屏幕 Y 坐标
     * @return true 如果找到可点击的子 View
     */
    private fun findClickableViewAt(root: View, rawX: Float, rawY: Float): Boolean {
        if (root.visibility != VISIBLE) {
            return false
        }

        // Bounds are compared in screen coordinates and include every edge: a 100 by 50 view at
        // screen (0, 200) matches rawY from 200 through 250.
        root.getLocationOnScreen(mTempLocation)
        val left = mTempLocation[0]
        val top = mTempLocation[1]
        val right = left + root.getWidth()
        val bottom = top + root.getHeight()

        val contains = rawX >= left && rawX <= right && rawY >= top && rawY <= bottom
        if (!contains) {
            return false
        }

        // 如果是 ViewGroup，递归检查子 View（反向遍历）
        if (root is ViewGroup) {
            // Children are walked from last to first, the reverse of drawing order. Any clickable
            // descendant under the point counts, even when the root itself is not clickable.
            for (i in root.childCount - 1 downTo 0) {
                val child = root.getChildAt(i)
                if (findClickableViewAt(child, rawX, rawY)) {
                    return true
                }
            }
        }

        // 检查当前 View 是否可点击
        return root.isClickable
    }

    /**
     * 判断触摸事件是否应该传递给同级兄弟 View。
     *
     * @param rawX 屏幕 X 坐标
     * @param rawY 屏幕 Y 坐标
     * @return true 如果有可点击的同级 View 在触摸位置
     */
    private fun shouldPassTouchToSibling(rawX: Float, rawY: Float): Boolean {
        val parent = getParent()
        if (parent !is ViewGroup) {
            return false
        }

        // indexOfChild gives -1 when this view is not a child, which leaves the loop empty and the
        // result false. Only siblings before this view, which draw beneath it, are tested.
        val parentGroup: ViewGroup = parent

        // 获取当前 View 在父容器中的索引
        val myIndex = parentGroup.indexOfChild(this)

        // 只检查位于当前 View 下方（索引更小）的兄弟 View
        for (i in 0..<myIndex) {
            val sibling = parentGroup.getChildAt(i)
            if (findClickableViewAt(sibling, rawX, rawY)) {
                return true
            }
        }

        return false
    }

    private fun init() {
        // Minimum fling speed in pixels per second: at density 3 this is 600 * 3 = 1800.
        val minVel = SLIDING_VELOCITY * resources.displayMetrics.density
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, ViewDragCallback(this, 1))
        mViewDragHelper!!.setEdgeTrackingEnabled(3) // EDGE_LEFT | EDGE_RIGHT
        mViewDragHelper!!.setMinVelocity(minVel)
        val configuration = ViewConfiguration.get(getContext())
        mTouchSlop = configuration.getScaledTouchSlop()
    }

    /**
     * onLayout uses this as the overlay's left edge, so a relayout keeps the overlay at this value
     * rather than where the parent layout would put it.
     */
    @JvmField
    var clearViewCurrentLeft: Int = 0

    @JvmField
    var mViewDragHelper: ViewDragHelper? = null

    /**
     * Compared against ViewDragHelper.STATE_IDLE before the overlay is captured; this class never
     * writes it.
     */
    @JvmField
    var mDragState: Int = 0

    @JvmField
    var mClearView: View? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.getAction()) {
            // The down position is also recorded here because onTouchEvent does not see
            // ACTION_DOWN when a child consumes it.
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.getX()
                mDownY = ev.getY()
                return mViewDragHelper!!.shouldInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> return mViewDragHelper!!.shouldInterceptTouchEvent(ev)
            MotionEvent.ACTION_UP -> return mViewDragHelper!!.shouldInterceptTouchEvent(ev)
            else -> return super.onInterceptTouchEvent(ev)
        }
    }

    /**
     * 滑动
     */
    override fun computeScroll() {
        super.computeScroll()
        // continueSettling returns true while a settle or fling is still moving the captured view,
        // so invalidating requests another computeScroll on the next frame.
        if (mViewDragHelper!!.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.getX()
                mDownY = event.getY()
                isStartSliding = false
                // Keeps ancestors from intercepting until the swipe direction is known.
                getParent().requestDisallowInterceptTouchEvent(true)
                mViewDragHelper!!.processTouchEvent(event)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val swipeDx = event.getX() - mDownX
                val swipeDy = event.getY() - mDownY
                // Example with SLIDE_TO_RIGHT, layout width 1080 and slop 8: an overlay at left 0
                // starts a drag on dx 20, while an overlay at left 1080 starts one only on dx
                // below -8.
                if (!isStartSliding && mClearView != null && Math.abs(swipeDx) - Math.abs(swipeDy) > 0) {
                    val clearLeft = mClearView!!.getLeft()
                    val viewWidth = getWidth()

                    when (slideOrientation) {
                        SLIDE_TO_RIGHT -> if (mClearView!!.getLeft() < viewWidth && swipeDx > mTouchSlop) {
                            // clearView 未完全移出右侧，向右滑动
                            isStartSliding = true
                        } else if (mClearView!!.getLeft() > 0 && swipeDx < -mTouchSlop) {
                            // clearView 部分在右侧屏幕外，向左滑动
                            isStartSliding = true
                        }

                        SLIDE_TO_LEFT -> if (mClearView!!.getLeft() > -mClearView!!.getWidth() && swipeDx < -mTouchSlop) {
                            // clearView 未完全移出左侧，向左滑动
                            isStartSliding = true
                        } else if (mClearView!!.getLeft() < 0 && swipeDx > mTouchSlop) {
                            // clearView 部分在左侧屏幕外，向右滑动
                            isStartSliding = true
                        }
                    }
                }
                // A mostly vertical move that has not started a drag hands interception back to
                // the parent, so the parent can scroll.
                if ((Math.abs(swipeDx) - Math.abs(swipeDy) < 0) && !isStartSliding) {
                    getParent().requestDisallowInterceptTouchEvent(false)
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true)
                }
                if (isStartSliding) {
                    mViewDragHelper!!.processTouchEvent(event)

                    // If the helper has not captured the overlay and is idle, the overlay is
                    // captured explicitly. The pointer used is the first index the helper reports
                    // as down, or 0 if none is.
                    if ((mViewDragHelper?.capturedView != mClearView) && mDragState == ViewDragHelper.STATE_IDLE) {
                        var pointerId = 0
                        val pointerCount = event.getPointerCount()
                        for (i in 0..<pointerCount) {
                            if (mViewDragHelper!!.isPointerDown(i)) {
                                pointerId = i
                                break
                            }
                        }
                        mViewDragHelper!!.captureChildView(mClearView!!, pointerId)
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                mViewDragHelper!!.processTouchEvent(event)
                getParent().requestDisallowInterceptTouchEvent(false)
                // A gesture that never started a drag returns false on ACTION_UP.
                if (!isStartSliding) {
                    return false
                }
            }

            else -> mViewDragHelper!!.processTouchEvent(event)
        }

        return true
    }

    fun setClearView(overlayView: View): ClearScreenLayout {
        this.mClearView = overlayView
        return this
    }

    fun setSlideOrientation(slideOrientation: Int): ClearScreenLayout {
        this.slideOrientation = slideOrientation
        return this
    }

    /**
     * 处理触摸事件分发。
     *
     * 按下时若下层兄弟 View 在触摸位置可点击，则整个手势交给兄弟 View；
     * clearView 完全移出右侧时，先把事件转发给它。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mPassTouchToSibling = shouldPassTouchToSibling(ev.getRawX(), ev.getRawY())
        }
        // Returning false leaves this view out of the gesture, so the parent can offer it to the
        // views beneath.
        if (mPassTouchToSibling) {
            return false
        }
        // 允许子 View 处理事件
        val overlayView = mClearView
        if (overlayView != null) {
            val overlayLeft = overlayView.getLeft()
            val overlayWidth = overlayView.getWidth()
            if (overlayLeft >= overlayWidth) {
                val transformedEvent = MotionEvent.obtain(ev)
                // Maps the event into the overlay's coordinates: with scrollX 0 and overlay left
                // 1080, an x of 1200 becomes 120.
                val offsetX = (this.getScrollX() - overlayView.getLeft()).toFloat()
                val offsetY = (this.getScrollY() - overlayView.getTop()).toFloat()
                transformedEvent.offsetLocation(offsetX, offsetY)
                // The copy is recycled in both branches, and the original event goes to normal
                // dispatch only when the overlay did not consume it.
                if (overlayView.dispatchTouchEvent(transformedEvent)) {
                    transformedEvent.recycle()
                    return true
                }
                transformedEvent.recycle()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Spec sizes are taken whatever the mode, so this layout takes the full size it is
        // offered, and children are measured against the same specs with no margin adjustment.
        this.setMeasuredDimension(widthSize, heightSize)
        this.measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (mClearView == null) return

        // super.onLayout has just sized the overlay, so getWidth and getHeight are current. The
        // horizontal position is then replaced by clearViewCurrentLeft and the top by the top
        // margin. The cast throws if the overlay's params are not MarginLayoutParams.
        val params = mClearView!!.getLayoutParams() as MarginLayoutParams
        mClearView!!.layout(
            clearViewCurrentLeft,
            params.topMargin,
            clearViewCurrentLeft + mClearView!!.getWidth(),
            params.topMargin + mClearView!!.getHeight()
        )
    }

    companion object {
        // 左侧滑
        const val SLIDE_TO_LEFT = 0x01

        // 右侧滑
        const val SLIDE_TO_RIGHT = 0x00

        /**
         * Given in dp per second and converted to pixels in init.
         */
        private const val SLIDING_VELOCITY = 600 ///滑动速度，输入dp
    }
}
