/*
 * Binds a two-view layout: a RecyclerView and a PageRefreshLayout under a ConstraintLayout root.
 * bind looks them up in that order after either inflate overload has built the view tree.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_online_user}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentOnlineUserBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Uses the same id name, list_view, as LiveFragmentLuckyBagOpenInfoSectionBinding. The lookup
     * only searches this binding's root, so the two never clash at run time.
     */
    public final androidx.recyclerview.widget.RecyclerView listView;

    public final com.drake.brv.PageRefreshLayout refreshLayout;

    private LiveFragmentOnlineUserBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView listView, com.drake.brv.PageRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentOnlineUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it; with
     * false, parent may be null.
     */
    public static LiveFragmentOnlineUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_online_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentOnlineUserBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.list_view;
            androidx.recyclerview.widget.RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            // Reached only when list_view was found, so a layout missing both ids reports
            // list_view.
            id = R.id.refresh_layout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // The root cast comes last, so a root of another class throws ClassCastException even
            // though both children were found.
            return new LiveFragmentOnlineUserBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, listView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
