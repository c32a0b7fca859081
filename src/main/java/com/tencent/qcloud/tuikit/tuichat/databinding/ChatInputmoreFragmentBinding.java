/*
 * Binds the chat_inputmore_fragment layout to its InputMoreLayout child, found under
 * input_extra_area, and the LinearLayout root. bind throws a NullPointerException naming that id
 * if the child is absent, so only a complete binding is returned.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore.InputMoreLayout;

public final class ChatInputmoreFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final InputMoreLayout inputExtraArea;

    private ChatInputmoreFragmentBinding(LinearLayout rootView, InputMoreLayout inputExtraArea) {
        this.rootView = rootView;
        this.inputExtraArea = inputExtraArea;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatInputmoreFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ChatInputmoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the addView below attaches it once, and only when asked; that
        // path needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_inputmore_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ChatInputmoreFragmentBinding bind(View rootView) {
        int id = R.id.input_extra_area;
        // The found view must be an InputMoreLayout or a subclass; otherwise the cast throws
        // ClassCastException.
        InputMoreLayout inputExtraArea = (InputMoreLayout) ViewBindings.findChildViewById(rootView, id);
        if (inputExtraArea == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ChatInputmoreFragmentBinding((LinearLayout)rootView, inputExtraArea);
        }
    }
}
