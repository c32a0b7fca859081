package tv.velnelin.live.live.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemInfoBinding

/**
 * Holder of one received-diamond row; binds the row layout once, so rebinding reuses its views.
 */
class ViewBindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: ItemInfoBinding = ItemInfoBinding.bind(itemView)
}
