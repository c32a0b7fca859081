// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat.bean

import java.io.Serializable

/**
 * Who the chat page talks to, passed to TUIC2CChatFragment as the "chatInfo" argument. [type] 1 is
 * a one-to-one chat; [id] is the peer's user id.
 */
class ChatInfo : Serializable {
    var type: Int = 1
    var id: String? = null
    var chatName: String? = null
    var conversationListType: String? = null
    var isTopChat: Boolean? = null
    var isOwner: Boolean? = null
    var anchorId: Int = 0
}
