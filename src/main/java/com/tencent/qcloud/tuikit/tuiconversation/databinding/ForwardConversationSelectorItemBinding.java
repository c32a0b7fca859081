/*
 * Binds the forward_conversation_selector_item layout: a LinearLayout root holding one
 * ConversationIconView. inflate creates the tree and passes its root to bind. bind finds the icon
 * view by ID and returns a binding. If the icon view is absent, bind throws a NullPointerException
 * naming the missing ID.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;

public final class ForwardConversationSelectorItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under conversation_user_icon_view; it is the only child this binding exposes.
     */
    @NonNull
    public final ConversationIconView conversationUserIconView;

    private ForwardConversationSelectorItemBinding(@NonNull LinearLayout rootView, @NonNull
            ConversationIconView conversationUserIconView) {
        this.rootView = rootView;
        this.conversationUserIconView = conversationUserIconView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForwardConversationSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardConversationSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its LayoutParams apply; the root is added by hand, so bind gets
        // the inflated root. A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.forward_conversation_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForwardConversationSelectorItemBinding bind(@NonNull View rootView) {
        int id;
        // There is one lookup, so a break always leaves id as R.id.conversation_user_icon_view for
        // the message below.
        missingId:
        {
            id = R.id.conversation_user_icon_view;
            ConversationIconView conversationUserIconView = ViewBindings.findChildViewById(rootView, id);
            if (conversationUserIconView == null) {
                break missingId;
            }

            // Reached only when the icon view was found. The root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new ForwardConversationSelectorItemBinding((LinearLayout) rootView,
                    conversationUserIconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
