/*
 * Binds the LinearLayout root of common_fragment_search_admin_result to its RecyclerView and to
 * its PageRefreshLayout from the com.drake.brv library, each looked up once. The inflate methods
 * produce the tree and pass it to bind, which returns only a fully filled binding and throws if
 * either view is absent.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_search_admin_result}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentSearchAdminResultBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    public final com.drake.brv.PageRefreshLayout refreshLayout;

    private CommonFragmentSearchAdminResultBinding(android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerview, com.drake.brv.PageRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with a null parent and no attach, leaving the root detached and
     * without layout params from a container.
     */
    public static CommonFragmentSearchAdminResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonFragmentSearchAdminResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_fragment_search_admin_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The RecyclerView is resolved before the refresh layout, so if both ids are missing the
     * message names recyclerview. getResourceName turns the int id back into its package:id/name
     * string for the message.
     */
    public static CommonFragmentSearchAdminResultBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // The cast expects the root to be a LinearLayout; any other root type throws
            // ClassCastException here even though both children were found.
            return new CommonFragmentSearchAdminResultBinding((android.widget.LinearLayout) rootView, recyclerview, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
