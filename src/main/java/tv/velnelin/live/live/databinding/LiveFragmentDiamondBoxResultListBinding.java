/*
 * Gives typed access to the live_fragment_diamond_box_result_list layout: a RecyclerView, an image
 * view and three text views under a ConstraintLayout root. inflate builds and optionally attaches
 * the tree, then delegates to bind. bind requires caption, icon, list, subtitle and title, in that
 * order, and throws on the first absent one, so a returned binding is always complete.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_box_result_list}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondBoxResultListBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView caption;

    public final android.widget.ImageView icon;

    /**
     * bind only fetches this RecyclerView; no adapter is set anywhere in this class.
     */
    public final androidx.recyclerview.widget.RecyclerView list;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView title;

    /**
     * Private; bind calls it only after all five lookups return non-null.
     */
    private LiveFragmentDiamondBoxResultListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView caption, android.widget.ImageView icon, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView subtitle, android.widget.TextView title) {
        this.rootView = rootView;
        this.caption = caption;
        this.icon = icon;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondBoxResultListBinding inflate(LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentDiamondBoxResultListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so root is the layout root; addView attaches it when
        // asked, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.live_fragment_diamond_box_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondBoxResultListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.caption;
            android.widget.TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.list;
            // The assignment casts the generic result to RecyclerView; a different view class
            // under list throws ClassCastException here.
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.subtitle;
            android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException
            // is thrown.
            return new LiveFragmentDiamondBoxResultListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, caption, icon, list, subtitle, title);
        }
        // id holds the first null lookup, e.g. subtitle when caption, icon and list exist, giving
        // a message ending in ':id/subtitle'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
