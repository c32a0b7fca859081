// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter (TUIConversation is not served by Maven); only its callback type is used.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

public class ConversationPresenter {
    public interface CustomServiceUnreadCountCallback {
        void onUnreadCountReceived(int count);
    }
}
