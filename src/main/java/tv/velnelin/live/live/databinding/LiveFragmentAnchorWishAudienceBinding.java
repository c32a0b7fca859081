/*
 * Binds the wish-audience layout, exposing only its root, since no child views are declared here.
 * bind does no id lookups and so never throws the missing-view error; it only casts the root.
 * inflate loads the layout, optionally attaches it, and passes the root to bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_anchor_wish_audience}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAnchorWishAudienceBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private LiveFragmentAnchorWishAudienceBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAnchorWishAudienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAnchorWishAudienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_anchor_wish_audience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAnchorWishAudienceBinding bind(View rootView) {
        // The only check is this cast: a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new LiveFragmentAnchorWishAudienceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
