/*
 * Routes events from the chat kit's conversation list to the owning live conversation dialog. The
 * three list-opening callbacks do nothing, and starting a chat opens it through the dialog.
 */
package tv.velnelin.live.live.ui.fragment

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment

class OfficialConversationListener(fragment: LiveConversationDialogFragment) :
        TUIConversationFragment.IConversationListener {
        
    //所属会话弹窗
    private val fragment: LiveConversationDialogFragment = fragment
    
    //点击打招呼列表
    override fun onOpenGreetList() = Unit

    //点击官方推广列表
    override fun onOpenOfficialList() = Unit

    //点击粉丝列表
    override fun onOpenFansList() = Unit

    //开始聊天
    override fun onStartChat(conversationInfo: ConversationInfo) {
        // The fixed tag "live_official" lets gotoChat tell this list apart from the greeting one,
        // which passes "live_greet".
        fragment.gotoChat(conversationInfo, "live_official")
    }
}
