/*
 * A pull-to-refresh header for SmartRefreshLayout: one 36 dp ProgressBar in the center, hidden at
 * first. A state change shows it for any state except None and hides it on None. onFinish hides it
 * as soon as the refresh ends. As a result, the spinner stays visible from the first pull until
 * the refresh finishes.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * App-wide pull-to-refresh header: a spinner that shows while the list refreshes.
 */
class CustomRefreshLottieHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val progress = ProgressBar(context)

    init {
        gravity = Gravity.CENTER
        // At density 2, the 36 dp spinner is 72 px across and the 12 dp padding is 24 px.
        val size = (36 * resources.displayMetrics.density).toInt()
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        addView(progress, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
        progress.visibility = INVISIBLE
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        progress.visibility = if (newState == RefreshState.None) INVISIBLE else VISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progress.visibility = INVISIBLE
        // Returning 0 asks for no extra delay before the header closes.
        return 0
    }
}
