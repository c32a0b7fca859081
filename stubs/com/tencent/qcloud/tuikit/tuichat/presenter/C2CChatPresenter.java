// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.List;

/**
 * Loads and sends the messages of one one-to-one chat through the IM message manager.
 */
public class C2CChatPresenter {
    private static final int PAGE_SIZE = 50;

    private ChatInfo chatInfo;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * The newest messages, newest first; also marks the chat read.
     */
    public void loadMessages(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String peer = chatInfo == null ? null : chatInfo.getId();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, PAGE_SIZE, null, callback);
        V2TIMManager.getMessageManager().markC2CMessageAsRead(peer, null);
    }

    public void sendText(String text, V2TIMValueCallback<V2TIMMessage> callback) {
        String peer = chatInfo == null ? null : chatInfo.getId();
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(message, peer, callback);
    }
}
