// Stand-in for BRV (com.github.liangjingkanji:BRV, JitPack only), which Maven does not serve.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A SmartRefreshLayout for paged lists. Its content (the first child that is not a header or
 * footer) is wrapped in a [StateLayout] for the loading, empty and error pages. [index] is the
 * page to load next: a refresh resets it to 1 and each [addData] moves it on by one.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** Page to request next; 1 after a refresh starts. */
    var index = START_INDEX

    /** The state layout wrapping the content; null until the content is known (after inflation). */
    var stateLayout: StateLayout? = null
        private set

    /** The RecyclerView in the content, used by [addData] when no adapter is passed. */
    var rv: RecyclerView? = null
        private set

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var emptyBlock: (View.(tag: Any?) -> Unit)? = null
    private var errorBlock: (View.(tag: Any?) -> Unit)? = null
    private var loadingBlock: (View.(tag: Any?) -> Unit)? = null

    /** True once content has been shown; until then an error replaces the content with the error page. */
    private var loaded = false

    /** True from a refresh's start until [finish]: a loading page shown meanwhile starts no second one. */
    private var refreshing = false

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                startRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (loadMoreBlock ?: refreshBlock)?.invoke(this@PageRefreshLayout)
            }
        })
    }

    override fun onFinishInflate() {
        wrapContent()
        super.onFinishInflate()
    }

    private fun wrapContent() {
        if (stateLayout != null) return
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent } ?: return
        rv = findRecyclerView(content)
        val state = content as? StateLayout ?: StateLayout(context).also { wrapper ->
            val at = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(at)
            wrapper.addView(content, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            if (params != null) addView(wrapper, at, params) else addView(wrapper, at)
        }
        emptyBlock?.let { state.onEmpty(it) }
        errorBlock?.let { state.onError(it) }
        loadingBlock?.let { state.onLoading(it) }
        stateLayout = state
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** Runs [block] for every refresh, after [index] is reset; also for load-more without [onLoadMore]. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    /** Runs [block] when the footer asks for the next page. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        emptyBlock = block
        stateLayout?.onEmpty(block)
        return this
    }

    fun onError(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        errorBlock = block
        stateLayout?.onError(block)
        return this
    }

    fun onLoading(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        loadingBlock = block
        stateLayout?.onLoading(block)
        return this
    }

    // The same three with the state view as a first lambda parameter, `{ view, tag -> }`; the
    // empty vararg only keeps the two forms apart.
    @JvmName("onEmptyWithView")
    fun onEmpty(vararg none: Unit, block: (view: View, tag: Any?) -> Unit): PageRefreshLayout = onEmpty(block)

    @JvmName("onErrorWithView")
    fun onError(vararg none: Unit, block: (view: View, tag: Any?) -> Unit): PageRefreshLayout = onError(block)

    @JvmName("onLoadingWithView")
    fun onLoading(vararg none: Unit, block: (view: View, tag: Any?) -> Unit): PageRefreshLayout = onLoading(block)

    private fun startRefresh() {
        index = START_INDEX
        refreshing = true
        refreshBlock?.invoke(this)
    }

    /** Reloads: with the header animation once content is shown, otherwise through the loading page. */
    fun refresh() {
        if (stateLayout == null || loaded) autoRefresh() else showLoading()
    }

    /** Shows the loading page; with [refresh], also starts a refresh ([onRefresh] runs) unless one is running. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (state == null) {
            if (refresh) autoRefresh()
            return
        }
        state.showLoading(tag, false, false)
        if (refresh && !refreshing) startRefresh()
    }

    /** Ends any refresh or load-more and shows the content; [hasMore] false marks the last page. */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finish(true, hasMore)
        loaded = true
        stateLayout?.showContent(tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        finish(true, false)
        loaded = false
        stateLayout?.showEmpty(tag)
    }

    /** Ends any refresh or load-more as failed; the error page shows only before any content or with [force]. */
    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        finish(false, true)
        if (force || !loaded) stateLayout?.showError(tag)
    }

    /** Ends a refresh or load-more in progress; [hasMore] false marks that no further page exists. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        refreshing = false
        val current = state
        when {
            current.isFooter -> finishLoadMore(0, success, !hasMore)
            current.isHeader -> finishRefresh(0, success, !hasMore)
            else -> setNoMoreData(!hasMore)
        }
    }

    /**
     * Adds one page. After a refresh (anything but a load-more) [data] replaces the adapter's
     * models and, when [isEmpty], the empty page is shown; after a load-more it is appended.
     * [hasMore] tells whether another page follows. [index] then moves on by one.
     */
    @JvmOverloads
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.(data: List<Any?>?) -> Boolean = { true }
    ) {
        val target = adapter ?: rv?.adapter as? BindingAdapter
            ?: throw IllegalStateException("PageRefreshLayout.addData: no BindingAdapter")
        val refreshing = !state.isFooter
        if (refreshing) {
            target.models = data
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore(data)
        index += 1
        if (refreshing) showContent(more) else finish(true, more)
    }

    private companion object {
        const val START_INDEX = 1
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
