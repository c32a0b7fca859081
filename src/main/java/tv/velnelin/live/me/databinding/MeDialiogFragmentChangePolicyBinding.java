/*
 * Binds two TextViews and a MaterialToolbar from the change-policy layout, under a LinearLayout
 * root. Both inflate overloads defer to bind, which looks each view up in turn and throws as soon
 * as one is missing, so a returned instance has all three fields set.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_dialiog_fragment_change_policy: each view with an id, looked up once in bind().
 */
public final class MeDialiogFragmentChangePolicyBinding implements ViewBinding {
    /**
     * Root as passed to bind. bind's cast requires the layout's top element to be a LinearLayout.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView tvPageTitle;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView tvMenuAction;

    private MeDialiogFragmentChangePolicyBinding(android.widget.LinearLayout rootView, android.widget.TextView tvPageTitle, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvMenuAction) {
        this.rootView = rootView;
        this.tvPageTitle = tvPageTitle;
        this.toolbar = toolbar;
        this.tvMenuAction = tvMenuAction;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static MeDialiogFragmentChangePolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. Inflating with attachToRoot false returns
     * the inflated root itself, which is what bind must receive.
     */
    public static MeDialiogFragmentChangePolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.me_dialiog_fragment_change_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeDialiogFragmentChangePolicyBinding bind(View rootView) {
        // The message uses a fixed field name instead of resolving the id through Resources, so it
        // reads the same whatever package the resource belongs to.
        android.widget.TextView tvPageTitle = ViewBindings.findChildViewById(rootView, R.id.tvPageTitle);
        if (tvPageTitle == null) throw new NullPointerException("Missing required view with ID: tvPageTitle");
        // Checks run in this order, so if several views are missing, only the first one reached is
        // reported.
        com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: toolbar");
        android.widget.TextView tvMenuAction = ViewBindings.findChildViewById(rootView, R.id.tvMenuAction);
        if (tvMenuAction == null) throw new NullPointerException("Missing required view with ID: tvMenuAction");
        // Reached only after all three checks pass. The cast throws ClassCastException if the root
        // is not a LinearLayout.
        return new MeDialiogFragmentChangePolicyBinding((android.widget.LinearLayout) rootView, tvPageTitle, toolbar, tvMenuAction);
    }
}
