/*
 * Binds five required views of the live_fragment_conversation_dialog layout to public final
 * fields, with the ConstraintLayout root kept behind getRoot. inflate creates the tree detached,
 * attaches it to the parent itself when asked, then delegates to bind. bind fetches each view by
 * id and either returns a complete instance or throws, so holders of a binding can read every
 * field without null checks.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_conversation_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentConversationDialogBinding implements ViewBinding {

    /**
     * Returned unchanged by getRoot; every bound field refers to a view somewhere beneath it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view class placed under conversation_dialog_dark_bg passes
     * the cast in bind; the same holds for the white background field below.
     */
    public final android.view.View conversationDialogDarkBg;

    public final android.view.View conversationDialogWhiteBg;

    public final android.widget.FrameLayout container;

    public final android.widget.ImageView ivBack;

    public final android.widget.TextView label;

    private LiveFragmentConversationDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View conversationDialogDarkBg, android.view.View conversationDialogWhiteBg, android.widget.FrameLayout container, android.widget.ImageView ivBack, android.widget.TextView label) {
        this.rootView = rootView;
        this.conversationDialogDarkBg = conversationDialogDarkBg;
        this.conversationDialogWhiteBg = conversationDialogWhiteBg;
        this.container = container;
        this.ivBack = ivBack;
        this.label = label;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentConversationDialogBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; the result is a detached tree.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentConversationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView below does that when asked, which keeps root
        // the inflated layout instead of parent. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.live_fragment_conversation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentConversationDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.conversation_dialog_dark_bg;
            android.view.View conversationDialogDarkBg = ViewBindings.findChildViewById(rootView, id);
            if (conversationDialogDarkBg == null) {
                break missingId;
            }
            id = R.id.conversation_dialog_white_bg;
            android.view.View conversationDialogWhiteBg = ViewBindings.findChildViewById(rootView, id);
            if (conversationDialogWhiteBg == null) {
                break missingId;
            }
            id = R.id.container;
            // findChildViewById is generic, so assigning to FrameLayout adds a cast: a view with
            // this id but of another class throws ClassCastException here rather than yielding
            // null.
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.iv_back;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.label;
            android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new LiveFragmentConversationDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, conversationDialogDarkBg, conversationDialogWhiteBg, container, ivBack, label);
        }
        // Turns the numeric id into its full resource name, so a missing iv_back gives a message
        // ending in ':id/iv_back'; NullPointerException is unchecked, so callers need no throws
        // clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
