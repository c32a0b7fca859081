/*
 * Wraps an inflated live_fragment_global_gift_gallery tree, exposing a ViewPager2 and a TabLayout
 * from under its ConstraintLayout root. Both inflate overloads funnel into bind, which requires
 * both views and throws on the first one absent, so no binding is built with a null field.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_global_gift_gallery}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGlobalGiftGalleryBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Found under the root by R.id.pager; this binding only holds it and does not link it to tabs.
     */
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public final com.google.android.material.tabs.TabLayout tabs;

    private LiveFragmentGlobalGiftGalleryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabs) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root unattached.
     */
    public static LiveFragmentGlobalGiftGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is left false for the inflater and done by addView only on request, which then
     * requires a non-null parent.
     */
    public static LiveFragmentGlobalGiftGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_global_gift_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentGlobalGiftGalleryBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // pager is looked up before tabs, so when both are absent the error names pager.
        missingId:
        {
            id = R.id.pager;
            androidx.viewpager2.widget.ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tabs;
            com.google.android.material.tabs.TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            return new LiveFragmentGlobalGiftGalleryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, pager, tabs);
        }
        // Builds the readable id name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
