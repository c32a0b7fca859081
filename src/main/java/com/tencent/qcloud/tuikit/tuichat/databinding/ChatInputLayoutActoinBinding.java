/*
 * Binds the chat_input_layout_actoin layout: a LinearLayout root with one ImageView and one
 * TextView, both required. inflate parses the layout, optionally adds it to parent, and hands it
 * to bind. bind checks imageView first, then textView.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatInputLayoutActoinBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    private ChatInputLayoutActoinBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatInputLayoutActoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ChatInputLayoutActoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Setting attachToParent to true needs a non-null parent, since addView below is called on
        // it directly.
        View root = inflater.inflate(R.layout.chat_input_layout_actoin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ChatInputLayoutActoinBinding bind(View rootView) {
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ChatInputLayoutActoinBinding((LinearLayout)rootView, imageView, textView);
            }
        }

        // Reached only if a lookup returned null. id then holds the failing one, so a missing
        // textView is reported as textView even though imageView was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
