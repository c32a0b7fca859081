/*
 * Binds the admin-notice item layout, which has two required children, a message text and a
 * FrameLayout, under a ConstraintLayout root. inflate builds the tree and calls bind. bind returns
 * a binding only when both children exist, and otherwise throws NullPointerException naming the
 * first missing id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_admin_operate_notice}: the views the code reads, each looked up once by id.
 */
public final class LiveItemAdminOperateNoticeBinding implements ViewBinding {

    /**
     * The true root returned by getRoot; it is a different view from rootLayout despite the
     * similar name.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView messageText;

    /**
     * A FrameLayout child found by the id root_layout, not the layout's root; getRoot still
     * returns the ConstraintLayout.
     */
    public final android.widget.FrameLayout rootLayout;

    private LiveItemAdminOperateNoticeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView messageText, android.widget.FrameLayout rootLayout) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent: the result is detached and its root's layout_ attributes are not
     * applied.
     */
    public static LiveItemAdminOperateNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives layout parameters during inflation, and attaching happens afterwards only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static LiveItemAdminOperateNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_admin_operate_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * message_text is checked first, so a layout missing both children is reported as missing
     * id/message_text.
     */
    public static LiveItemAdminOperateNoticeBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.message_text;
            android.widget.TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.root_layout;
            android.widget.FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            return new LiveItemAdminOperateNoticeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, messageText, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
