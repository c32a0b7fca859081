/*
 * Binds chat entries of type 6 to a fixed layout that shows no per-item data; binding only sets a
 * click listener on the whole row.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.databinding.LiveItemGuideGiftBinding
import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder

/**
 * 礼物指南item
 */
class GuideGiftMessageProvider : ChatItemProvider {
    override fun matches(data: Any): Boolean = data is ChatDataBean && data.type == 6

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder =
        BindingViewHolder(LiveItemGuideGiftBinding.bind(inflater.inflate(R.layout.live_item_guide_gift, parent, false)))

    override fun bind(
        holder: BindingViewHolder,
        item: Any,
        position: Int,
        itemClickListener: OnChatAction?
    ) {
        // The cast only checks the type; no field of the entry is read.
        item as ChatDataBean
        val binding = holder.binding as LiveItemGuideGiftBinding

        // This listener gets only the item listener and a fixed 0, with no position.
        binding.root.setOnClickListener(ProviderClickListener(itemClickListener, 0))
    }
}
