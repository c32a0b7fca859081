/*
 * Gives typed access to the three SwitchCompat views of the common_fragment_admin_permission
 * layout. Inflation goes through bind, which checks thirdSwitch, secondSwitch and firstSwitch in
 * that order and throws on the first one absent, so a built binding always holds all three.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_admin_permission}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentAdminPermissionBinding implements ViewBinding {

    /**
     * Reached through getRoot, whose return type is narrowed from View to LinearLayout.
     */
    private final android.widget.LinearLayout rootView;

    public final androidx.appcompat.widget.SwitchCompat thirdSwitch;

    public final androidx.appcompat.widget.SwitchCompat secondSwitch;

    public final androidx.appcompat.widget.SwitchCompat firstSwitch;

    private CommonFragmentAdminPermissionBinding(android.widget.LinearLayout rootView, androidx.appcompat.widget.SwitchCompat thirdSwitch, androidx.appcompat.widget.SwitchCompat secondSwitch, androidx.appcompat.widget.SwitchCompat firstSwitch) {
        this.rootView = rootView;
        this.thirdSwitch = thirdSwitch;
        this.secondSwitch = secondSwitch;
        this.firstSwitch = firstSwitch;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentAdminPermissionBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent; the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentAdminPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only lets the inflater build layout params for the root, because
        // attachToRoot is false; the view joins parent through addView below.
        View root = inflater.inflate(R.layout.common_fragment_admin_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentAdminPermissionBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookup order decides which id is reported: with two switches missing, the earlier
            // one in this sequence is named.
            id = R.id.thirdSwitch;
            androidx.appcompat.widget.SwitchCompat thirdSwitch = ViewBindings.findChildViewById(rootView, id);
            if (thirdSwitch == null) {
                break missingId;
            }
            id = R.id.secondSwitch;
            androidx.appcompat.widget.SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }
            id = R.id.firstSwitch;
            androidx.appcompat.widget.SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }
            // The cast throws ClassCastException when bind is given a view whose class is not
            // LinearLayout, and it runs only after all three lookups have passed.
            return new CommonFragmentAdminPermissionBinding((android.widget.LinearLayout) rootView, thirdSwitch, secondSwitch, firstSwitch);
        }
        // getResourceName gives the package:type/entry form, so with secondSwitch missing the
        // message ends in id/secondSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
