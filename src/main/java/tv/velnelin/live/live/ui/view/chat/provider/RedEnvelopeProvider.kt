/*
 * Shows a DiamondActivityInfo as a chat row: the user's avatar and one label that reads name, the
 * received-envelope text, a diamond icon and the open text, with both texts colored. Tapping the
 * row dispatches code 23 with the item.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import app.live.ui.DispatchingClickListener
import tv.velnelin.live.live.databinding.LiveChatReceivedRedEnvelopItemBinding
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo

class RedEnvelopeProvider : ChatItemProvider {
    override fun isForData(data: Any): Boolean = data is DiamondActivityInfo

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(LiveChatReceivedRedEnvelopItemBinding.bind(inflater.inflate(R.layout.live_chat_received_red_envelop_item, parent, false)))
    }

    override fun bindHolder(holder: BindingViewHolder, data: Any, position: Int, listener: OnChatAction?) {

        data as DiamondActivityInfo
        val vb = holder.binding as LiveChatReceivedRedEnvelopItemBinding

        // Uses avatar_url_72 when it is non-null, else avatar; a null userInfo passes null.
        vb.avatar.setAvatar(data.userInfo?.avatar_url_72 ?: data.userInfo?.avatar)

        val context = holder.itemView.context
        val receiveTips = context.getString(R.string.receive_red_envelope)
        val openTips = context.getString(R.string.mission_congratulations_open)
        val spannableString = SpannableStringBuilder()

        // A null user or name leaves the name empty. A name of 10 or more characters is cut to its
        // first 6 characters plus "...", so a 12-character name becomes 9 characters, while a
        // 9-character name stays whole.
        var name = data.userInfo?.name ?: ""
        if (name.length >= 10) {
            name = name.substring(0..5) + "..."
        }
        spannableString.append(name)
        spannableString.append(" ")
        spannableString.append(receiveTips)

        val attributeValue = "#FFE27A"
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(attributeValue))
        // Each color span is a new object because setting the same span object again would move it
        // rather than add a second range.
        spannableString.setSpan(foregroundColorSpan, spannableString.length - receiveTips.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Three spaces are appended and the diamond span covers only the last one, so two plain
        // spaces separate the icon from the text before it.
        spannableString.append("   ")
        spannableString.setSpan(CenterAlignImageSpan(context, R.drawable.common_ic_diamond, ImageSpan.ALIGN_BASELINE), spannableString.length - 1, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.append("  ")
        spannableString.append(openTips)
        // Starting at length - openTips.length limits this color to the open text alone.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor(attributeValue)), spannableString.length - openTips.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        vb.nameText.text = spannableString

        vb.root.setOnClickListener(DispatchingClickListener(
            23, data,
            listener
        ))
    }

}
