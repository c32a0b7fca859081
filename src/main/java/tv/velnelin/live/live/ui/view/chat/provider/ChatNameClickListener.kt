/*
 * Turns a tap on a chat sender's name into an OnChatAction event for the bean given at
 * construction, choosing the event by mode.
 */
package tv.velnelin.live.live.ui.view.chat.provider

import callback.OnChatAction
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.ui.view.chat.ChatAction
import tv.velnelin.live.live.ui.view.chat.OpenUserInfoEvent

/**
 * Mode 0 opens the user's info; any other mode opens the input mentioning the user.
 */
class ChatNameClickListener(private val bean: ChatDataBean, private val listener: OnChatAction?, private val mode: Int) : OnChatAction {
    override fun invoke(chatData: Any?) {
        // The argument must be a ChatDataBean or the cast throws; the event itself is built only
        // from the constructor's bean.
        chatData as ChatDataBean
        when (mode) {
            0 -> {
                val uid = bean.uid
                // In both modes, items without a uid, and items whose type is anything other than
                // 0 or 3, produce no event.
                if (uid == null) {
                    return
                }
                if (bean.type == 0 || bean.type == 3) {
                    listener?.invoke(OpenUserInfoEvent(
                        uid.toInt()
                    ))
                }
            }

            else -> {
                if (bean.uid == null) {
                    return
                }
                if (bean.type == 0 || bean.type == 3) {
                    listener?.invoke(
                        ChatAction.OpenInput(
                            if (UserSession.currentUser?.uid == bean.uid) {
                                null
                            } else {
                                bean.name
                            }?.let { ChatDataBean.AtUser(bean.uid!!, it) }
                        )
                    )
                }
            }
        }
    }
}
