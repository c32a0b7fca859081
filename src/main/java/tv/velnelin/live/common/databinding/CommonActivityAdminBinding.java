/*
 * Turns the admin screen layout into typed view references. inflate builds the view tree from the
 * layout and hands it to bind, which finds the toolbar, the tvRemove text and the fragment
 * container under the root, in that order. If any is missing, bind fails with a single exception
 * naming the first one not found. A returned binding never changes, since every field is final.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_activity_admin}: the views the code reads, each looked up once by id.
 */
public final class CommonActivityAdminBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final android.widget.TextView tvRemove;

    public final androidx.fragment.app.FragmentContainerView nav_host_fragment_admin;

    /**
     * Private, so bind is the only way to build one, and each of the three child views it passes
     * has already been checked as non-null.
     */
    private CommonActivityAdminBinding(android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvRemove, androidx.fragment.app.FragmentContainerView nav_host_fragment_admin) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvRemove = tvRemove;
        this.nav_host_fragment_admin = nav_host_fragment_admin;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonActivityAdminBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent but not attached, so parent only supplies the root's
     * LayoutParams; addView then attaches it only when asked. A true flag with a null parent
     * throws NullPointerException at addView. Because bind runs after addView, a layout that lacks
     * a required view is already inside parent when bind throws.
     */
    public static CommonActivityAdminBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_activity_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonActivityAdminBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvRemove;
            android.widget.TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }
            id = R.id.nav_host_fragment_admin;
            androidx.fragment.app.FragmentContainerView nav_host_fragment_admin = ViewBindings.findChildViewById(rootView, id);
            if (nav_host_fragment_admin == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException even when all three children were found.
            return new CommonActivityAdminBinding((android.widget.LinearLayout) rootView, toolbar, tvRemove, nav_host_fragment_admin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
