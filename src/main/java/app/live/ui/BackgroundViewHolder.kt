package app.live.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoImageBinding

/** One cell of [BackgroundAdapter]: the picture and its delete icon. */
class BackgroundViewHolder(val viewBinding: TwoImageBinding) : RecyclerView.ViewHolder(viewBinding.root)
