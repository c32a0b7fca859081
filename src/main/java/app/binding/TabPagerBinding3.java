/*
 * Binds a tabbed screen with a BLConstraintLayout root, a TabLayout, a MaterialToolbar, a badge
 * BLTextView, a title TextView and a ViewPager2. bind checks the five children in order and throws
 * a NullPointerException naming the first absent one. The toolbar is required, but no field holds
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class TabPagerBinding3 implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final BLTextView badgeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding3(@NonNull BLConstraintLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull BLTextView badgeText, @NonNull TextView titleText,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.badgeText = badgeText;
        this.titleText = titleText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; without a parent, the root's layout_* attributes are dropped.
        return bind(inflater.inflate(2131558718, null, false));
    }

    @NonNull
    public static TabPagerBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the current lookup so the throw can name it; e.g. with the tab layout and
            // toolbar found but 2131364397 missing, the message names that id's resource.
            id = 2131363699;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131363760;
            // Must be a MaterialToolbar or a subclass, or this assignment throws
            // ClassCastException.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131364397;
            BLTextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = 2131364463;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364620;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BLConstraintLayout.
            return new TabPagerBinding3((BLConstraintLayout) rootView, tabLayout, badgeText,
                    titleText, pager);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
