// Stand-in for the IM SDK's V2TIMConversationListFilter (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

/**
 * Filter for unread-count subscriptions. The stand-in does not model conversation groups, so a
 * filter counts every conversation of the logged-in user whatever its group.
 */
public class V2TIMConversationListFilter {
    private String conversationGroup;

    public String getConversationGroup() {
        return conversationGroup;
    }

    public void setConversationGroup(String conversationGroup) {
        this.conversationGroup = conversationGroup;
    }
}
