/*
 * Binding for a forward-target selection row: inflate creates the
 * conversation_forward_select_adapter layout detached, and bind finds the forward_arrow ImageView
 * and forward_title TextView under a RelativeLayout root, failing with a NullPointerException that
 * names the first missing ID.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationForwardSelectAdapterBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView forwardArrow;

    /**
     * Same object as the root view; bind casts the root into this field.
     */
    public final RelativeLayout forwardSelectLayout;

    public final TextView forwardTitle;

    private ConversationForwardSelectAdapterBinding(RelativeLayout rootView,
            ImageView forwardArrow, RelativeLayout forwardSelectLayout,
            TextView forwardTitle) {
        this.rootView = rootView;
        this.forwardArrow = forwardArrow;
        this.forwardSelectLayout = forwardSelectLayout;
        this.forwardTitle = forwardTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ConversationForwardSelectAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationForwardSelectAdapterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so bind gets the row root; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.conversation_forward_select_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConversationForwardSelectAdapterBinding bind(View rootView) {
        int id;
        // forward_arrow is checked before the root cast and forward_title after it, so a root that
        // is not a RelativeLayout and has no arrow reports the missing arrow rather than a
        // ClassCastException.
        missingId: {
            id = R.id.forward_arrow;
            ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
            if (forwardArrow == null) {
                break missingId;
            }

            // Cast rather than looked up, because findChildViewById searches only below the root.
            RelativeLayout forwardSelectLayout = (RelativeLayout) rootView;

            id = R.id.forward_title;
            TextView forwardTitle = ViewBindings.findChildViewById(rootView, id);
            if (forwardTitle == null) {
                break missingId;
            }

            return new ConversationForwardSelectAdapterBinding((RelativeLayout) rootView, forwardArrow,
                    forwardSelectLayout, forwardTitle);
        }
        // id still holds whichever lookup failed, such as R.id.forward_title when only the title
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
