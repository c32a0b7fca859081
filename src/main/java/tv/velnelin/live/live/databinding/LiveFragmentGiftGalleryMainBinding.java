/*
 * Binds three views from the gift gallery main layout: an image, a Material TabLayout and a
 * ViewPager2. Both inflate overloads end in bind, which looks up the three in order and throws on
 * the first one missing. Only then does bind call the private constructor, so all fields of a
 * returned instance are non-null and never change afterwards.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_gift_gallery_main}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGiftGalleryMainBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView iconImage;

    /**
     * The tabs and the pager are only found here; any connection between them is made by the code
     * that uses this binding.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, after every lookup has passed.
     */
    private LiveFragmentGiftGalleryMainBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView iconImage, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentGiftGalleryMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentGiftGalleryMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, since attach is false; the root is added to it
        // afterwards when attachToParent is true. That path calls addView on the parent, so the
        // parent must be non-null there.
        View root = inflater.inflate(R.layout.live_fragment_gift_gallery_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order icon_image, tab_layout, view_pager. For example, if only view_pager
     * is absent, the first two lookups succeed, id ends as R.id.view_pager, and the exception
     * names that id.
     */
    public static LiveFragmentGiftGalleryMainBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.icon_image;
            android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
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
            // rootView is cast to ConstraintLayout only here, after all three lookups succeeded,
            // so a wrong root type shows up as ClassCastException rather than a missing-view
            // error.
            return new LiveFragmentGiftGalleryMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, iconImage, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
