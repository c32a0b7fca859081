/*
 * Gives typed access to two TabLayout and ViewPager2 pairs in the
 * common_fragment_admin_record_parent layout, whose root is a ConstraintLayout. bind finds
 * m_tab_layout, m_view_pager, tab_layout and view_pager in that order and stops at the first one
 * missing. Only a full set reaches the private constructor.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_admin_record_parent}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentAdminRecordParentBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout, matching the cast in bind and the narrowed return type of
     * getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bound to R.id.m_tab_layout, a different id from the R.id.tab_layout of tabLayout, so the two
     * fields never refer to the same view.
     */
    public final com.google.android.material.tabs.TabLayout mTabLayout;

    public final androidx.viewpager2.widget.ViewPager2 mViewPager;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    private CommonFragmentAdminRecordParentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.tabs.TabLayout mTabLayout, androidx.viewpager2.widget.ViewPager2 mViewPager, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentAdminRecordParentBinding inflate(LayoutInflater inflater) {
        // No parent, so the view is inflated detached and returned as it is.
        return inflate(inflater, null, false);
    }

    public static CommonFragmentAdminRecordParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the view to parent only on request; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_admin_record_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentAdminRecordParentBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.m_tab_layout;
            com.google.android.material.tabs.TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }
            // Each step overwrites id before it searches. After a break, id names exactly the view
            // that failed, for example R.id.m_view_pager if this lookup returns null.
            id = R.id.m_view_pager;
            androidx.viewpager2.widget.ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }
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
            // The ConstraintLayout cast runs after all four lookups, so a wrong root type fails
            // with ClassCastException rather than with the NullPointerException of this method.
            return new CommonFragmentAdminRecordParentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, mTabLayout, mViewPager, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
