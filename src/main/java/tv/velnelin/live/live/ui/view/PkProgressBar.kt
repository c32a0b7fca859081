/*
 * Horizontal split driven by two counts: setting firstValue or secondValue recomputes the total
 * and moves a percent guideline in the inflated layout. For non-negative values, the guideline
 * follows the first value's share, squeezed into 0.1 to 0.9 so neither end reaches the edge. A
 * zero total centres it at 0.5.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.GuidelineBinding

class PkProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent and then added, so the binding's root becomes this view's only
     * child.
     */
    private val mViewBinding = GuidelineBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) }
    private var mTotal: Int = 0
    private val mMinProgressPercent: Float = 0.1f

    init {
        with(mViewBinding) {
            bottomView.isEnabled = false
            topView.isEnabled = false
        }
    }

    var firstValue: Int = 0
        set(value) {
            // Setting the same value again returns early; otherwise the total is rebuilt from both
            // fields before the update.
            if (field == value) return
            field = value
            mTotal = value + secondValue
            updateProgress()
        }

    var secondValue: Int = 0
        set(value) {
            if (field == value) return
            field = value
            mTotal = value + firstValue
            updateProgress()
        }

    private fun updateProgress() {
        // Example: firstValue 30 and secondValue 10 give 0.1 + 30 * 0.8 / 40 = 0.7; all to first
        // gives 0.9, all to second 0.1.
        val guidePercent = if (mTotal == 0) {
            0.5f
        } else mMinProgressPercent + firstValue * (1 - 2 * mMinProgressPercent) / mTotal
        with(mViewBinding) {
            val constraintLayout = guideline
            val layoutParams = constraintLayout.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // An unchanged percent skips reassigning layoutParams, which would request a new
                // layout.
                if (layoutParams.guidePercent == guidePercent) return@with
                layoutParams.guidePercent = guidePercent
                guideline.layoutParams = layoutParams
            }
        }
    }
}
