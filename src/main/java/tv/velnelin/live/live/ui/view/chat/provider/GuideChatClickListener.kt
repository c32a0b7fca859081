package tv.velnelin.live.live.ui.view.chat.provider

import android.view.View
import callback.OnChatAction
import tv.velnelin.live.live.ui.view.chat.ChatAction

/**
 * Row click of the chat guide message; [kind] picks the action sent to [listener]. Kind 1 opens
 * the chat input with no one mentioned.
 */
class GuideChatClickListener(private val listener: OnChatAction?, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> listener?.invoke(ChatAction.OpenInput())
        }
    }
}
