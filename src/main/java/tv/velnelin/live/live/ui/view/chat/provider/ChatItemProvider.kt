package tv.velnelin.live.live.ui.view.chat.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder

/**
 * One row kind of the live chat list: it claims the items it can show, creates their view holder
 * and binds an item to it. Providers use either naming (isForData/createHolder/bindHolder or
 * matches/createViewHolder/bind); each pair defaults to the other, so a provider overrides one
 * name of each pair.
 */
interface ChatItemProvider {
    fun isForData(data: Any): Boolean = matches(data)

    fun matches(data: Any): Boolean = isForData(data)

    fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder =
        createViewHolder(inflater, parent)

    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder =
        createHolder(inflater, parent)

    fun bindHolder(holder: BindingViewHolder, data: Any, position: Int, listener: OnChatAction?) {
        bind(holder, data, position, listener)
    }

    fun bind(holder: BindingViewHolder, item: Any, position: Int, itemClickListener: OnChatAction?) {
        bindHolder(holder, item, position, itemClickListener)
    }
}
