/*
 * Wraps the chat item layout, whose only required child is a CustomChatView under the root
 * ConstraintLayout. inflate builds the tree and calls bind, which either returns the binding or
 * throws NullPointerException naming chat_root.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_chat}: the views the code reads, each looked up once by id.
 */
public final class LiveItemChatBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The lookup's result is cast to CustomChatView on assignment, so a view of another class
     * under chat_root throws ClassCastException.
     */
    public final tv.velnelin.live.live.ui.view.CustomChatView chatRoot;

    private LiveItemChatBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.live.ui.view.CustomChatView chatRoot) {
        this.rootView = rootView;
        this.chatRoot = chatRoot;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the tree is detached and its root gets no parent layout parameters.
     */
    public static LiveItemChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds to parent only if asked; a null parent with attachToParent
     * true throws at addView.
     */
    public static LiveItemChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup; when chat_root is absent, the message ends in id/chat_root.
     */
    public static LiveItemChatBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.chat_root;
            tv.velnelin.live.live.ui.view.CustomChatView chatRoot = ViewBindings.findChildViewById(rootView, id);
            if (chatRoot == null) {
                break missingId;
            }
            return new LiveItemChatBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, chatRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
