/*
 * Wraps a SimpleLoadMoreView and hands every view request to it. Only the root is changed, and
 * only once, when getRootView builds it. The height and text size set on that root therefore stay
 * in place for each state the footer shows later: loading, complete, end or failed.
 */
package tv.velnelin.live.common.ui.widget

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The adapter's load-more footer: the library's standard footer, [height] px tall, its texts
 * (loading, complete, end, failed) set in [textSize] px.
 */
class CustomLoadMoreView(private val height: Int, private val textSize: Int) : BaseLoadMoreView() {
    /**
     * The delegate whose layout is built and whose views are returned by every override below.
     */
    private val simple = SimpleLoadMoreView()

    override fun getRootView(parent: ViewGroup): View = simple.getRootView(parent).also { root ->
        root.layoutParams?.height = height
        applyTextSize(root)
    }

    override fun getLoadingView(holder: BaseViewHolder): View = simple.getLoadingView(holder)

    override fun getLoadComplete(holder: BaseViewHolder): View = simple.getLoadComplete(holder)

    override fun getLoadEndView(holder: BaseViewHolder): View = simple.getLoadEndView(holder)

    override fun getLoadFailView(holder: BaseViewHolder): View = simple.getLoadFailView(holder)

    /**
     * Depth-first walk of the tree. Each TextView at any depth gets the size in raw pixels; with
     * textSize 30, a text is 30 px on any screen density. A ViewGroup's children are visited in
     * order, and other views are left unchanged.
     */
    private fun applyTextSize(view: View) {
        when (view) {
            is TextView -> view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            is ViewGroup -> for (i in 0 until view.childCount) applyTextSize(view.getChildAt(i))
        }
    }
}
