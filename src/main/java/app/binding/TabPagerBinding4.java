/*
 * Binds a layout holding tabs, a title and a ViewPager2 under a BLConstraintLayout root. bind
 * resolves the three children in order, throws naming the first missing one, and otherwise returns
 * final references; inflate builds a detached tree and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;

public final class TabPagerBinding4 implements ViewBinding {

    public final BLConstraintLayout rootView;

    /**
     * No tab-to-pager link is made in this class; tabLayout and viewPager are only found by ID.
     */
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    public TabPagerBinding4(
            BLConstraintLayout rootView,
            TabLayout tabLayout,
            TextView titleText,
            ViewPager2 viewPager) {

        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TabPagerBinding4 inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a standalone root for the caller to attach.
        return TabPagerBinding4.bind(inflater.inflate(2131558720, null, false));
    }

    public static TabPagerBinding4 bind(View view) {

        int id;
        // Setting id before each lookup lets the exception after the block report exactly which
        // child was absent; e.g. a missing title leaves id on it and viewPager is never searched.
        missingId: {
            id = 2131363699;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131364232;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364620;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BLConstraintLayout.
            return new TabPagerBinding4((BLConstraintLayout) view, tabLayout, titleText, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
