/*
 * Binds the root of a layout that holds a TabLayout and a ViewPager2 and hands both out as fields;
 * nothing here connects the tabs to the pages. inflate creates the tree and defers to bind, which
 * checks both ids before it builds the object.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribute_rank_parent}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributeRankParentBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    private LiveFragmentPkContributeRankParentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkContributeRankParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true, in which case it must be
     * non-null.
     */
    public static LiveFragmentPkContributeRankParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_contribute_rank_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tab_layout is checked before view_pager, so with both absent the exception names tab_layout.
     */
    public static LiveFragmentPkContributeRankParentBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type makes it
            // throw ClassCastException.
            return new LiveFragmentPkContributeRankParentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tabLayout, viewPager);
        }
        // The id left here is the one whose lookup returned null, since each lookup overwrites it
        // just before the check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
