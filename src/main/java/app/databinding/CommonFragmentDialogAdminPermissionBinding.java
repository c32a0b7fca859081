/*
 * Gives typed access to the inflated common_fragment_dialog_admin_permission layout. inflate
 * creates the view tree and passes its root to bind, which finds the container frame and the
 * remove button by id and wraps them with the root. Binding succeeds only when both views exist;
 * otherwise it throws a NullPointerException that names the missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * View binding of the layout {@code common_fragment_dialog_admin_permission}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentDialogAdminPermissionBinding implements ViewBinding {

    /**
     * bind casts the view it receives to LinearLayout, so a root of any other type fails with
     * ClassCastException.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.FrameLayout container;

    public final android.widget.Button removeButton;

    private CommonFragmentDialogAdminPermissionBinding(android.widget.LinearLayout rootView, android.widget.FrameLayout container, android.widget.Button removeButton) {
        this.rootView = rootView;
        this.container = container;
        this.removeButton = removeButton;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentDialogAdminPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonFragmentDialogAdminPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, because attaching inside inflate would
        // return the parent rather than this layout's root. Here parent only supplies
        // LayoutParams, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_dialog_admin_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentDialogAdminPermissionBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // container is checked before removeButton, so if both are absent the error names
            // container.
            id = R.id.container;
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.removeButton;
            android.widget.Button removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }
            return new CommonFragmentDialogAdminPermissionBinding((android.widget.LinearLayout) rootView, container, removeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
