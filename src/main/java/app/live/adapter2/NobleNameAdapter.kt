/*
 * Builds one styled line per SimpleUserBean: optional badges as image spans, then the name and a
 * string resource. The noble icon is loaded from a url, the VIP mark comes from a drawable
 * resource, and the level is drawn from a UserLevelTextView. Each span covers a space appended to
 * hold it, and the text after the name is colored #FFE27A.
 */
package app.live.adapter2

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.utils.textstyle.URLImageSpan
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.ui.widget.UserLevelTextView
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.common.utils.MarkerViewSpan

class NobleNameAdapter(index: Int = 0) :
    BaseQuickAdapter<SimpleUserBean, BaseViewHolder>(R.layout.adapter_nobility_name_item, null) {

    override fun convert(holder: BaseViewHolder, item: SimpleUserBean) {
        val view = holder.getView<TextView>(R.id.text_user)
        val builder = SpannableStringBuilder()

        if (item.nobleUserInfo != null) {
            // This is the placeholder shown while the noble icon loads. If the resource can't be
            // resolved, a transparent 16dp box keeps the space.
            val drawable = ContextCompat.getDrawable(context, R.drawable.shape_drawable_catp)
                ?: DrawableCreator.Builder()
                    .setCornersRadius(
                        16f.dipToPx()
                    )
                    .setSolidColor(Color.TRANSPARENT)
                    .setSizeWidth(16f.dipToPx())
                    .setSizeHeight(16f.dipToPx())
                    .build()
            drawable.setBounds(0, 0, 16f.dipToPx().toInt(), 16f.dipToPx().toInt())
            builder.append(" ")
            // The span starts at 0 because the noble badge is always first, and it covers only the
            // space just appended.
            builder.setSpan(
                URLImageSpan(
                    textView = view,
                    url = item.nobleUserInfo?.icon,
                    width = 21f.dipToPx().toInt(),
                    height = 16f.dipToPx().toInt(),
                    placeholderDrawable = drawable
                ),
                0,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        //VIP標誌
        if (item.isVIP) {
            // Each image span replaces one placeholder space, so one space is appended per badge.
            builder.append(" ")
            builder.setSpan(
                CenterAlignImageSpan(context, R.mipmap.ic_vip_level, 1),
                builder.length - 1,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        //等級
        if (item.level > 0) {
            // This first space only separates the level badge from earlier content; the next space
            // carries the span.
            builder.append(" ")
            // This shadows the outer view; it is only ever drawn through the span.
            val view = UserLevelTextView(context)
            view.setUserLevel(item.level)
            builder.append(" "); // 占位符必须存在
            builder.setSpan(
                MarkerViewSpan(view),
                builder.length - 1,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(" ")
        }

        val start = builder.length
        builder.append(item.name + " " + context.getString(R.string.increased).orEmpty())

        val color = Color.parseColor("#FFE27A")
        val span = ForegroundColorSpan(color)
        // Coloring starts after the name, so the space and the resource text are colored. For
        // example, with no badges and the name "Ann", the span runs from 3 to the end.
        builder.setSpan(span, start + item.name.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = builder
    }

}
