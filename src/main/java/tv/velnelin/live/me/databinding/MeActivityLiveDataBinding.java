/*
 * Binds the live data screen, whose LinearLayout root holds a Material TabLayout, a ViewPager2 and
 * a MaterialToolbar found by id. inflate() always ends in bind(), which checks the three views in
 * order and builds the binding. Nothing here links the tabs to the pager or sets an adapter.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_live_data: each view with an id, looked up once in bind().
 */
public final class MeActivityLiveDataBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;

    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    private MeActivityLiveDataBinding(android.widget.LinearLayout rootView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the returned root carries no parent layout params until the
     * caller adds it somewhere.
     */
    public static MeActivityLiveDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeActivityLiveDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.me_activity_live_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeActivityLiveDataBinding bind(View rootView) {
        // Each assignment casts the found view to its field type, so a wrong type throws
        // ClassCastException. A missing id throws with that id named, and lookups after it are
        // skipped.
        com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (tabLayout == null) throw new NullPointerException("Missing required view with ID: tabLayout");
        androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) throw new NullPointerException("Missing required view with ID: viewPager");
        com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: toolbar");
        // The root cast runs last; a root of another type fails only after all three views were
        // found.
        return new MeActivityLiveDataBinding((android.widget.LinearLayout) rootView, tabLayout, viewPager, toolbar);
    }
}
