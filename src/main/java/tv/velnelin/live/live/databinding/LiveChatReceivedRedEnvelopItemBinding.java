/*
 * Binds the live_chat_received_red_envelop_item layout: a ConstraintLayout root holding a
 * UserAvatar with id avatar and a TextView with id name_text. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind checks avatar first, then name_text, and throws
 * NullPointerException naming the first one that is absent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_chat_received_red_envelop_item}: the views the code reads, each looked up once by id.
 */
public final class LiveChatReceivedRedEnvelopItemBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    public final android.widget.TextView nameText;

    /**
     * Private, so each instance comes through bind with both views already found.
     */
    private LiveChatReceivedRedEnvelopItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.TextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveChatReceivedRedEnvelopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is still given to the inflater when attachToParent is false, so the root's layout_
     * attributes are resolved against it; parent must be non-null if attachToParent is true.
     */
    public static LiveChatReceivedRedEnvelopItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_chat_received_red_envelop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveChatReceivedRedEnvelopItemBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Checked first, so a layout missing both views reports only avatar.
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // Both lookups succeeded here. The root cast throws ClassCastException if the item's
            // root is not a ConstraintLayout.
            return new LiveChatReceivedRedEnvelopItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, nameText);
        }
        // Holds whichever of the two ids was assigned last before the break, turned into its
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
