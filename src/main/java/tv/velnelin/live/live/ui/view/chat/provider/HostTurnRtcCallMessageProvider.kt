/*
 * Binds chat entries of type 10 and 11 to a one-line notice whose text is one of two string
 * resources, parsed as HTML.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.databinding.LiveItemHostTurnRtcCallBinding
import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder

/**
 * 主播连麦开启/结束提示（type 10 / 11）
 */
class HostTurnRtcCallMessageProvider : ChatItemProvider {
    override fun matches(data: Any): Boolean =
        data is ChatDataBean && (data.type == 10 || data.type == 11)

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder =
        BindingViewHolder(LiveItemHostTurnRtcCallBinding.bind(inflater.inflate(R.layout.live_item_host_turn_rtc_call, parent, false)))

    override fun bind(
        holder: BindingViewHolder,
        item: Any,
        position: Int,
        itemClickListener: OnChatAction?
    ) {
        val data = item as ChatDataBean
        val binding = holder.binding as LiveItemHostTurnRtcCallBinding

        val context = holder.itemView.context
        // matches admits only 10 and 11, so every entry here that is not 10 is 11 and gets the off
        // text.
        val text = if (data.type == 10) {
            context.getString(R.string.hint_on_rtc_s)
        } else {
            context.getString(R.string.hint_off_rtc_s)
        }
        // Flag 0 is legacy mode; markup in the resource string becomes styled text instead of
        // showing as tags.
        binding.titleText.text = androidx.core.text.HtmlCompat.fromHtml(text, 0)
    }
}
