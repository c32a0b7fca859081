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
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IGetChatPrepareInfoService;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IGiftDialogFragmentService;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IUserManagementService;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plain chat page: the chat name, the app's chat-prepare card (the peer's live room, from
 * IGetChatPrepareInfoService), the messages oldest first, and a text field with send and gift
 * buttons. Reads the "chatInfo" argument (a ChatInfo); sending is off while
 * TUIConfig.forbidSendMessage or while IUserManagementService says the user may not send yet.
 */
public class TUIC2CChatFragment extends Fragment {
    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;
    private ArrayAdapter<String> adapter;
    private LinearLayout prepareHolder;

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
        prepareHolder = new LinearLayout(requireContext());
        prepareHolder.setOrientation(LinearLayout.VERTICAL);
        root.addView(prepareHolder);

        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(requireContext());
        EditText input = new EditText(requireContext());
        Button send = new Button(requireContext());
        send.setText(android.R.string.ok);
        // Only plain text is sent, and a failed send (onError) is dropped without telling the
        // user; TUIKit's input bar also sends images, voice, video and files.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || TUIConfig.forbidSendMessage || chatInfo == null) {
                return;
            }
            IUserManagementService users = TheRouter.get(IUserManagementService.class);
            if (users != null && !users.canSendMessage()) {
                users.showUserLevelLockPopup(requireActivity());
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
        Button gift = new Button(requireContext());
        gift.setText("Gift");
        gift.setOnClickListener(v -> {
            IGiftDialogFragmentService gifts = TheRouter.get(IGiftDialogFragmentService.class);
            Integer peer = peerId();
            if (gifts != null && peer != null) {
                gifts.showGiftDialogFragment(requireActivity(), peer, 0, "chat_im");
            }
        });
        inputRow.addView(gift);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPrepareInfo();
    }

    /** The peer's user id as a number, or null when the chat id is not one. */
    private Integer peerId() {
        if (chatInfo == null || chatInfo.getId() == null) {
            return null;
        }
        try {
            return Integer.valueOf(chatInfo.getId());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Asks the app for the peer's chat-prepare data; its reply is a map with the card view under
     * "view" (null once shown today) and the ChatPrepareInfo under "data".
     */
    private void loadPrepareInfo() {
        IGetChatPrepareInfoService service = TheRouter.get(IGetChatPrepareInfoService.class);
        if (service == null || peerId() == null) {
            return;
        }
        service.getChatPrepareInfo(requireActivity(), chatInfo.getId(), new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (!(data instanceof Map) || prepareHolder == null) {
                    return;
                }
                Map<?, ?> map = (Map<?, ?>) data;
                Object card = map.get("view");
                if (card instanceof View && ((View) card).getParent() == null) {
                    prepareHolder.removeAllViews();
                    prepareHolder.addView((View) card);
                }
            }
        });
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

    /**
     * Each call rebuilds the whole list from the 50 newest messages, one text row per message.
     * TUIKit's chat page draws each message in its own holder and loads older pages as the user
     * scrolls up.
     */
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
                    // Only text and custom data show here; for any other element the row has just
                    // the sender prefix, because this MessageInfo keeps no other display value.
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
