/*
 * Adapts the adapter library's BaseLoadMoreView to a set of abstract hooks. Subclasses supply the
 * footer root and one view per load state, and the library's getter overrides forward to those
 * hooks. bindStatus makes only the view for the given LoadMoreStatus visible and sets the other
 * three to GONE, so they take no space in the footer.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreStatusRenderer : BaseLoadMoreView() {
    // The adapter's load-more module asks for the footer views under the library's names.
    override fun getRootView(parent: ViewGroup): View = createFooterView(parent)
    override fun getLoadingView(holder: BaseViewHolder): View = loadingView(holder)
    override fun getLoadComplete(holder: BaseViewHolder): View = completeView(holder)
    override fun getLoadEndView(holder: BaseViewHolder): View = endView(holder)
    override fun getLoadFailView(holder: BaseViewHolder): View = failView(holder)

    /**
     * bindStatus calls all four state hooks on each status change, so each must return a view held
     * by the same footer holder.
     */
    abstract fun loadingView(holder: BaseViewHolder): View
    abstract fun completeView(holder: BaseViewHolder): View
    abstract fun failView(holder: BaseViewHolder): View
    abstract fun endView(holder: BaseViewHolder): View
    /**
     * Its result reaches the library as the footer root through getRootView.
     */
    abstract fun createFooterView(parent: ViewGroup): View

    /**
     * Every branch sets all four views, so the outcome depends only on the new status and not on
     * the previous one. For example, Fail after Loading leaves only failView visible.
     */
    fun bindStatus(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Loading -> {
                loadingView(holder).visibility = View.VISIBLE
                completeView(holder).visibility = View.GONE
                failView(holder).visibility = View.GONE
                endView(holder).visibility = View.GONE
            }
            LoadMoreStatus.Complete -> {
                loadingView(holder).visibility = View.GONE
                completeView(holder).visibility = View.VISIBLE
                failView(holder).visibility = View.GONE
                endView(holder).visibility = View.GONE
            }
            LoadMoreStatus.Fail -> {
                loadingView(holder).visibility = View.GONE
                completeView(holder).visibility = View.GONE
                failView(holder).visibility = View.VISIBLE
                endView(holder).visibility = View.GONE
            }
            LoadMoreStatus.End -> {
                loadingView(holder).visibility = View.GONE
                completeView(holder).visibility = View.GONE
                failView(holder).visibility = View.GONE
                endView(holder).visibility = View.VISIBLE
            }
        }
    }
}
