/*
 * Holds typed references to the views of one conversation list row: inflate builds the
 * conversation_adapter layout and passes it to bind, which finds each required child by ID and
 * fails with a NullPointerException naming the first one missing. The row's root LinearLayout is
 * exposed both through getRoot and as itemLeft, and every field is fixed once bind succeeds.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;

public final class ConversationAdapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView conversationAtMsg;

    public final ConversationIconView conversationIcon;

    public final TextView conversationLastMsg;

    public final TextView conversationTime;

    public final TextView conversationTitle;

    public final UnreadCountTextView conversationUnread;

    /**
     * Same object as rootView: bind casts the root itself into this field rather than looking it
     * up.
     */
    public final LinearLayout itemLeft;

    public final ImageView ivArrow;

    public final ImageView notDisturb;

    public final CheckBox selectCheckbox;

    public final ImageView tvOfficial;

    public final TextView tvRedPoint;

    public final View viewLine;

    private ConversationAdapterBinding(LinearLayout rootView, TextView conversationAtMsg,
            ConversationIconView conversationIcon, TextView conversationLastMsg,
            TextView conversationTime, TextView conversationTitle,
            UnreadCountTextView conversationUnread, LinearLayout itemLeft, ImageView ivArrow,
            ImageView notDisturb, CheckBox selectCheckbox, ImageView tvOfficial,
            TextView tvRedPoint, View viewLine) {
        this.rootView = rootView;
        this.conversationAtMsg = conversationAtMsg;
        this.conversationIcon = conversationIcon;
        this.conversationLastMsg = conversationLastMsg;
        this.conversationTime = conversationTime;
        this.conversationTitle = conversationTitle;
        this.conversationUnread = conversationUnread;
        this.itemLeft = itemLeft;
        this.ivArrow = ivArrow;
        this.notDisturb = notDisturb;
        this.selectCheckbox = selectCheckbox;
        this.tvOfficial = tvOfficial;
        this.tvRedPoint = tvRedPoint;
        this.viewLine = viewLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's root parameters are not resolved against any
     * container and the view is left detached.
     */
    public static ConversationAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false so that inflate returns the new row view
        // itself for bind; the parent, when given, only supplies layout parameters, and it must be
        // non-null if attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.conversation_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if any required view is missing and ClassCastException if the
     * root is not a LinearLayout; lookups run in a fixed order and the first failure wins.
     */
    public static ConversationAdapterBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so on break it still holds the ID that failed; a row
        // without conversation_time exits here with id set to R.id.conversation_time.
        missingId: {
            id = R.id.conversation_at_msg;
            TextView conversationAtMsg = ViewBindings.findChildViewById(rootView, id);
            if (conversationAtMsg == null) {
                break missingId;
            }

            id = R.id.conversation_icon;
            ConversationIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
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

            // findChildViewById looks only below the root, never at the root itself, so the root
            // is cast directly instead of being found by ID.
            LinearLayout itemLeft = (LinearLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.not_disturb;
            ImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
            if (notDisturb == null) {
                break missingId;
            }

            id = R.id.select_checkbox;
            CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (selectCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_official;
            ImageView tvOfficial = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficial == null) {
                break missingId;
            }

            id = R.id.tv_red_point;
            TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPoint == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // itemLeft is passed twice, filling both the private root and the public itemLeft
            // field.
            return new ConversationAdapterBinding(itemLeft, conversationAtMsg, conversationIcon, conversationLastMsg,
                    conversationTime, conversationTitle, conversationUnread, itemLeft, ivArrow, notDisturb,
                    selectCheckbox, tvOfficial, tvRedPoint, viewLine);
        }
        // getResourceName gives the full package:type/entry name of the failing ID, which becomes
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
