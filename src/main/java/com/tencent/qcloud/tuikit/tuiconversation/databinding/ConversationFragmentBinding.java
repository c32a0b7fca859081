/*
 * Wraps the conversation_fragment layout, whose root view is itself a ConversationLayout, so
 * binding needs no child lookups. inflate builds the view tree and hands its root to bind. bind
 * checks for null, casts the root and stores that same object in both rootView and
 * conversationLayout.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public final class ConversationFragmentBinding implements ViewBinding {

    @NonNull
    private final ConversationLayout rootView;

    @NonNull
    public final ConversationLayout conversationLayout;

    private ConversationFragmentBinding(@NonNull ConversationLayout rootView,
            @NonNull ConversationLayout conversationLayout) {
        this.rootView = rootView;
        this.conversationLayout = conversationLayout;
    }

    @Override
    @NonNull
    public ConversationLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent's LayoutParams apply while the returned View
        // is still the inflated root, not the parent. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationFragmentBinding bind(@NonNull View rootView) {
        // A null cast would succeed silently and store a null root, so null is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout's root is a ConversationLayout.
        ConversationLayout conversationLayout = (ConversationLayout) rootView;

        return new ConversationFragmentBinding((ConversationLayout) rootView,
                conversationLayout);
    }
}
