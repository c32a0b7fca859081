// Stand-in for the IM SDK's V2TIMConversationManager (com.tencent.imsdk.v2, not served by Maven; 5.1.62 lacks listeners, total unread and filters).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversations and unread counts of the logged-in user, read from the in-memory stand-in.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    protected V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !StandInServer.INSTANCE.listeners.contains(listener)) {
            StandInServer.INSTANCE.listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        StandInServer.INSTANCE.listeners.remove(listener);
    }

    /**
     * nextSeq is the index to start from (0 for the first page).
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            StandInServer.fail(callback, StandInServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = StandInServer.INSTANCE.conversations(user);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        StandInServer.succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<? super Long> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            StandInServer.fail(callback, StandInServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        StandInServer.succeed(callback, StandInServer.INSTANCE.totalUnread(user));
    }

    /**
     * Later changes of the count reach listeners through onUnreadMessageCountChangedByFilter.
     */
    public void subscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        if (filter != null && !StandInServer.INSTANCE.filters.contains(filter)) {
            StandInServer.INSTANCE.filters.add(filter);
        }
    }
}
