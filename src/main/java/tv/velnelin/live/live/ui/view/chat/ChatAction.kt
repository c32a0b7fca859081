package tv.velnelin.live.live.ui.view.chat

import tv.velnelin.live.live.bean.ChatDataBean

/**
 * These actions are reported to the listener set through setOnItemClickListener.
 */
abstract class ChatAction {

    data object OpenGift : ChatAction()

    data class OpenInput(val atUser: ChatDataBean.AtUser? = null) : ChatAction()

    data object OpenUserRtcApply : ChatAction()

    /** The open hint of an audience call-request message was tapped. */
    data object ClickRtcOpen : ChatAction()
}
