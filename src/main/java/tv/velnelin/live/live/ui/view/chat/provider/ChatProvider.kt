/*
 * Binds ordinary chat lines: ChatDataBean items of types 0, 1, 3, 14, 15, 17 and 18 are inflated
 * into the chat layout and filled by the chat view's setChatContent. bindHolder then wires three
 * listeners for the current item on every bind: a row click, a name tap and a name long press.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import click.ActivityClickListener
import tv.velnelin.live.live.databinding.LiveItemChatBinding
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean

class ChatProvider : ChatItemProvider {
    override fun isForData(data: Any): Boolean {
        // A non-ChatDataBean returns false here instead of throwing.
        data as? ChatDataBean ?: return false
        return when (data.type) {
            0, 1, 14, 3,
            15, 17,
            18 -> true

            else -> false
        }
    }

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(LiveItemChatBinding.bind(inflater.inflate(R.layout.live_item_chat, parent, false)))
    }

    @SuppressLint("SetTextI18n")
    override fun bindHolder(holder: BindingViewHolder, data: Any, position: Int, listener: OnChatAction?) {
        data as ChatDataBean
        val vb = holder.binding as LiveItemChatBinding
        val chatRoot = vb.chatRoot
        chatRoot.setChatContent(data)
        // Row clicks go to ActivityClickListener with the item's position and the constant 2.
        holder.itemView.setOnClickListener(
            ActivityClickListener(
                data,
                listener, position, 2
            )
        )
        // Mode 0 makes a name tap open user info, and mode 1 makes a long press open the mention
        // input. The ::invoke reference adapts each listener object to the function type these
        // properties take.
        chatRoot.onNameClickListener = ChatNameClickListener(
            data, listener, 0
        )::invoke
        chatRoot.onNameLongClickListener = ChatNameClickListener(
            data, listener, 1
        )::invoke
    }

}
