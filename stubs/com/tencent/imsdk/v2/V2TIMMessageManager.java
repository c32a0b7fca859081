// Stand-in for the IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2, not served by Maven; 5.1.62 lacks clearC2CHistoryMessage).
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * One-to-one messages of the logged-in user in the in-memory stand-in. sendMessage is a
 * shortened form of the SDK call (no group, priority or offline push).
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    protected V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(new V2TIMCustomElem(data, description, extension));
    }

    /**
     * Unlike the SDK's sendMessage, which returns the new message id and reports upload progress
     * through its send callback, this form returns nothing.
     */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        synchronized (StandInServer.INSTANCE) {
            if (StandInServer.INSTANCE.loginUser == null) {
                StandInServer.fail(callback, StandInServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (message == null || receiver == null || receiver.isEmpty() || message.msgID != null) {
                StandInServer.fail(callback, StandInServer.ERR_INVALID_PARAMETERS, "invalid message or receiver");
                return;
            }
            StandInServer.succeed(callback, StandInServer.INSTANCE.send(message, receiver));
        }
    }

    /**
     * Newest first, like the SDK.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            StandInServer.fail(callback, StandInServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // Reads only this process's memory, so messages from an earlier run are gone, where the
        // SDK also pulls history from the server.
        StandInServer.succeed(callback, StandInServer.INSTANCE.history(user, userID, count, lastMsg));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            StandInServer.fail(callback, StandInServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        StandInServer.INSTANCE.markRead(user, userID);
        StandInServer.succeed(callback);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            StandInServer.fail(callback, StandInServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        StandInServer.INSTANCE.markAllRead(user);
        StandInServer.succeed(callback);
    }

    /**
     * Clears the logged-in user's copy of the chat with userID; the conversation stays, empty.
     */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            StandInServer.fail(callback, StandInServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        StandInServer.INSTANCE.clearHistory(user, userID);
        StandInServer.succeed(callback);
    }
}
