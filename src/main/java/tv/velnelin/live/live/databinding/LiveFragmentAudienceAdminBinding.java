/*
 * Binds the audience admin layout, whose bind finds a permission ImageView and then a Toolbar
 * below the ConstraintLayout root. It stores both in final fields set once by the private
 * constructor. Callers reach an instance only through inflate or bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_admin}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceAdminBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView ivMyPermission;

    /**
     * R.id.toolbar is an app-wide id also used by the diamond rank layout. This lookup searches
     * only within the view handed to bind, so it resolves to this layout's Toolbar.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;

    private LiveFragmentAudienceAdminBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView ivMyPermission, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.ivMyPermission = ivMyPermission;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceAdminBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceAdminBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_audience_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceAdminBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in field order, so with both views absent the error names
            // iv_my_permission, not toolbar.
            id = R.id.iv_my_permission;
            android.widget.ImageView ivMyPermission = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPermission == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new LiveFragmentAudienceAdminBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivMyPermission, toolbar);
        }
        // Reached only through break; id still holds the id that failed, which getResourceName
        // turns into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
