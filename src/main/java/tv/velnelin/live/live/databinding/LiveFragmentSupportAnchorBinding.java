/*
 * Turns the live_fragment_support_anchor layout into a binding for a ConstraintLayout root holding
 * an ImageView, a RecyclerView and a TextView title. bind resolves the three ids in order and
 * builds the binding only if all three exist. Otherwise it throws NullPointerException naming the
 * first absent id. Both inflate overloads create the tree and end in bind, so the checks are the
 * same on every path.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_support_anchor}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentSupportAnchorBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView image;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView title;

    /**
     * Private, so the only way to get an instance is through bind, after its three lookups
     * succeed.
     */
    private LiveFragmentSupportAnchorBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView image, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentSupportAnchorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentSupportAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation, so root is the layout's own ConstraintLayout; addView
        // attaches it afterwards on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.live_fragment_support_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentSupportAnchorBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Lookups go image, recycler_view, title. If image exists and recycler_view does not, the
        // break leaves id at R.id.recycler_view and title is not searched.
        missingId:
        {
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all three views are found; the cast to ConstraintLayout throws
            // ClassCastException for any other root type.
            return new LiveFragmentSupportAnchorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image, recyclerView, title);
        }
        // Converts the failing id into its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
