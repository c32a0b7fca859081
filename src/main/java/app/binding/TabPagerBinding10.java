/*
 * Binds a ConstraintLayout holding an ImageView, a TabLayout and a ViewPager2 and exposes all
 * three. bind checks them in that order and throws naming the first absent one; inflate builds the
 * tree with no parent and hands it to bind. Linking the tabs to the pager's pages is not done here
 * and is left to code that uses the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding10 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Filled from the local named pager in bind.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding10(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding10 inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached, so the caller places getRoot() in its container.
        return bind(inflater.inflate(2131558756, null, false));
    }

    @NonNull
    public static TabPagerBinding10 bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362734;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // These ids match the tab and pager lookups of LiveRoomBinding4, so both layouts
            // declare views under the same id names.
            id = 2131363696;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131364606;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Requires a ConstraintLayout or subclass at the top of the layout; anything else
            // throws ClassCastException.
            return new TabPagerBinding10((ConstraintLayout) rootView, iconImage, tabLayout, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
