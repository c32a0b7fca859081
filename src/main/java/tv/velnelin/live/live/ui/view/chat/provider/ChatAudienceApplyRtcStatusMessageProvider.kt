/*
 * Renders chat entries of type 12 and 13 as one styled line in a single TextView: an optional VIP
 * icon, an optional level badge, the name in white, then the content. Type 12 also appends a pink,
 * non-underlined hint whose tap sends ChatAction.ClickRtcOpen to the item listener; type 13 shows
 * text only. Span offsets are computed from the builder's length right after each append, so the
 * order of appends decides which characters each span covers.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.OnChatAction
import tv.velnelin.live.common.ui.widget.UserLevelTextView
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.common.utils.MarkerViewSpan
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.databinding.LiveItemRtcApplyMessageBinding
import tv.velnelin.live.live.ui.view.chat.ChatAction
import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder

class ChatAudienceApplyRtcStatusMessageProvider : ChatItemProvider {
    override fun matches(data: Any): Boolean =
        data is ChatDataBean && (data.type == 12 || data.type == 13)

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder =
        BindingViewHolder(
            LiveItemRtcApplyMessageBinding.bind(
                inflater.inflate(
                    R.layout.live_item_rtc_apply_message,
                    parent,
                    false
                )
            )
        )

    override fun bind(
        holder: BindingViewHolder,
        item: Any,
        position: Int,
        itemClickListener: OnChatAction?
    ) {
        val data = item as ChatDataBean
        val binding = holder.binding as LiveItemRtcApplyMessageBinding

        val messageText = binding.tvContent
        val context = messageText.context
        val span = SpannableStringBuilder()
        if (data.isVIP) {
            span.append(" ")
            // The VIP icon is drawn over the single space just appended at index 0.
            span.setSpan(
                CenterAlignImageSpan(context, R.drawable.woo_ic_vip, 1),
                0,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (data.level > 0) {
            val levelText = UserLevelTextView(context)
            levelText.setUserLevel(data.level)
            span.append(" ")
            // The badge view is drawn over the last character, the space just appended; the space
            // after it separates the badge from the name.
            span.setSpan(
                MarkerViewSpan(levelText),
                span.length - 1,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            span.append(" ")
        }
        span.append(" ")
        span.append(data.name ?: "")
        val nameColorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        // The start is the length minus the name's length, so after the VIP icon, the badge and
        // the spaces (4 characters) the name "Ann" gets 4 to 7; a null name gives an empty span at
        // the end.
        span.setSpan(
            nameColorSpan,
            span.length - (data.name?.length ?: 0),
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.append(" ")
        span.append(data.content)

        // Only type 12 gets the tappable hint; type 13 ends after the content.
        if (data.type == 12) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    itemClickListener?.invoke(ChatAction.ClickRtcOpen)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#FE2BFF")
                }
            }

            span.append("  ")
            val hint = context.getString(R.string.open_rtc)
            span.append(hint)
            // Only the hint text is clickable, not the two spaces before it.
            span.setSpan(
                clickableSpan,
                span.length - hint.length,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        messageText.text = span
        // LinkMovementMethod is required for the ClickableSpan to receive taps on the TextView.
        messageText.movementMethod = LinkMovementMethod.getInstance()
    }
}
