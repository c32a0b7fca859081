/*
 * Holds a TabLayout and a ViewPager2 from a layout whose root is a ConstraintLayout. inflate
 * builds the tree detached and passes it to bind, which requires both children, tab layout first,
 * and throws naming the first one missing. The binding only stores the views; linking tabs to
 * pages is up to its users.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding9 implements ViewBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootView;

    public TabPagerBinding9(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TabLayout tabLayout,
            @NonNull final ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding9 inflate(@NonNull final LayoutInflater layoutInflater) {
        // There is no parent and no attach, so the caller adds getRoot() to its container.
        final View inflate = layoutInflater.inflate(2131558952, null, false);
        return bind(inflate);
    }

    @NonNull
    public static TabPagerBinding9 bind(@NonNull final View view) {
        // If the tab layout is absent, the pager is never looked up and the message names the tab
        // layout's ID.
        int id = 2131363699;
        final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363699);
        if (tabLayout != null) {
            id = 2131364606;
            final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131364606);
            if (viewPager != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new TabPagerBinding9((ConstraintLayout) view, tabLayout, viewPager);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
