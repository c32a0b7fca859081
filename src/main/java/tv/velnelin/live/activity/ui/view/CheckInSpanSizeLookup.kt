/*
 * Makes the last item of the check-in list's RecyclerView span two grid columns while every other
 * item spans one.
 */
package tv.velnelin.live.activity.ui.view

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.models

// 列表最后一项占两列
class CheckInSpanSizeLookup(val listView: CheckInListView) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(pos: Int): Int {
        // Before any models are set, every position gets a single span.
        val models = listView.viewBinding.recyclerView.models ?: return 1
        return if (pos == models.lastIndex) {
            2
        } else {
            1
        }
    }
}
