/*
 * Shows voice-seat applicants in a RecyclerView, one user card per entry of items.
 * onCreateViewHolder inflates the card layout and wraps its binding in a DiamondRankViewHolder
 * that keeps a reference to this adapter. onBindViewHolder fills in the name, avatar, VIP
 * background and a grouped contribution count, then wires two buttons to
 * VoiceSeatApplyClickListener with the owning fragment. Whoever replaces items must also notify
 * the adapter, since nothing here does.
 */
package tv.velnelin.live.live.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.NumberFormat
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.VoiceSeatApplyItem
import app.binding.UserCardBinding2

class ApplicantAdapter(val fragment: AnchorVoiceSeatApplicationsDialogFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() 
{
    var items: List<VoiceSeatApplyItem> = listOf()

    override fun getItemCount(): Int 
    {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) 
    {
        // The cast holds because onCreateViewHolder only ever creates DiamondRankViewHolder.
        with(holder as DiamondRankViewHolder) {
            val item = items[position]

            // Falls back to "User <id>" when user_info or its name is null.
            binding.levelText.text = item.user_info?.name ?: "User ${item.user_id}"
            binding.avatar.setAvatar(item.user_info?.avatar_url)

            // Either VIP flag turns the background on, and a null flag counts as false.
            binding.backgroundImage.isVisible = (item.is_vip == true || item.user_info?.is_vip == true)
            // The pattern groups thousands, so 1234567 shows as 1,234,567, with the separator
            // taken from the default locale.
            val format: NumberFormat = DecimalFormat(",###")
            // The item's own contrib wins over the nested user_info value, and 0 is used when both
            // are null.
            val contribution = item.contrib ?: item.user_info?.contrib ?: 0L
            binding.countText.text = format.format(contribution)

            // The last argument tells the listener which button fired: 0 for nameButton and 1 for
            // followButton.
            binding.nameButton.setOnClickListener(VoiceSeatApplyClickListener(holder.adapter.fragment, item, 0))
            binding.followButton.setOnClickListener(VoiceSeatApplyClickListener(holder.adapter.fragment, item, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder 
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_card, parent, false)
        return DiamondRankViewHolder(this, UserCardBinding2.bind(view))
    }
}
