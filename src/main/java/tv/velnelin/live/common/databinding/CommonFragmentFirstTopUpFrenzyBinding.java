/*
 * Gives typed access to six views of the common_fragment_first_top_up_frenzy layout, each field
 * holding the type it is assigned as in bind. The inflate methods build the tree and hand it to
 * bind. bind checks the ids d, b, g, f, e and c in that order, and it creates the binding only
 * when all six exist.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_first_top_up_frenzy}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentFirstTopUpFrenzyBinding implements ViewBinding {

    /**
     * Private; callers reach it through getRoot, which is declared with LinearLayout as its return
     * type.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.ImageView d;

    public final android.widget.TextView b;

    public final android.widget.TextView g;

    public final android.widget.TextView f;

    public final android.view.View e;

    public final android.widget.CheckBox c;

    private CommonFragmentFirstTopUpFrenzyBinding(android.widget.LinearLayout rootView, android.widget.ImageView d, android.widget.TextView b, android.widget.TextView g, android.widget.TextView f, android.view.View e, android.widget.CheckBox c) {
        this.rootView = rootView;
        this.d = d;
        this.b = b;
        this.g = g;
        this.f = f;
        this.e = e;
        this.c = c;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentFirstTopUpFrenzyBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes get no
        // LayoutParams until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentFirstTopUpFrenzyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not parent, is what bind receives;
        // adding to parent happens by hand afterward.
        View root = inflater.inflate(R.layout.common_fragment_first_top_up_frenzy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentFirstTopUpFrenzyBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // If both R.id.b and R.id.f are missing, the checks break at b first, since it comes
            // earlier, so only b is named in the message.
            id = R.id.d;
            // The generic lookup is cast at this assignment, so a view of another class under this
            // id throws ClassCastException here instead of taking the null path.
            android.widget.ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.b;
            android.widget.TextView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.g;
            android.widget.TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.f;
            android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.e;
            android.view.View e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.c;
            android.widget.CheckBox c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            // Every local is non-null at this point; the LinearLayout cast is the last check that
            // can fail.
            return new CommonFragmentFirstTopUpFrenzyBinding((android.widget.LinearLayout) rootView, d, b, g, f, e, c);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, and
        // that exception would replace this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
