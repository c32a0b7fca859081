package tv.velnelin.live.live.ui.view.chat.provider

import android.view.View
import callback.OnChatAction
import tv.velnelin.live.live.ui.view.chat.ChatAction

/**
 * Row click of a chat guide message; [kind] picks the action sent to [listener]. Kind 0 (the gift
 * guide) opens the gift panel.
 */
class ProviderClickListener(private val listener: OnChatAction?, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> listener?.invoke(ChatAction.OpenGift)
        }
    }
}
