/*
 * Binds the views of a custom conversation row from the conversation_custom_adapter layout:
 * inflate creates the detached view and bind looks up five required children by ID, throwing a
 * NullPointerException naming the first missing one. The root LinearLayout serves as both getRoot
 * and itemLeft.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationCustomAdapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A plain ImageView here, unlike the ConversationIconView held by ConversationAdapterBinding.
     */
    public final ImageView conversationIcon;

    public final TextView conversationLastMsg;

    public final TextView conversationTime;

    public final TextView conversationTitle;

    public final UnreadCountTextView conversationUnread;

    public final LinearLayout itemLeft;

    private ConversationCustomAdapterBinding(LinearLayout rootView, ImageView conversationIcon,
            TextView conversationLastMsg, TextView conversationTime,
            TextView conversationTitle, UnreadCountTextView conversationUnread,
            LinearLayout itemLeft) {
        this.rootView = rootView;
        this.conversationIcon = conversationIcon;
        this.conversationLastMsg = conversationLastMsg;
        this.conversationTime = conversationTime;
        this.conversationTitle = conversationTitle;
        this.conversationUnread = conversationUnread;
        this.itemLeft = itemLeft;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConversationCustomAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationCustomAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters; attaching happens afterwards through addView, so
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.conversation_custom_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also throws ClassCastException if rootView is not a LinearLayout, since the root is cast for
     * both getRoot and itemLeft.
     */
    public static ConversationCustomAdapterBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves the failing ID in place; a missing
        // conversation_title stops the scan before conversation_unread is ever checked.
        missingId: {
            id = R.id.conversation_icon;
            ImageView conversationIcon = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon == null) {
                break missingId;
            }

            id = R.id.conversation_last_msg;
            TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
            if (conversationLastMsg == null) {
                break missingId;
            }

            id = R.id.conversation_time;
            TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
            if (conversationTime == null) {
                break missingId;
            }

            id = R.id.conversation_title;
            TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
            if (conversationTitle == null) {
                break missingId;
            }

            id = R.id.conversation_unread;
            UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
            if (conversationUnread == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root itself is cast
            // instead.
            LinearLayout itemLeft = (LinearLayout) rootView;

            return new ConversationCustomAdapterBinding((LinearLayout) rootView, conversationIcon, conversationLastMsg,
                    conversationTime, conversationTitle, conversationUnread, itemLeft);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
