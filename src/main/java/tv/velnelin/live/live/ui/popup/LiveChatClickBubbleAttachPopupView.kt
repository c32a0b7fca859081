/*
 * Attached bubble that shows one chat message and passes two taps on to the caller's
 * ZeroArgFunction callbacks. The init block sets the bubble's look when the popup is constructed,
 * and onCreate fills in and wires up the inflated layout.
 */
package tv.velnelin.live.live.ui.popup

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import callbacks.ZeroArgFunction
import com.lxj.xpopup.core.BubbleAttachPopupView
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.live.R

/**
 * Bubble over a tapped chat message: the full message text, plus "mention" ([onAtClick]) and
 * "profile" ([onInfoClick]) actions. Each action closes the bubble first.
 */
class LiveChatClickBubbleAttachPopupView(
    context: Context,
    private val content: String?,
    private val onAtClick: ZeroArgFunction,
    private val onInfoClick: ZeroArgFunction
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_popup_chat_click_bubble

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView
        // With the safe calls, a layout that lacks one of these views just skips it. A null
        // content leaves the text empty.
        root.findViewById<TextView>(R.id.tv_bubble_content)?.text = content
        root.findViewById<TextView>(R.id.tv_bubble_at)?.setOnClickListener {
            dismiss()
            onAtClick.invoke()
        }
        root.findViewById<TextView>(R.id.tv_bubble_profile)?.setOnClickListener {
            dismiss()
            onInfoClick.invoke()
        }
    }

    init {
        // The color is ARGB, so the leading CC makes the black background about 80% opaque.
        setBubbleBgColor(Color.parseColor("#CC000000"))
        // Sizes are given in dp and rounded down to whole pixels, so the arrow and corners look
        // the same at every screen density.
        setArrowWidth(dipToPx(5f).toInt())
        setArrowHeight(dipToPx(5f).toInt())
        setBubbleRadius(dipToPx(8f).toInt())
    }
}
