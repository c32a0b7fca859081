/*
 * Binding for a forward-label row: inflate creates the conversation_forward_label_adapter layout
 * detached, and bind requires a forward_label TextView beneath a RelativeLayout root, which is
 * exposed both through getRoot and as itemLeft.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationForwardLabelAdapterBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView forwardLabel;

    public final RelativeLayout itemLeft;

    private ConversationForwardLabelAdapterBinding(RelativeLayout rootView, TextView forwardLabel,
            RelativeLayout itemLeft) {
        this.rootView = rootView;
        this.forwardLabel = forwardLabel;
        this.itemLeft = itemLeft;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ConversationForwardLabelAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationForwardLabelAdapterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the row root; parent must be non-null if
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.conversation_forward_label_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConversationForwardLabelAdapterBinding bind(View rootView) {
        int id = R.id.forward_label;
        TextView forwardLabel = ViewBindings.findChildViewById(rootView, id);
        // With a single required view, the missing case throws here directly, naming the ID's
        // resource in the message.
        if (forwardLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a RelativeLayout raises ClassCastException here, after the child
        // check has passed.
        RelativeLayout itemLeft = (RelativeLayout) rootView;

        return new ConversationForwardLabelAdapterBinding((RelativeLayout) rootView, forwardLabel, itemLeft);
    }
}
