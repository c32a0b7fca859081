/*
 * Shows each String item as the text of text_tab in an adapter_text_item row.
 */
package app.live.adapter2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TextItemAdapter(index: Int = 0) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_text_item, null) {

    override fun convert(holder: BaseViewHolder, data: String) {
        // The !! throws if the row layout lacks text_tab.
        holder.itemView.findViewById<TextView>(R.id.text_tab)!!.text = data
    }

}
