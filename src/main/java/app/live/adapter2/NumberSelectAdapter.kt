/*
 * Shows a list of Int values with a check mark on the selected row. Each row's index is found by
 * searching data for its value.
 */
package app.live.adapter2

import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NumberSelectAdapter(list: MutableList<Int>? = null) :
    BaseQuickAdapter<Int, BaseViewHolder>(
        layoutResId = R.layout.adapter_number_select,
        list
    ) {

    var selectedValue: Int? = null

    override fun convert(holder: BaseViewHolder, data: Int) {
        val position = data
        holder.setText(R.id.text_number, position.toString())
        val index = if (this.data.isNotEmpty()) {
            // indexOf returns the first match, so duplicate values such as [5, 5] both resolve to
            // 0 and are selected together.
            this.data.indexOf(position)
        } else {
            -1
        }
        val selected = selectedValue == index
        holder.itemView.isSelected = selected
        val checkImageView = holder.getView<ImageView>(R.id.image_select)
        checkImageView.isVisible = selected
    }
}
