/*
 * Turns the live_fragment_type layout into a binding for a ConstraintLayout root that holds three
 * nested bindings (body, footer, header) and a TabLayout with two TextViews. bind finds each
 * nested part's view by id and immediately passes it to that part's own bind, so the nested
 * bindings are built from subtrees of this root. The flat lookups for tab_layout, text_left and
 * text_right follow. At the first absent id, bind throws NullPointerException naming it. A
 * returned binding therefore has every field set, and nested fields give access to the inner
 * views.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_type}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentTypeBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Holds a binding for a subtree of this root rather than a single view; it is built from the
     * view found under body_binding.
     */
    public final LiveFragmentTypeBodyBinding bodyBinding;

    public final LiveFragmentTypeFooterBinding footerBinding;

    public final LiveFragmentTypeHeaderBinding headerBinding;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final android.widget.TextView textLeft;

    public final android.widget.TextView textRight;

    /**
     * Private, so nested and flat parts all come from one successful bind pass.
     */
    private LiveFragmentTypeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, LiveFragmentTypeBodyBinding bodyBinding, LiveFragmentTypeFooterBinding footerBinding, LiveFragmentTypeHeaderBinding headerBinding, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView textLeft, android.widget.TextView textRight) {
        this.rootView = rootView;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.tabLayout = tabLayout;
        this.textLeft = textLeft;
        this.textRight = textRight;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind sees the layout's ConstraintLayout root; attaching is
        // done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.live_fragment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentTypeBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // The ids are checked in field order: body, footer, header, then the three flat views. If
        // body and footer exist but header_binding does not, id is R.id.header_binding at the
        // break and the last three ids are never searched.
        missingId:
        {
            id = R.id.body_binding;
            View bodyBindingView = ViewBindings.findChildViewById(rootView, id);
            if (bodyBindingView == null) {
                break missingId;
            }
            // The nested bind runs before footer_binding is looked up, so an exception it throws
            // propagates out of this method without reaching the missing-view message below.
            LiveFragmentTypeBodyBinding bodyBinding = LiveFragmentTypeBodyBinding.bind(bodyBindingView);
            id = R.id.footer_binding;
            View footerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (footerBindingView == null) {
                break missingId;
            }
            // Same pattern as the body part: the found subtree is bound at once, and its failure
            // ends this bind.
            LiveFragmentTypeFooterBinding footerBinding = LiveFragmentTypeFooterBinding.bind(footerBindingView);
            id = R.id.header_binding;
            View headerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (headerBindingView == null) {
                break missingId;
            }
            // Last nested part; once it is bound, only the three plain lookups remain.
            LiveFragmentTypeHeaderBinding headerBinding = LiveFragmentTypeHeaderBinding.bind(headerBindingView);
            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.text_left;
            android.widget.TextView textLeft = ViewBindings.findChildViewById(rootView, id);
            if (textLeft == null) {
                break missingId;
            }
            id = R.id.text_right;
            android.widget.TextView textRight = ViewBindings.findChildViewById(rootView, id);
            if (textRight == null) {
                break missingId;
            }
            // All nested bindings and views are non-null here; the root cast to ConstraintLayout
            // throws ClassCastException for any other root type.
            return new LiveFragmentTypeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bodyBinding, footerBinding, headerBinding, tabLayout, textLeft, textRight);
        }
        // Only ids looked up directly in this method reach this message; a nested part's own
        // lookup failures surface from that part's bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
