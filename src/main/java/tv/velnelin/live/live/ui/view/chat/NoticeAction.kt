/*
 * Chat action carrying a notice; toString labels it Notice.
 */
package tv.velnelin.live.live.ui.view.chat

import tv.velnelin.live.live.bean.NoticeInfo

data class NoticeAction(val noticeInfo: NoticeInfo) : ChatAction() {
    override fun toString() = "Notice(noticeInfo=$noticeInfo)"
}
