/*
 * Gives typed access to eight views of the common_fragment_game_list layout, among them two
 * RecyclerViews and a PageRefreshLayout. The inflate overloads produce the tree, and bind resolves
 * each id in declaration order, breaking out to a single error path on the first null. The private
 * constructor receives all eight only after every lookup succeeds.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_game_list}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentGameListBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    /**
     * Bound to R.id.recyclerview, while recyclerView below uses the separate id R.id.recyclerView;
     * the two fields differ only in letter case but hold distinct views.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    public final android.widget.TextView title;

    public final android.widget.ImageView icon;

    public final android.widget.TextView hot;

    public final android.widget.ImageView tagIcon;

    public final android.view.View rtp;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as PageRefreshLayout even though its id is stateLayout.
     */
    public final com.drake.brv.PageRefreshLayout stateLayout;

    private CommonFragmentGameListBinding(android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerview, android.widget.TextView title, android.widget.ImageView icon, android.widget.TextView hot, android.widget.ImageView tagIcon, android.view.View rtp, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.brv.PageRefreshLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.title = title;
        this.icon = icon;
        this.hot = hot;
        this.tagIcon = tagIcon;
        this.rtp = rtp;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentGameListBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the caller gets a detached view whose layout_ attributes
        // are not yet applied.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentGameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root for bind, and addView attaches
        // it only when asked; parent must then be non-null.
        View root = inflater.inflate(R.layout.common_fragment_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentGameListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // The eight lookups run in a fixed order. Example: if tagIcon and rtp are both
            // missing, the break happens at tagIcon, and that id is what the error reports.
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.hot;
            android.widget.TextView hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }
            id = R.id.tagIcon;
            android.widget.ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon == null) {
                break missingId;
            }
            id = R.id.rtp;
            // rtp is held as plain View, so the implicit cast from the generic lookup cannot fail
            // for it, unlike the typed lookups.
            android.view.View rtp = ViewBindings.findChildViewById(rootView, id);
            if (rtp == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.stateLayout;
            com.drake.brv.PageRefreshLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            // The LinearLayout cast runs only after all eight lookups, so a root of another class
            // throws ClassCastException, not NullPointerException.
            return new CommonFragmentGameListBinding((android.widget.LinearLayout) rootView, recyclerview, title, icon, hot, tagIcon, rtp, recyclerView, stateLayout);
        }
        // id still holds the value of the lookup that broke out, so the message names that view
        // and no later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
