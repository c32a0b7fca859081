// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo (TUIConversation is not served by Maven).
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * One row of the conversation list: a one-to-one conversation with user [id].
 */
public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final String title;
    private final int unRead;
    private final V2TIMMessage lastMessage;

    /**
     * Every field is read once here and then stays fixed; TUIKit's ConversationInfo is a bean
     * filled through setters.
     */
    public ConversationInfo(V2TIMConversation conversation, String title) {
        this.conversationId = conversation.getConversationID();
        this.id = conversation.getUserID();
        this.title = title;
        this.unRead = conversation.getUnreadCount();
        this.lastMessage = conversation.getLastMessage();
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnRead() {
        return unRead;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
