/*
 * Wraps an inflated live_fragment_live_block tree in typed references to six required views, three
 * TextViews, two ImageViews and a RecyclerView, under a ConstraintLayout root. Both inflate
 * overloads pass the new root to bind, which is the only caller of the private constructor. bind
 * checks the six ids one after another and throws at the first absent one, so no binding exists
 * with a null field.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_live_block}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLiveBlockBinding implements ViewBinding {

    /**
     * Holds the root after bind casts it; a root that is not a ConstraintLayout throws
     * ClassCastException in bind.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionText;

    public final android.widget.ImageView avatarImage;

    public final android.widget.TextView countText;

    public final android.widget.ImageView coverImage;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final android.widget.TextView tvRefresh;

    private LiveFragmentLiveBlockBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionText, android.widget.ImageView avatarImage, android.widget.TextView countText, android.widget.ImageView coverImage, androidx.recyclerview.widget.RecyclerView listView, android.widget.TextView tvRefresh) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.coverImage = coverImage;
        this.listView = listView;
        this.tvRefresh = tvRefresh;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    public static LiveFragmentLiveBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is never left to the inflater; addView runs only when attachToParent is true, which
     * needs a non-null parent.
     */
    public static LiveFragmentLiveBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_live_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentLiveBlockBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Lookups run in field order. Example: with only tv_refresh absent, five lookups succeed,
        // id ends as R.id.tv_refresh, and the break skips the constructor, so nothing partial is
        // returned.
        missingId:
        {
            id = R.id.action_text;
            android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.count_text;
            android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.cover_image;
            android.widget.ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.list_view;
            androidx.recyclerview.widget.RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.tv_refresh;
            android.widget.TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }
            // Reached only after all six lookups return non-null views.
            return new LiveFragmentLiveBlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionText, avatarImage, countText, coverImage, listView, tvRefresh);
        }
        // Names the missing view by resource name rather than a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
