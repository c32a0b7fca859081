/*
 * Binds the chat_activity layout to its single required child, the RelativeLayout emptyView, next
 * to the LinearLayout root. bind throws with the resource name when that child is absent. A layout
 * edit that drops it therefore fails at bind time.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout emptyView;

    private ChatActivityBinding(LinearLayout rootView, RelativeLayout emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ChatActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by addView only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ChatActivityBinding bind(View rootView) {
        int id = R.id.empty_view;
        RelativeLayout emptyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Casting the root to LinearLayout means the layout's top element must stay a
            // LinearLayout.
            return new ChatActivityBinding((LinearLayout)rootView, emptyView);
        }
    }
}
