/*
 * Renders ActivityCommonNoticeInfo entries in the gift-message row layout, styled per notice. The
 * rounded background and text colours come from the notice, with defaults when absent, and a
 * leading image span loads the notice icon from its URL before the message text. Tapping the row
 * wraps the notice and the listener in a DispatchAction. Every style is set again on each bind,
 * since the row view is reused.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import callback.OnChatAction
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.utils.textstyle.URLImageSpan
import tv.velnelin.live.common.bean.ActivityCommonNoticeInfo
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveItemGiftMessageBinding
import tv.velnelin.live.live.ui.popup.DispatchAction
import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder

class NoticeMessageProvider : ChatItemProvider {
    override fun matches(data: Any): Boolean = data is ActivityCommonNoticeInfo

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder {
        return BindingViewHolder(
            LiveItemGiftMessageBinding.bind(inflater.inflate(R.layout.live_item_gift_message, parent, false))
        )
    }

    override fun bind(
        holder: BindingViewHolder,
        item: Any,
        position: Int,
        itemClickListener: OnChatAction?
    ) {
        val data = item as ActivityCommonNoticeInfo
        val binding = holder.binding as LiveItemGiftMessageBinding
        val root = binding.root
        val textView = binding.label
        // Clears any compound drawables left from earlier use of this layout, so only the icon
        // span shows.
        textView.setCompoundDrawables(null, null, null, null)
        // A null fontColor falls back to white; a non-null string that parseColor cannot read
        // throws IllegalArgumentException, as does a bad background value below.
        textView.setTextColor(Color.parseColor(data.fontColor ?: "#FFFFFF"))
        val builder = DrawableCreator.Builder()
            .setCornersRadius(14f.dipToPx())
            .setSolidColor(Color.parseColor(data.background ?: "#FE2BFF"))
        root.background = builder.build()
        val drawable = DrawableCreator.Builder()
            .setSolidColor(Color.TRANSPARENT)
            .setSizeWidth(20f.dipToPx())
            .setSizeHeight(20f.dipToPx())
            .build()
        // The transparent drawable is 20 by 20 dp in size but bounded to 16 by 20 dp, and is
        // handed to URLImageSpan along with the 20 dp icon size.
        drawable.setBounds(0, 0, 16f.dipToPx().toInt(), 20f.dipToPx().toInt())
        val text = SpannableStringBuilder()
        text.append(" ")
        // The image span covers only the single leading space, so the icon sits just before the
        // message.
        text.setSpan(
            URLImageSpan(
                textView,
                data.icon,
                20f.dipToPx().toInt(),
                20f.dipToPx().toInt(),
                drawable
            ),
            text.length - 1,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.append(data.msg)
        textView.text = text
        root.setOnClick(DispatchAction(4, data, itemClickListener))
    }
}
