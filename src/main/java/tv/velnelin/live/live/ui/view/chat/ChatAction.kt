package tv.velnelin.live.live.ui.view.chat

import tv.velnelin.live.live.bean.ChatDataBean

/**
 * These actions are reported to the listener set through setOnItemClickListener.
 */
sealed class ChatAction {

    data object OpenGift : ChatAction()

    data class OpenInput(val atUser: ChatDataBean.AtUser? = null) : ChatAction()

    data object OpenUserRtcApply : ChatAction()
}
