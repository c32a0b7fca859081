// Stand-in for the IM SDK's V2TIMConversationListener (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Conversation events of the logged-in user, delivered on the main thread.
 */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }

    public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
    }
}
