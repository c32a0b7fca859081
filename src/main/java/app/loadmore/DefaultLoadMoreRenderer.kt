/*
 * Supplies the default load-more footer. It inflates cu_list_load_and_retry_layout as the footer
 * root and returns four of its views, one each for the loading, complete, fail-and-retry and end
 * states. The base renderer shows these one at a time.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

class DefaultLoadMoreRenderer : LoadMoreStatusRenderer() {
    override fun loadingView(holder: BaseViewHolder): View = holder.getView(R.id.reclever_load_layour)

    override fun completeView(holder: BaseViewHolder): View =
        holder.getView(R.id.reclever_complete_layour)

    override fun failView(holder: BaseViewHolder): View =
        holder.getView(R.id.rece_error_and_retry_layour)

    override fun endView(holder: BaseViewHolder): View = holder.getView(R.id.reclever_end_layour)

    override fun createFooterView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.cu_list_load_and_retry_layout)
    }
}
