/*
 * Wraps an inflated live_fragment_global_gift_list tree in typed references to a FrameLayout and
 * TextView found by empty_container and empty_text, a RecyclerView and a PageRefreshLayout.
 * inflate passes the fresh root to bind, which looks up all four ids in a fixed order and is the
 * only way to construct the class, so returned bindings never hold nulls. A missing id makes bind
 * throw rather than return.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_global_gift_list}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGlobalGiftListBinding implements ViewBinding {

    /**
     * Holds the view passed to bind after its cast to ConstraintLayout; another root type throws
     * ClassCastException in bind.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout emptyContainer;

    public final android.widget.TextView emptyText;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.drake.brv.PageRefreshLayout refreshLayout;

    private LiveFragmentGlobalGiftListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout emptyContainer, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.brv.PageRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach.
     */
    public static LiveFragmentGlobalGiftListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; the root is added to parent afterward only when
     * attachToParent is true, so parent must be non-null then.
     */
    public static LiveFragmentGlobalGiftListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_global_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentGlobalGiftListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Example: with the first three views present and refresh_layout absent, three lookups
        // succeed, id ends as R.id.refresh_layout, and the break skips the constructor.
        missingId:
        {
            id = R.id.empty_container;
            android.widget.FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }
            id = R.id.empty_text;
            android.widget.TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            return new LiveFragmentGlobalGiftListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, emptyContainer, emptyText, recyclerView, refreshLayout);
        }
        // Names the missing view by its resource name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
