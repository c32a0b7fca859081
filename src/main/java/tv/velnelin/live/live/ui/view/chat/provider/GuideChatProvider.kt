/*
 * Shows a guide row for ChatDataBean items of type 5. bindHolder reads nothing from the item and
 * only attaches a GuideChatClickListener built with the chat listener and mode 1.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import tv.velnelin.live.live.databinding.LiveItemGuideChatBinding
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean

class GuideChatProvider : ChatItemProvider {
    override fun isForData(data: Any): Boolean {
        data as? ChatDataBean ?: return false
        return data.type == 5
    }

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(LiveItemGuideChatBinding.bind(inflater.inflate(R.layout.live_item_guide_chat, parent, false)))
    }

    override fun bindHolder(holder: BindingViewHolder, data: Any, position: Int, listener: OnChatAction?) {
        // The cast throws for anything but a ChatDataBean, which matches what isForData accepts.
        data as ChatDataBean
        val vb = holder.binding as LiveItemGuideChatBinding
        vb.root.setOnClickListener(
            GuideChatClickListener(listener, 1)
        )
    }

}
