package tv.velnelin.live.live.manager

import com.tencent.imsdk.v2.V2TIMConversationListener

/**
 * Unread-message listener of the room overlay. The total unread count of the IM conversations is
 * shown as the badge of the "more" button ([kind] 0 is the only kind).
 */
class UnreadConversationListener(
    val manager: LiveInteractionManager,
    val kind: Int
) : V2TIMConversationListener() {

    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        manager.updateMoreMenuBadge(totalUnreadCount.toInt())
    }
}
