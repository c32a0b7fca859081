// Stand-in for the IM server behind com.tencent.imsdk.v2 (the real SDK is not served by Maven and talks to Tencent's servers).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-memory IM server for one process. Each user has their own side of every one-to-one chat
 * (messages and unread count), so a message sent by one login is unread for the receiver when
 * the receiver logs in later. Callbacks and listener events go to the main thread.
 */
final class StandInServer {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    static final StandInServer INSTANCE = new StandInServer();

    private static Handler mainHandler;

    /** One user's side of a one-to-one chat. */
    private static final class Chat {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
    }

    /** owner -> peer -> chat. */
    private final Map<String, Map<String, Chat>> chats = new HashMap<>();
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListFilter> filters = new CopyOnWriteArrayList<>();
    private long msgSeq;
    private long notifiedTotal = -1;

    boolean initialized;
    String loginUser;

    private StandInServer() {
    }

    static void post(Runnable runnable) {
        Handler handler;
        synchronized (StandInServer.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void succeed(V2TIMValueCallback<? super T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    /**
     * Login here only switches the current user over data already in this process's memory, while
     * the SDK would sync the user's conversations from the server.
     */
    synchronized void login(String userID) {
        loginUser = userID;
        notifiedTotal = -1;
        notifyChanged(Collections.emptyList(), false);
    }

    synchronized void logout() {
        loginUser = null;
    }

    private Map<String, Chat> chatsOf(String owner) {
        Map<String, Chat> map = chats.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            chats.put(owner, map);
        }
        return map;
    }

    private Chat chat(String owner, String peer) {
        Map<String, Chat> map = chatsOf(owner);
        Chat chat = map.get(peer);
        if (chat == null) {
            chat = new Chat();
            map.put(peer, chat);
        }
        return chat;
    }

    private static V2TIMConversation snapshot(String peer, Chat chat) {
        V2TIMMessage last = chat.messages.isEmpty() ? null : chat.messages.get(chat.messages.size() - 1);
        return new V2TIMConversation(peer, chat.unread, last);
    }

    /** Sends from the logged-in user; the caller has checked the login. */
    synchronized V2TIMMessage send(V2TIMMessage message, String receiver) {
        String sender = loginUser;
        message.sender = sender;
        message.receiver = receiver;
        // Ids here come from a per-process counter starting at 1, and order() parses them to sort
        // conversations; the SDK's message ids are opaque strings, so that ordering holds only for
        // messages sent through this class.
        message.msgID = String.valueOf(++msgSeq);
        boolean isNew = !chatsOf(sender).containsKey(receiver);
        chat(sender, receiver).messages.add(message);
        if (!receiver.equals(sender)) {
            Chat other = chat(receiver, sender);
            other.messages.add(message);
            other.unread++;
        }
        notifyChanged(Collections.singletonList(receiver), isNew);
        return message;
    }

    /** The owner's conversations, the one with the newest message first. */
    synchronized List<V2TIMConversation> conversations(String owner) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, Chat> entry : chatsOf(owner).entrySet()) {
            list.add(snapshot(entry.getKey(), entry.getValue()));
        }
        Collections.sort(list, (a, b) -> Long.compare(order(b), order(a)));
        return list;
    }

    private static long order(V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? 0 : Long.parseLong(last.msgID);
    }

    /** Up to count messages older than lastMsg (or the newest when null), newest first. */
    synchronized List<V2TIMMessage> history(String owner, String peer, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> result = new ArrayList<>();
        Chat chat = chatsOf(owner).get(peer);
        if (chat == null) {
            return result;
        }
        int end = chat.messages.size();
        if (lastMsg != null) {
            int index = chat.messages.indexOf(lastMsg);
            if (index >= 0) {
                end = index;
            }
        }
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(chat.messages.get(i));
        }
        return result;
    }

    synchronized long totalUnread(String owner) {
        long total = 0;
        for (Chat chat : chatsOf(owner).values()) {
            total += chat.unread;
        }
        return total;
    }

    synchronized void markRead(String owner, String peer) {
        Chat chat = chatsOf(owner).get(peer);
        if (chat != null && chat.unread != 0) {
            chat.unread = 0;
            notifyChanged(Collections.singletonList(peer), false);
        }
    }

    synchronized void markAllRead(String owner) {
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, Chat> entry : chatsOf(owner).entrySet()) {
            if (entry.getValue().unread != 0) {
                entry.getValue().unread = 0;
                changed.add(entry.getKey());
            }
        }
        notifyChanged(changed, false);
    }

    /** Clears the owner's side only; the peer keeps their copy. */
    synchronized void clearHistory(String owner, String peer) {
        Chat chat = chatsOf(owner).get(peer);
        if (chat != null) {
            chat.messages.clear();
            chat.unread = 0;
            notifyChanged(Collections.singletonList(peer), false);
        }
    }

    /**
     * Tells listeners about changed conversations of the logged-in user and, when it moved, the
     * total unread count. Filters get the same total: conversation groups are not modelled.
     */
    private void notifyChanged(Collection<String> peers, boolean isNew) {
        String owner = loginUser;
        if (owner == null) {
            return;
        }
        List<V2TIMConversation> changed = new ArrayList<>();
        for (String peer : peers) {
            changed.add(snapshot(peer, chat(owner, peer)));
        }
        long total = totalUnread(owner);
        boolean totalChanged = total != notifiedTotal;
        notifiedTotal = total;
        if (changed.isEmpty() && !totalChanged) {
            return;
        }
        List<V2TIMConversationListFilter> filterList = new ArrayList<>(filters);
        for (V2TIMConversationListener listener : listeners) {
            post(() -> {
                if (!listeners.contains(listener)) {
                    return;
                }
                if (!changed.isEmpty()) {
                    if (isNew) {
                        listener.onNewConversation(changed);
                    } else {
                        listener.onConversationChanged(changed);
                    }
                }
                if (totalChanged) {
                    listener.onTotalUnreadMessageCountChanged(total);
                    for (V2TIMConversationListFilter filter : filterList) {
                        listener.onUnreadMessageCountChangedByFilter(filter, total);
                    }
                }
            });
        }
    }
}
