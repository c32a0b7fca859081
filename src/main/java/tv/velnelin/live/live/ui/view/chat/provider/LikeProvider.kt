/*
 * Renders a like notice for ChatDataBean items of type 4: the sender's name followed by the
 * content, with everything after the name tinted, plus the sender's level badge. No click listener
 * is set on the row.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import tv.velnelin.live.live.databinding.LiveItemLikeBinding
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean

class LikeProvider : ChatItemProvider {
    override fun isForData(data: Any): Boolean {
        data as? ChatDataBean ?: return false
        return data.type == 4
    }

    override fun bindHolder(
        holder: BindingViewHolder,
        data: Any,
        position: Int,
        listener: OnChatAction?
    ) {
        data as ChatDataBean
        val vb = holder.binding as LiveItemLikeBinding
        val spannableString = SpannableStringBuilder()
        val content = "${data.name} ${data.content}"
        spannableString.append(content)
        val attributeValue = "#FFE27A"
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(attributeValue))
        // The span starts at the name's length, so the separating space and the content are
        // tinted. For name Ann and content liked, the text is "Ann liked" and the span covers 3 to
        // 9.
        spannableString.setSpan(foregroundColorSpan, data.name?.length ?: 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        vb.titleText.text = spannableString

        // The level is applied on every bind, so a reused holder never shows the previous item's
        // level.
        vb.levelView.setUserLevel(data.level)
    }

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(LiveItemLikeBinding.bind(inflater.inflate(R.layout.live_item_like, parent, false)))

    }

}
