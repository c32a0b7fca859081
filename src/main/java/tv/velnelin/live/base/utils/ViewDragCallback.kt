/*
 * Drives ViewDragHelper drags for two kinds of host. When kind is 0, the host is cast to Logger:
 * its drag view moves freely within the host's measured size, and each new position is passed to
 * Logger.onDragViewPositionChanged. Otherwise the host is a ClearScreenLayout, and only its
 * mClearView is dragged, horizontally, with clamping set by slideOrientation. During that drag the
 * callback writes the current left and drag state into the layout's fields. On release it settles
 * the view fully shown or fully hidden through the layout's mViewDragHelper. Every method casts
 * the host without checking, so a kind that doesn't match the host's class throws
 * ClassCastException.
 */
package tv.velnelin.live.base.utils

import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max
import kotlin.math.min
import tv.velnelin.live.live.ui.view.ClearScreenLayout

/**
 * kind 0 selects the Logger paths, while the release, drag-state and edge-drag hooks act only when
 * kind is 1.
 */
class ViewDragCallback(private val host: FrameLayout, private val kind: Int): ViewDragHelper.Callback() {
    /**
     * Only the one designated view per host is captured; any other touched child returns false, so
     * no drag starts.
     */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return when (kind) {
            0 -> {
                child === Logger.getDragView(host as Logger)
            }
            else -> {
                val clearScreenLayout = host as ClearScreenLayout
                clearScreenLayout.mClearView == child
            }
        }
    }

    /**
     * A positive range lets ViewDragHelper treat the child as horizontally draggable. For the
     * Logger this is the free width beside the drag view; for the clear view it is the view's full
     * width, and 0 for any other child.
     */
    override fun getViewHorizontalDragRange(child: View): Int {
        return when (kind) {
            0 -> {
                (host as Logger).measuredWidth - child.measuredWidth
            }
            else -> {
                val clearScreenLayout = host as ClearScreenLayout
                if (clearScreenLayout.mClearView === child) child.width
                else 0
            }
        }
    }

    override fun getViewVerticalDragRange(child: View): Int {
        return when (kind) {
            0 -> {
                (host as Logger).measuredHeight - child.measuredHeight
            }
            else -> {
                super.getViewVerticalDragRange(child)
            }
        }
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        return when (kind) {
            0 -> left
            else -> {
                val clearScreenLayout = host as ClearScreenLayout
                var resultLeft = left
                // With no clear view there is nothing to bound, so the default clamp is returned.
                if (clearScreenLayout.mClearView == null) {
                    return super.clampViewPositionHorizontal(child, left, dx)
                }
                when (clearScreenLayout.slideOrientation) {
                    // Orientation 0 keeps left within [0, host width], so the view slides right
                    // until fully off-screen; left -20 becomes 0.
                    0 -> {
                        resultLeft = max(0, left)
                        resultLeft = min(resultLeft, clearScreenLayout.width)
                    }
                    // Orientation 1 keeps left within [-child width, 0], so the view slides left
                    // until fully hidden; with a 1000-wide child, -1200 becomes -1000.
                    1 -> {
                        resultLeft = max(left, -child.width)
                        resultLeft = min(resultLeft, 0)
                    }
                    else -> {}
                }
                return resultLeft
            }
        }
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        return when (kind) {
            0 -> top
            else -> super.clampViewPositionVertical(child, top, dy)
        }
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        if (kind == 0) {
            Logger.onDragViewPositionChanged(host as Logger, left, top)
        } else {
            val clearScreenLayout = host as ClearScreenLayout
            // Records the new left for ClearScreenLayout to read, then requests a layout pass so
            // the change takes effect.
            clearScreenLayout.clearViewCurrentLeft = left
            clearScreenLayout.requestLayout()
        }
    }

    override fun onViewDragStateChanged(state: Int) {
        // The state is mirrored into the layout so onEdgeDragStarted can check that it is idle.
        if (kind == 1) {
            (host as ClearScreenLayout).mDragState = state
        } else {
            super.onViewDragStateChanged(state)
        }
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        if (kind == 1) {
            val childWidth = releasedChild.width
            val clearScreenLayout = host as ClearScreenLayout
            when (clearScreenLayout.slideOrientation) {
                0 -> {
                    // Offset is how far the view has moved right from its shown position, as a
                    // fraction of its width; with host 1000, child 1000 and left 300 it is 0.3.
                    val offset = (releasedChild.left - (clearScreenLayout.width - childWidth)).toFloat() / childWidth
                    var settleCapture = false
                    // A leftward fling, or no fling with under half the width moved, settles back
                    // to the shown position; a rightward fling or an offset of 0.5 or more settles
                    // off the right edge.
                    if (xvel < 0 || (xvel == 0f && offset < 0.5f)) {
                        settleCapture = true
                    }
                    if (settleCapture) {
                        clearScreenLayout.mViewDragHelper?.settleCapturedViewAt(clearScreenLayout.width - childWidth, releasedChild.top)
                    } else {
                        clearScreenLayout.mViewDragHelper?.settleCapturedViewAt(clearScreenLayout.width, releasedChild.top)
                    }
                }
                1 -> {
                    // Here offset is how far the view has moved left; left -700 with width 1000
                    // gives 0.7, which with no fling settles at -1000.
                    val offset = (-releasedChild.left).toFloat() / childWidth
                    var settleCapture = false
                    if (xvel > 0 || (xvel == 0f && offset < 0.5f)) {
                        settleCapture = true
                    }
                    if (settleCapture) {
                        clearScreenLayout.mViewDragHelper?.settleCapturedViewAt(0, releasedChild.top)
                    } else {
                        clearScreenLayout.mViewDragHelper?.settleCapturedViewAt(-childWidth, releasedChild.top)
                    }
                }
            }
            clearScreenLayout.invalidate()
        }
    }

    override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
        if (kind == 1) {
            val clearScreenLayout = host as ClearScreenLayout
            // Edge drags capture the clear view directly, bypassing tryCaptureView, and only while
            // no drag or settle is in progress.
            if (clearScreenLayout.mClearView != null && clearScreenLayout.mDragState == ViewDragHelper.STATE_IDLE) {
                clearScreenLayout.mViewDragHelper?.captureChildView(
                    clearScreenLayout.mClearView!!,
                    pointerId
                )
            }
        } else {
            super.onEdgeDragStarted(edgeFlags, pointerId)
        }
    }
}
