// Stand-in for StateLayout (com.github.liangjingkanji:StateLayout, JitPack only), which Maven does
// not serve. A FrameLayout whose first child is the content; the empty, error and loading views
// are inflated on first use from the layouts in StateConfig (or setEmptyLayout), and showing one state
// hides the others.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class Status { CONTENT, EMPTY, ERROR, LOADING }

    private var contentView: View? = null
    private val stateViews = HashMap<Status, View>()

    @LayoutRes
    private var emptyLayoutId = View.NO_ID

    private var onEmpty: (View.(tag: Any?) -> Unit)? = null
    private var onError: (View.(tag: Any?) -> Unit)? = null
    private var onLoading: (View.(tag: Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Any number of children is accepted here and the first becomes the content, whereas the
        // library's StateLayout throws unless it has exactly one child.
        if (contentView == null && childCount > 0) {
            contentView = getChildAt(0)
        }
    }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        if (emptyLayoutId != layout) {
            stateViews.remove(Status.EMPTY)?.let { removeView(it) }
            emptyLayoutId = layout
        }
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout = apply { onEmpty = block }

    fun onError(block: View.(tag: Any?) -> Unit): StateLayout = apply { onError = block }

    fun onLoading(block: View.(tag: Any?) -> Unit): StateLayout = apply { onLoading = block }

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout = apply { onRefresh = block }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        show(Status.CONTENT, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY, tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        show(Status.ERROR, tag)
    }

    /** Shows the loading view (unless [silent]) and, when [refresh] is set, runs the onRefresh block. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    private fun show(status: Status, tag: Any?) {
        if (contentView == null && childCount > 0 && getChildAt(0) !in stateViews.values) {
            contentView = getChildAt(0)
        }
        val target = if (status == Status.CONTENT) contentView else stateView(status)
        contentView?.visibility = if (status == Status.CONTENT) View.VISIBLE else View.GONE
        for ((key, view) in stateViews) {
            view.visibility = if (key == status) View.VISIBLE else View.GONE
        }
        if (target == null) return
        when (status) {
            Status.EMPTY -> onEmpty?.invoke(target, tag)
            Status.ERROR -> onError?.invoke(target, tag)
            Status.LOADING -> onLoading?.invoke(target, tag)
            Status.CONTENT -> Unit
        }
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.EMPTY -> emptyLayoutId.takeIf { it != View.NO_ID } ?: StateConfig.emptyLayout
            Status.ERROR -> StateConfig.errorLayout
            Status.LOADING -> StateConfig.loadingLayout
            Status.CONTENT -> View.NO_ID
        }
        // A state with no layout in StateConfig (or, for empty, in setEmptyLayout) gives null
        // here, so show hides every view and runs no callback; the library's StateLayout throws
        // Resources.NotFoundException instead.
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)
        stateViews[status] = view
        return view
    }
}
