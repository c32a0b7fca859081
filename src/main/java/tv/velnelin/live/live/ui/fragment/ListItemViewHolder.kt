/*
 * Holds the view binding for one diamond activity list row and exposes its image view, both
 * resolved once when the holder is created.
 */
package tv.velnelin.live.live.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import tv.velnelin.live.live.databinding.DiamondActivityItemBinding

internal class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal val binding: DiamondActivityItemBinding = DiamondActivityItemBinding.bind(itemView)

    val imageView: ImageView = binding.image
}
