/*
 * A load-more footer for SmartRefreshLayout: a ProgressBar and a "No more data" TextView, both
 * centered on top of each other and both hidden at first. The layout calls onStateChanged,
 * onFinish and setNoMoreData. The noMoreData field they share decides which of the two views can
 * show. While it is set, state changes cannot bring the spinner back, until setNoMoreData(false)
 * clears it.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * App-wide load-more footer: a spinner while the next page loads, and a line once there is no
 * more data.
 */
class CustomRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    private val progress = ProgressBar(context)
    private val noMoreText = TextView(context)
    private var noMoreData = false

    init {
        gravity = Gravity.CENTER
        // Converts 24 dp of spinner size and 12 dp of vertical padding to pixels; at density 3
        // these are 72 px and 36 px.
        val size = (24 * resources.displayMetrics.density).toInt()
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        addView(progress, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
        noMoreText.text = "No more data"
        noMoreText.textSize = 12f
        addView(noMoreText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
        progress.visibility = INVISIBLE
        noMoreText.visibility = INVISIBLE
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Once the end is reached, the spinner must not show over the "No more data" line, so
        // state changes are ignored.
        if (noMoreData) return
        progress.visibility = when (newState) {
            // Only these two loading states show the spinner; every other state hides it.
            RefreshState.Loading, RefreshState.LoadReleased -> VISIBLE
            else -> INVISIBLE
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progress.visibility = INVISIBLE
        // Returning 0 asks the layout for no extra delay before it closes the footer.
        return 0
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        // When the flag is cleared, the line hides again, and later loading states can show the
        // spinner.
        noMoreText.visibility = if (noMoreData) VISIBLE else INVISIBLE
        if (noMoreData) progress.visibility = INVISIBLE
        // Returning true tells the layout that this footer handled the flag itself.
        return true
    }
}
