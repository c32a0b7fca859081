/*
 * Gives typed access to two views of the common_fragment_first_top_up_successfully layout, both
 * held as plain View. Inflation ends in bind, which checks the ids b then c and creates the
 * binding only when both are present.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_first_top_up_successfully}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentFirstTopUpSuccessfullyBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    /**
     * Typed as View, so bind accepts any widget class under this id.
     */
    public final android.view.View b;

    public final android.view.View c;

    private CommonFragmentFirstTopUpSuccessfullyBinding(android.widget.LinearLayout rootView, android.view.View b, android.view.View c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentFirstTopUpSuccessfullyBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned view is detached and its layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentFirstTopUpSuccessfullyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind gets the layout root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_first_top_up_successfully, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentFirstTopUpSuccessfullyBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.b;
            android.view.View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            // Reached only when b was found. If c is absent, id now holds R.id.c and the message
            // names c.
            id = R.id.c;
            android.view.View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            return new CommonFragmentFirstTopUpSuccessfullyBinding((android.widget.LinearLayout) rootView, b, c);
        }
        // The resource name ends in the entry of id, for example id/c.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
