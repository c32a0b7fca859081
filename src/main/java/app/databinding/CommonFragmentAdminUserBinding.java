/*
 * Gives typed access to the views of the inflated common_fragment_admin_user layout. inflate
 * builds the view tree and hands its root to bind, which looks up two text views and two more
 * views by id and wraps them with the root in one binding. A missing view stops binding with a
 * NullPointerException naming it, so callers get either every field non-null or no binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * View binding of the layout {@code common_fragment_admin_user}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentAdminUserBinding implements ViewBinding {

    /**
     * bind casts whatever view it is given to LinearLayout, so binding a root of another type
     * throws ClassCastException.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView tvPermission;

    public final android.widget.TextView userInfo;

    public final com.drake.brv.PageRefreshLayout b;

    public final androidx.recyclerview.widget.RecyclerView c;

    private CommonFragmentAdminUserBinding(android.widget.LinearLayout rootView, android.widget.TextView tvPermission, android.widget.TextView userInfo, com.drake.brv.PageRefreshLayout b, androidx.recyclerview.widget.RecyclerView c) {
        this.rootView = rootView;
        this.tvPermission = tvPermission;
        this.userInfo = userInfo;
        this.b = b;
        this.c = c;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root's layout_ attributes get no LayoutParams from a parent,
     * and nothing is attached.
     */
    public static CommonFragmentAdminUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonFragmentAdminUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, because inflating with attachToRoot
        // true would return the parent instead of the layout root that bind needs. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_admin_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentAdminUserBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.tvPermission;
            android.widget.TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }
            id = R.id.userInfo;
            android.widget.TextView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }
            id = R.id.b;
            com.drake.brv.PageRefreshLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.c;
            androidx.recyclerview.widget.RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            return new CommonFragmentAdminUserBinding((android.widget.LinearLayout) rootView, tvPermission, userInfo, b, c);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
