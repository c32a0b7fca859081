/*
 * Gives typed access to the two TextViews of the common_fragment_admin_manager layout. Both
 * inflate overloads end in bind, which looks up each view by id and calls the private constructor
 * only when every lookup succeeds, so an instance never holds a null view.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_admin_manager}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentAdminManagerBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView secondText;

    public final android.widget.TextView firstText;

    private CommonFragmentAdminManagerBinding(android.widget.LinearLayout rootView, android.widget.TextView secondText, android.widget.TextView firstText) {
        this.rootView = rootView;
        this.secondText = secondText;
        this.firstText = firstText;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentAdminManagerBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root, so its layout_
        // attributes are dropped, and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentAdminManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself. Attaching
        // is then done by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_admin_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentAdminManagerBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.secondText;
            android.widget.TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.firstText;
            android.widget.TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            return new CommonFragmentAdminManagerBinding((android.widget.LinearLayout) rootView, secondText, firstText);
        }
        // Example: secondText is found but firstText is absent, so id holds R.id.firstText and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
