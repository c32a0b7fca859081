/*
 * Binds chat entries of type 7 to a row that shows the sender's avatar and makes the whole row
 * clickable.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import app.ranking.adapter.ClickHandler
import coil.load
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.databinding.LiveItemGuideFollowBinding
import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder

class GuideFollowMessageProvider : ChatItemProvider {
    override fun matches(data: Any): Boolean = data is ChatDataBean && data.type == 7

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder =
        BindingViewHolder(LiveItemGuideFollowBinding.bind(inflater.inflate(R.layout.live_item_guide_follow, parent, false)))

    override fun bind(
        holder: BindingViewHolder,
        item: Any,
        position: Int,
        itemClickListener: OnChatAction?
    ) {
        val data = item as ChatDataBean
        val binding = holder.binding as LiveItemGuideFollowBinding
        binding.avatarImage.load(data.avatar_url) {
            // The default head image shows while loading and replaces an avatar that fails to
            // load.
            placeholder(R.drawable.woo_def_head_static)
            error(R.drawable.woo_def_head_static)
        }
        // The handler gets the listener, the position from this bind and a fixed 2; the position
        // is captured now, so it is the one from the latest bind of this holder.
        binding.root.setOnClickListener(ClickHandler(itemClickListener, position, 2))
    }
}
