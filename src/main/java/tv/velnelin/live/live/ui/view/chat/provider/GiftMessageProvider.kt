/*
 * Builds the gift notification row for a SendGiftInfo as one spannable label: an optional VIP
 * badge, an optional level badge, the sender's avatar, the user name, a highlighted gift phrase
 * and the gift image. Each inline picture is a span over the single space appended just before it,
 * so each image setSpan runs from length - 1 to length right after an append. The order of the
 * appends fixes the visual order. Tapping the row dispatches code 20 with the gift info.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import callback.OnChatAction
import app.live.ui.DispatchingClickListener
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.live.databinding.LiveItemGiftMessageBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.utils.textstyle.URLImageSpan
import tv.velnelin.live.common.ui.widget.UserLevelTextView
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.common.utils.MarkerViewSpan
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.SendGiftInfo
import transform.CircleCropTransformation
import java.util.Locale

class GiftMessageProvider : ChatItemProvider {
    override fun isForData(data: Any): Boolean = data is SendGiftInfo

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(LiveItemGiftMessageBinding.bind(inflater.inflate(R.layout.live_item_gift_message, parent, false)))
    }

    @SuppressLint("SetTextI18n")
    override fun bindHolder(holder: BindingViewHolder, data: Any, position: Int, listener: OnChatAction?) {
        val giftInfo = data as SendGiftInfo
        val vb = holder.binding as LiveItemGiftMessageBinding
        val label = vb.label

        // Clears any compound drawables a reused label may still carry, since the icons are drawn
        // as spans instead.
        label.setCompoundDrawables(null, null, null, null)

        val imageSpanFlag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        val context = label.context
        // If the VIP drawable resource cannot be loaded, a transparent 16dp rounded drawable is
        // built instead, so a non-null drawable always reaches the avatar span.
        val vip: Drawable = ContextCompat.getDrawable(context, R.drawable.common_ic_vip) ?: DrawableCreator.Builder().apply {
            setCornersRadius(16f.dipToPx())
            setSolidColor(Color.TRANSPARENT)
            setSizeWidth(16f.dipToPx())
            setSizeHeight(16f.dipToPx())
        }.build()

        // Explicit 16dp bounds are needed because a drawable drawn inside text uses its bounds,
        // which default to empty.
        vip.setBounds(0, 0, 16f.dipToPx().toInt(), 16f.dipToPx().toInt())


        // A transparent 16dp square that is handed to the gift image span below.
        val placeholder = DrawableCreator.Builder().apply {
            setSolidColor(Color.TRANSPARENT)
            setSizeWidth(16f.dipToPx())
            setSizeHeight(16f.dipToPx())
        }.build()
        placeholder.setBounds(0, 0, 16f.dipToPx().toInt(), 16f.dipToPx().toInt())


        val giftName = giftInfo.giftName
        val amount = giftInfo.amount
        val userName = giftInfo.userName
        val imageUrl = giftInfo.imageUrl

        val spannableString = SpannableStringBuilder()
        if (giftInfo.isVIP) {
            spannableString.append(" ")
            // At this point the builder holds only the one space, so 0 to length covers exactly
            // that space.
            spannableString.setSpan(CenterAlignImageSpan(context, R.drawable.icons_vip_3x, ImageSpan.ALIGN_BASELINE), 0, spannableString.length, imageSpanFlag)
        }
        if (giftInfo.userLevel > 0) {
            val userLevelTextView = UserLevelTextView(context)
            userLevelTextView.setUserLevel(giftInfo.userLevel)
            spannableString.append(" ")
            // The level view is embedded as a span on its own space and is followed by an extra
            // space as a gap before the avatar.
            spannableString.setSpan(MarkerViewSpan(userLevelTextView), spannableString.length - 1, spannableString.length, imageSpanFlag)
            spannableString.append(" ")
        }
        spannableString.append(" ")
        // Prefers avatar_url_72 when it is non-null and falls back to avatarUrl.
        val headImage = giftInfo.avatar_url_72 ?: giftInfo.avatarUrl
        val w = 16f.dipToPx().toInt()
        val h = 16f.dipToPx().toInt()
        // The avatar span loads the URL into a 16dp square with a circular crop and also receives
        // the VIP drawable prepared above.
        spannableString.setSpan(URLImageSpan(label, headImage, w, h, vip, transformations = listOf(CircleCropTransformation())), spannableString.length - 1, spannableString.length, imageSpanFlag)
        spannableString.append(" ")
        spannableString.append(userName)
        spannableString.append(" ")
        // With no gift name, the phrase and its color are skipped, leaving the user name followed
        // directly by the gift image.
        giftName?.let {
            // Locale.US keeps the formatting of amount the same under every device locale; amount
            // and giftName fill the two format arguments of gift_notification in that order.
            val messageStr = String.format(Locale.US, context.getString(R.string.gift_notification), amount, giftName)
            spannableString.append(messageStr)

            val attributeValue = "#FFE27A"
            val color = Color.parseColor(attributeValue)
            val foregroundColorSpan = ForegroundColorSpan(color)
            // The color range starts at length - messageStr.length, so it covers only the appended
            // phrase and not the user name before it.
            spannableString.setSpan(foregroundColorSpan, spannableString.length - messageStr.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Of these two spaces, the first stays as a gap and the second is covered by the gift
        // image span.
        spannableString.append(" ")
        spannableString.append(" ")
        spannableString.setSpan(URLImageSpan(label, imageUrl, 16f.dipToPx().toInt(), 16f.dipToPx().toInt(), placeholderDrawable = placeholder), spannableString.length - 1, spannableString.length, imageSpanFlag)

        label.text = spannableString

        vb.root.setOnClickListener(DispatchingClickListener(
            20, giftInfo,
            listener
        ))
    }
}
