package tv.velnelin.live.live.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import app.binding.UserCardBinding2

/**
 * Holder of one seat applicant card; keeps the adapter so the card's buttons reach its fragment.
 */
class DiamondRankViewHolder(val adapter: ApplicantAdapter, val binding: UserCardBinding2) :
    RecyclerView.ViewHolder(binding.root)
