// Stand-in for the IM SDK's V2TIMConversation (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

/**
 * Snapshot of one one-to-one conversation of the logged-in user, taken when it was handed out.
 * The stand-in has no user profiles, so the show name is the peer's user id.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
