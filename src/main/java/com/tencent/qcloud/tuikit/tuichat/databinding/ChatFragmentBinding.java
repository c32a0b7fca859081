/*
 * Binds the chat_fragment layout to its ChatView child and LinearLayout root. Both inflate
 * overloads end in bind, which looks up the ChatView by chat_layout. bind throws a
 * NullPointerException naming that id when the view is missing.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public final class ChatFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ChatView chatLayout;

    private ChatFragmentBinding(LinearLayout rootView, ChatView chatLayout) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatFragmentBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment: the root is returned detached for the caller to place.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ChatFragmentBinding bind(View rootView) {
        int id = R.id.chat_layout;
        // The cast requires the view found under chat_layout to be a ChatView or a subclass;
        // otherwise it throws ClassCastException.
        ChatView chatLayout = (ChatView) ViewBindings.findChildViewById(rootView, id);
        if (chatLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ChatFragmentBinding((LinearLayout)rootView, chatLayout);
        }
    }
}
