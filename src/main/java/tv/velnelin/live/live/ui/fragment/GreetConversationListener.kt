/*
 * Routes events from the chat kit's conversation list to the owning live conversation dialog. Only
 * starting a chat does anything: opening the greet or fans list is a no-op.
 */
package tv.velnelin.live.live.ui.fragment

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment

class GreetConversationListener(fragment: LiveConversationDialogFragment) :
        TUIConversationFragment.IConversationListener {

    //所属会话弹窗
    private val fragment: LiveConversationDialogFragment = fragment

    //点击打招呼列表
    override fun onOpenGreetList() = Unit

    //点击官方推广列表
    override fun onOpenOfficialList() {
        TODO("Not yet implemented")
    }

    //点击粉丝列表
    override fun onOpenFansList() = Unit

    //开始聊天
    override fun onStartChat(conversationInfo: ConversationInfo) {
        // The fixed tag "live_greet" lets gotoChat tell this list apart from the official one,
        // which passes "live_official".
        fragment.gotoChat(conversationInfo, "live_greet")
    }
}
