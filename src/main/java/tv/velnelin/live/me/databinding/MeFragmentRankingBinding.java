/*
 * Wraps an inflated ranking layout whose root is a LinearLayout, and keeps its refresh layout and
 * RecyclerView as fields so callers avoid repeated findViewById calls. Callers get an instance in
 * one of two ways: inflate inflates the layout and then calls bind, or they call bind on a view
 * they already inflated. getRoot hands back the root for the caller to attach or use as a
 * fragment's view.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_fragment_ranking: each view with an id, looked up once in bind().
 */
public final class MeFragmentRankingBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;

    public final com.drake.brv.PageRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private MeFragmentRankingBinding(android.widget.LinearLayout rootView, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static MeFragmentRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeFragmentRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent without
        // attaching the view. Attaching happens on the next line, and only when asked, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.me_fragment_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeFragmentRankingBinding bind(View rootView) {
        com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
        if (refreshLayout == null) throw new NullPointerException("Missing required view with ID: refreshLayout");
        androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: recyclerView");
        // The cast assumes the layout root is a LinearLayout and throws ClassCastException
        // otherwise.
        return new MeFragmentRankingBinding((android.widget.LinearLayout) rootView, refreshLayout, recyclerView);
    }
}
