/*
 * Exposes the main wish-audience layout's badge and title texts, a TabLayout, and two ViewPager2
 * views, viewPager and vp, as typed final fields. bind resolves badge_text, tab_layout,
 * title_text, view_pager and vp in that order and throws a NullPointerException naming the first
 * one that is absent; both pagers are required. inflate loads the layout and defers to bind, so
 * every construction path runs the same checks.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_anchor_wish_audience_main}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAnchorWishAudienceMainBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView badgeText;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final android.widget.TextView titleText;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Also a ViewPager2, found under a separate id from viewPager; swapping the two in the
     * constructor call would compile and bind each to the other's view.
     */
    public final androidx.viewpager2.widget.ViewPager2 vp;

    private LiveFragmentAnchorWishAudienceMainBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView badgeText, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView titleText, androidx.viewpager2.widget.ViewPager2 viewPager, androidx.viewpager2.widget.ViewPager2 vp) {
        this.rootView = rootView;
        this.badgeText = badgeText;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.vp = vp;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAnchorWishAudienceMainBinding inflate(LayoutInflater inflater) {
        // Builds a detached root: a null parent, with nothing attached.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAnchorWishAudienceMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_anchor_wish_audience_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAnchorWishAudienceMainBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.badge_text;
            android.widget.TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.view_pager;
            androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Checked last, so if it were missing, the four lookups before it would all have
            // succeeded and the error would name vp.
            id = R.id.vp;
            androidx.viewpager2.widget.ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            // Argument order must match the constructor; viewPager and vp share a type, and so do
            // badgeText and titleText, so a swap would go unnoticed by the compiler.
            return new LiveFragmentAnchorWishAudienceMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, badgeText, tabLayout, titleText, viewPager, vp);
        }
        // Formats the int id left by the failed lookup as its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
