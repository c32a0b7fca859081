/*
 * Binds the online user list layout, with the root cast to a ConstraintLayout. bind fetches the
 * banner, a constraint Group, the paging refresh layout and the RecyclerView in that order.
 * inflate only builds the tree and delegates to bind, so both paths share the same checks and the
 * same exception when an id is absent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_aristocrat_user}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAristocratUserBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.youth.banner.Banner banner;

    /**
     * A ConstraintLayout Group is a helper view in the hierarchy, so it is found like any other
     * child and is required just the same.
     */
    public final androidx.constraintlayout.widget.Group group;

    public final com.drake.brv.PageRefreshLayout refreshLayout;

    public final androidx.recyclerview.widget.RecyclerView rvOnlineUser;

    private LiveFragmentAristocratUserBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.youth.banner.Banner banner, androidx.constraintlayout.widget.Group group, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvOnlineUser) {
        this.rootView = rootView;
        this.banner = banner;
        this.group = group;
        this.refreshLayout = refreshLayout;
        this.rvOnlineUser = rvOnlineUser;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAristocratUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAristocratUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false regardless of the flag and attaches afterwards
        // through addView, so a null parent together with true fails with NullPointerException
        // before bind runs.
        View root = inflater.inflate(R.layout.live_fragment_aristocrat_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAristocratUserBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Each lookup that returns null breaks out of this block, and the binding is built only
        // when all four succeed, so a caller never sees a partly filled one.
        missingId:
        {
            id = R.id.banner;
            com.youth.banner.Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.group;
            androidx.constraintlayout.widget.Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_online_user;
            androidx.recyclerview.widget.RecyclerView rvOnlineUser = ViewBindings.findChildViewById(rootView, id);
            if (rvOnlineUser == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException even though all four children were found.
            return new LiveFragmentAristocratUserBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, banner, group, refreshLayout, rvOnlineUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
