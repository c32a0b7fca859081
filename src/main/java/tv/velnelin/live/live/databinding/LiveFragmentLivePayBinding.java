/*
 * Wraps an inflated live_fragment_live_pay tree in typed references to ten required views under a
 * ConstraintLayout root. Fields b and e are ImageViews, c, d, f and j are plain Views, and g, h, i
 * and k are TextViews. Both inflate overloads pass the root to bind, which checks the ten ids in
 * order b through k and is the only caller of the private constructor, so every returned binding
 * has all ten fields set.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_live_pay}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLivePayBinding implements ViewBinding {

    /**
     * Set from bind's argument after a cast to ConstraintLayout; a root of another type throws
     * ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView b;

    /**
     * Typed only as View, so callers get no TextView or ImageView methods on it without a cast.
     */
    public final android.view.View c;

    public final android.view.View d;

    public final android.widget.ImageView e;

    public final android.view.View f;

    public final android.widget.TextView g;

    public final android.widget.TextView h;

    public final android.widget.TextView i;

    public final android.view.View j;

    public final android.widget.TextView k;

    private LiveFragmentLivePayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView b, android.view.View c, android.view.View d, android.widget.ImageView e, android.view.View f, android.widget.TextView g, android.widget.TextView h, android.widget.TextView i, android.view.View j, android.widget.TextView k) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach.
     */
    public static LiveFragmentLivePayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches through the inflater; addView runs only when attachToParent is true, which
     * then needs a non-null parent.
     */
    public static LiveFragmentLivePayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_live_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentLivePayBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Example: if b, c and d are found but e is absent, the break leaves id at R.id.e, so the
        // error names e and the five later ids are never searched.
        missingId:
        {
            id = R.id.b;
            android.widget.ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.c;
            android.view.View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.d;
            android.view.View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.e;
            android.widget.ImageView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.f;
            android.view.View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.g;
            android.widget.TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.h;
            android.widget.TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.i;
            android.widget.TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.j;
            android.view.View j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.k;
            android.widget.TextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            // Reached only when all ten lookups returned non-null views.
            return new LiveFragmentLivePayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, b, c, d, e, f, g, h, i, j, k);
        }
        // Converts the last id tried into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
