/*
 * Renders a mixed list of chat items by handing each row to the first provider whose isForData
 * accepts it. The view type is that provider's index in providers, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder all resolve the same provider from one number. Items
 * that no provider claims fall back to index 0, the ChatProvider. Nothing in this class notifies
 * the adapter when items changes.
 */
package app.live.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.OneArgFunction
import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder as BeanViewHolder
import javax.inject.Inject
import tv.velnelin.live.live.ui.view.chat.provider.AdminNoticeProvider
import tv.velnelin.live.live.ui.view.chat.provider.ChatItemProvider
import tv.velnelin.live.live.ui.view.chat.provider.ChatProvider
import tv.velnelin.live.live.ui.view.chat.provider.GiftMessageProvider
import tv.velnelin.live.live.ui.view.chat.provider.GuideChatProvider
import tv.velnelin.live.live.ui.view.chat.provider.GuideFollowMessageProvider
import tv.velnelin.live.live.ui.view.chat.provider.GuideGiftMessageProvider
import tv.velnelin.live.live.ui.view.chat.provider.GuideOpenVipProvider
import tv.velnelin.live.live.ui.view.chat.provider.HostTurnRtcCallMessageProvider
import tv.velnelin.live.live.ui.view.chat.provider.LikeProvider
import tv.velnelin.live.live.ui.view.chat.provider.NoticeMessageProvider
import tv.velnelin.live.live.ui.view.chat.provider.RedEnvelopeProvider
import tv.velnelin.live.live.ui.view.chat.provider.ChatAudienceApplyRtcStatusMessageProvider

class ChatMessageAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CHAT_MESSAGE = 0
    }

    /**
     * Rows may be of any type; every getItemViewType call matches them against providers again.
     */
    val items = mutableListOf<Any>()
    /**
     * Order matters: the index is the view type and the first match wins, so reordering or
     * inserting providers changes which provider handles an item and shifts every view type after
     * it.
     */
    private val providers = arrayListOf<ChatItemProvider>(
        ChatProvider(),
        LikeProvider(),
        GuideChatProvider(),
        GuideGiftMessageProvider(),
        GuideFollowMessageProvider(),
        GuideOpenVipProvider(),
        HostTurnRtcCallMessageProvider(),
        ChatAudienceApplyRtcStatusMessageProvider(),
        GiftMessageProvider(),
        RedEnvelopeProvider(),
        AdminNoticeProvider(),
        NoticeMessageProvider()
    )

    /**
     * Passed unchanged to each provider's bindHolder; it may be null.
     */
    var listener: OneArgFunction? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // indexOfFirst returns -1 when nothing matches, and takeIf turns that into null so the
        // fallback applies. For example, an item that only LikeProvider accepts gets type 1.
        val provider = providers.indexOfFirst { it.isForData(item) }.takeIf { it >= 0 }
        return provider ?: TYPE_CHAT_MESSAGE
    }

    /**
     * Recomputes the view type instead of reading holder.itemViewType. The holder is cast to
     * BeanViewHolder, so every provider's createHolder must return that type or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (providers[getItemViewType(position)]).bindHolder(holder as BeanViewHolder, items[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getOrElse covers a view type outside the list by using the provider at index 0.
        val itemProvider = providers.getOrElse(viewType) { providers[TYPE_CHAT_MESSAGE] }
        return itemProvider.createHolder(LayoutInflater.from(parent.context), parent)
    }

}
