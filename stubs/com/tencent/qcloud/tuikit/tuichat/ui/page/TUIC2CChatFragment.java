// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plain chat page: the chat name, the messages oldest first, and a text field with a send button.
 * Reads the "chatInfo" argument (a ChatInfo); sending is off while TUIConfig.forbidSendMessage.
 */
public class TUIC2CChatFragment extends Fragment {
    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;
    private ArrayAdapter<String> adapter;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            onConversations(conversationList);
        }

        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            onConversations(conversationList);
        }
    };

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        chatInfo = args == null ? null : (ChatInfo) args.getSerializable("chatInfo");
        if (presenter == null) {
            presenter = new C2CChatPresenter();
        }
        presenter.setChatInfo(chatInfo);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(chatInfo == null ? "" : chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        root.addView(title);

        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(requireContext());
        EditText input = new EditText(requireContext());
        Button send = new Button(requireContext());
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || TUIConfig.forbidSendMessage || chatInfo == null) {
                return;
            }
            presenter.sendText(text, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage message) {
                    input.setText("");
                    reload();
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        });
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(send);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        reload();
    }

    @Override
    public void onStop() {
        super.onStop();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    private void onConversations(List<V2TIMConversation> conversationList) {
        for (V2TIMConversation conversation : conversationList) {
            if (chatInfo != null && conversation.getUserID().equals(chatInfo.getId())) {
                if (conversation.getUnreadCount() > 0) {
                    reload();
                }
                return;
            }
        }
    }

    private void reload() {
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        presenter.loadMessages(new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                if (adapter == null || getView() == null) {
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (V2TIMMessage message : newestFirst) {
                    Object extra = new MessageInfo(message).getExtra();
                    rows.add((message.isSelf() ? "> " : message.getSender() + ": ") + (extra == null ? "" : extra));
                }
                Collections.reverse(rows);
                adapter.clear();
                adapter.addAll(rows);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
