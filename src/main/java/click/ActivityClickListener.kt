package click

import android.view.View
import callback.OnChatAction
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.ui.view.chat.ShowClickBubble

/**
 * Row click of a chat message; [mode] picks the action sent to [listener]. Mode 2 asks for the
 * bubble with the full message of [data] at [position].
 */
class ActivityClickListener(
    private val data: ChatDataBean,
    private val listener: OnChatAction?,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            2 -> listener?.invoke(ShowClickBubble(position, data))
        }
    }
}
