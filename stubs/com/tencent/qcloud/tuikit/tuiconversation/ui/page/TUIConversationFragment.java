// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment (TUIConversation is not served by Maven).
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.CustomConversationConfigItem;
import com.tencent.qcloud.tuikit.tuiconversation.setting.CustomConversationSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation list of the logged-in user, read from the IM stand-in, newest first. The list
 * type picks the rows: "official"/"live_official" are peers in TUIConfig.showOfficialIDList or
 * CustomConversationSetting; "greet"/"live_greet" are the other peers the user never wrote to;
 * any other type ("message", "live_message") shows the rest, under header rows that the listener
 * opens: the fans (listed only with a listener), greeting and official lists. Tapping a conversation
 * goes to the listener's onStartChat, or opens the chat page. Each change of the total unread count is broadcast
 * locally as "conversation_unread_count_action" with the long extra "unread_count_extra".
 */
public class TUIConversationFragment extends Fragment {
    public interface IConversationListener {
        void onOpenFansList();

        void onOpenGreetList();

        void onOpenOfficialList();

        void onStartChat(ConversationInfo conversationInfo);
    }

    private static final String ARG_TYPE = "conversation_list_type";
    private static final String ROW_FANS = "Fans";
    private static final String ROW_GREET = "Greetings";
    private static final String ROW_OFFICIAL = "Official";

    private IConversationListener conversationListener;
    private ArrayAdapter<String> adapter;
    private final List<Object> rows = new ArrayList<>();
    private int generation;

    private final V2TIMConversationListener imListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            refresh();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            refresh();
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            broadcastUnread(totalUnreadCount);
        }
    };

    public static TUIConversationFragment newInstance(String type) {
        TUIConversationFragment fragment = new TUIConversationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setConversationListener(IConversationListener listener) {
        this.conversationListener = listener;
    }

    /**
     * Marks every conversation of the user read.
     */
    public void clearAllUnreadMessage() {
        V2TIMManager.getMessageManager().markAllMessageAsRead(null);
    }

    private String type() {
        Bundle args = getArguments();
        String type = args == null ? null : args.getString(ARG_TYPE);
        return type == null ? "message" : type;
    }

    private boolean isOfficialList() {
        return type().endsWith("official");
    }

    private boolean isGreetList() {
        return type().endsWith("greet");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onRowClick(rows.get(position)));
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        V2TIMManager.getConversationManager().addConversationListener(imListener);
        refresh();
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long total) {
                broadcastUnread(total);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        V2TIMManager.getConversationManager().removeConversationListener(imListener);
    }

    private void broadcastUnread(long total) {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent("conversation_unread_count_action");
        intent.putExtra("unread_count_extra", total);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    private void onRowClick(Object row) {
        IConversationListener listener = conversationListener;
        if (row instanceof ConversationInfo) {
            ConversationInfo info = (ConversationInfo) row;
            if (listener != null) {
                listener.onStartChat(info);
            } else {
                ContactUtils.startChatActivity(info.getId(), V2TIMConversation.V2TIM_C2C, info.getTitle(), "");
            }
        } else if (ROW_FANS.equals(row)) {
            if (listener != null) {
                listener.onOpenFansList();
            }
        } else if (ROW_GREET.equals(row)) {
            if (listener != null) {
                listener.onOpenGreetList();
            }
        } else if (ROW_OFFICIAL.equals(row)) {
            if (listener != null) {
                listener.onOpenOfficialList();
            }
        }
    }

    /** Official account name from the splash config, or null. */
    private static String officialName(String userId) {
        List<CustomConversationConfigItem> items = CustomConversationSetting.customConversationConfigList;
        if (items != null) {
            for (CustomConversationConfigItem item : items) {
                if (item != null && userId.equals(item.userId)) {
                    return item.name;
                }
            }
        }
        return null;
    }

    private static boolean isOfficial(String userId) {
        List<String> ids = TUIConfig.showOfficialIDList;
        return (ids != null && ids.contains(userId)) || officialName(userId) != null;
    }

    private void refresh() {
        final int current = ++generation;
        // The whole list comes from one request, starting at offset 0 with no count limit.
        // TUIKit's conversation list loads it in smaller pages as the user scrolls.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> candidates = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (isOfficial(conversation.getUserID()) == isOfficialList()) {
                        candidates.add(conversation);
                    }
                }
                if (isOfficialList() || candidates.isEmpty()) {
                    show(current, candidates);
                } else {
                    splitByReply(current, candidates);
                }
            }

            @Override
            public void onError(int code, String desc) {
                show(current, new ArrayList<>());
            }
        });
    }

    /** Keeps the conversations the user wrote in (message list) or never wrote in (greet list). */
    private void splitByReply(int current, List<V2TIMConversation> candidates) {
        boolean[] replied = new boolean[candidates.size()];
        int[] pending = {candidates.size()};
        for (int i = 0; i < candidates.size(); i++) {
            final int index = i;
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(candidates.get(i).getUserID(), Integer.MAX_VALUE, null,
                    new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> messages) {
                            for (V2TIMMessage message : messages) {
                                if (message.isSelf()) {
                                    replied[index] = true;
                                    break;
                                }
                            }
                            done();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            done();
                        }

                        private void done() {
                            if (--pending[0] > 0) {
                                return;
                            }
                            List<V2TIMConversation> kept = new ArrayList<>();
                            for (int j = 0; j < candidates.size(); j++) {
                                if (replied[j] != isGreetList()) {
                                    kept.add(candidates.get(j));
                                }
                            }
                            show(current, kept);
                        }
                    });
        }
    }

    private void show(int current, List<V2TIMConversation> conversations) {
        if (current != generation || adapter == null || getView() == null) {
            return;
        }
        rows.clear();
        List<String> texts = new ArrayList<>();
        if (!isOfficialList() && !isGreetList()) {
            if (conversationListener != null) {
                rows.add(ROW_FANS);
            }
            rows.add(ROW_GREET);
            rows.add(ROW_OFFICIAL);
        }
        for (Object row : rows) {
            texts.add((String) row);
        }
        for (V2TIMConversation conversation : conversations) {
            String name = officialName(conversation.getUserID());
            // A row shows only the title, the unread count and the last message's text or custom
            // data; TUIKit's rows also show an avatar and a time.
            ConversationInfo info = new ConversationInfo(conversation, name != null ? name : conversation.getShowName());
            rows.add(info);
            StringBuilder text = new StringBuilder(info.getTitle());
            if (info.getUnRead() > 0) {
                text.append(" (").append(info.getUnRead()).append(')');
            }
            if (info.getLastMessage() != null) {
                Object extra = new MessageInfo(info.getLastMessage()).getExtra();
                text.append('\n').append(extra == null ? "" : extra);
            }
            texts.add(text.toString());
        }
        adapter.clear();
        adapter.addAll(texts);
    }
}
