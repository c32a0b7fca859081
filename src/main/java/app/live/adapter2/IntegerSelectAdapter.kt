/*
 * Shows a list of Int values, each row with its number and a check mark. Selection is tracked by
 * row index, not by value.
 */
package app.live.adapter2

import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegerSelectAdapter(list: ArrayList<Int>? = null) :
    BaseQuickAdapter<Int, BaseViewHolder>(
        layoutResId = R.layout.adapter_integer_select,
        list
    ) {

    /**
     * Compared against the row index, so 0 selects the first row whatever number it holds; null
     * selects no row.
     */
    var selectedValue: Int? = null

    override fun convert(holder: BaseViewHolder, data: Int) {
        // This holds the item's value, not its row.
        val position = data
        holder.setText(R.id.text_number, position.toString())
        val index = if (this.data.isNotEmpty()) {
            // The holder's position, less any header row, is this row's own index in data.
            holder.layoutPosition - headerLayoutCount
        } else {
            -1
        }
        val selected = selectedValue == index
        holder.itemView.isSelected = selected
        val checkImageView = holder.getView<ImageView>(R.id.image_select)
        checkImageView.isVisible = selected
    }
}
