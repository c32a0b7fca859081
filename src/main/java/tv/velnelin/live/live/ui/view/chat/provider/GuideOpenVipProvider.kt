/*
 * Shows a prompt row for ChatDataBean items of type 8. The row's only binding is a root click
 * listener that dispatches code 22.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import app.live.ui.DispatchingClickListener
import tv.velnelin.live.live.databinding.LiveItemGuideOpenVipBinding
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean

class GuideOpenVipProvider : ChatItemProvider {
    override fun isForData(data: Any): Boolean {
        data as? ChatDataBean ?: return false
        return data.type == 8
    }

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(LiveItemGuideOpenVipBinding.bind(inflater.inflate(R.layout.live_item_guide_open_vip, parent, false)))
    }

    override fun bindHolder(holder: BindingViewHolder, data: Any, position: Int, listener: OnChatAction?) {
        // The item is used only to build the click listener; the layout is not filled from any
        // item data.
        data as ChatDataBean
        val vb = holder.binding as LiveItemGuideOpenVipBinding
        // The listener is rebuilt on every bind, so a reused row always refers to its current
        // item.
        vb.root.setOnClickListener(DispatchingClickListener(
            22, listener, data
        ))
    }

}
