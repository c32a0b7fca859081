/*
 * Binds the conversation_greet_list_empty_view layout, a ConstraintLayout root holding an
 * ImageView and a TextView. inflate creates the tree and passes its root to bind. bind looks up
 * both children by ID in a fixed order. If either one is absent, it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationGreetListEmptyViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final TextView tvContent;

    private ConversationGreetListEmptyViewBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView ivNoData,
                                                  @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationGreetListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationGreetListEmptyViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its LayoutParams apply; the root is added by hand, so bind gets
        // the inflated root. A true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.conversation_greet_list_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationGreetListEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried, and
        // the code after the block reports that ID. Example: if iv_no_data is found but tv_content
        // is not, id is R.id.tv_content at the break.
        missingId:
        {
            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new ConversationGreetListEmptyViewBinding((ConstraintLayout) rootView, ivNoData,
                    tvContent);
        }
        // getResourceName turns the int ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
