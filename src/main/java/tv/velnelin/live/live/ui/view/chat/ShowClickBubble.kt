/*
 * Chat action with the tapped item's list position and its chat data.
 */
package tv.velnelin.live.live.ui.view.chat

import tv.velnelin.live.live.bean.ChatDataBean

data class ShowClickBubble(val position: Int, val chatDataBean: ChatDataBean) : ChatAction()
