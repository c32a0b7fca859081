/*
 * Gives typed access to the inflated common_fragment_friend layout. inflate creates the view tree
 * and passes its root to bind, which looks up two image views, two text views, a PageRefreshLayout
 * and a RecyclerView by id. bind stores them with the root in one binding whose fields never
 * change. Callers get either every field non-null or a NullPointerException naming the first view
 * that could not be found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * View binding of the layout {@code common_fragment_friend}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentFriendBinding implements ViewBinding {

    /**
     * Only getRoot exposes this. bind casts the given view to LinearLayout, so a root of another
     * type throws ClassCastException.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.ImageView bgImage;

    public final android.widget.ImageView avatarView;

    public final android.widget.TextView nameText;

    public final android.widget.TextView infoText;

    /**
     * The generic result of findChildViewById is cast to PageRefreshLayout when it is assigned. If
     * this id sits on another view class, binding fails with ClassCastException rather than the
     * missing-view error.
     */
    public final com.drake.brv.PageRefreshLayout state;

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    private CommonFragmentFriendBinding(android.widget.LinearLayout rootView, android.widget.ImageView bgImage, android.widget.ImageView avatarView, android.widget.TextView nameText, android.widget.TextView infoText, com.drake.brv.PageRefreshLayout state, androidx.recyclerview.widget.RecyclerView recyclerview) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.infoText = infoText;
        this.state = state;
        this.recyclerview = recyclerview;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonFragmentFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, because inflating with
        // attachToRoot true returns the parent instead of the layout's own root, which bind must
        // receive. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentFriendBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // The six lookups run in a fixed order. For example, if bgImage and avatarView are
            // found but nameText is not, the block is left with id equal to R.id.nameText, and the
            // last three views are never searched.
            id = R.id.bgImage;
            android.widget.ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.avatarView;
            android.widget.ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.nameText;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.infoText;
            android.widget.TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.state;
            com.drake.brv.PageRefreshLayout state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            return new CommonFragmentFriendBinding((android.widget.LinearLayout) rootView, bgImage, avatarView, nameText, infoText, state, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
