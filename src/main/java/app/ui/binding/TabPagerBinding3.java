/*
 * Binds a tabbed screen, a toolbar above a TabLayout and a ViewPager2, to typed fields. bind
 * checks four views in order and passes three of them, with the root, to the constructor. The
 * first missing ID is reported in a NullPointerException. inflate builds the layout without a
 * parent and delegates to bind, and getRoot returns the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 implements ViewBinding {
    public final ConstraintLayout root;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * No null checks are made. Through bind, every argument has already been checked.
     */
    public TabPagerBinding3(ConstraintLayout root, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static TabPagerBinding3 bind(View view) {
        int id = 2131363696;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, 2131363696);
        if (tabLayout != null) {
            // Required to exist but not stored in the binding. If it is missing, bind reports
            // 2131363750.
            TextView textView = ViewBindings.findChildViewById(view, 2131363750);
            if (textView != null) {
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, 2131363760);
                if (toolbar != null) {
                    ViewPager2 viewPager = ViewBindings.findChildViewById(view, 2131364606);
                    if (viewPager != null) {
                        // Reached only after all four lookups succeed. The cast requires the bound
                        // root to be a ConstraintLayout.
                        return new TabPagerBinding3((ConstraintLayout) view, tabLayout, toolbar, viewPager);
                    }
                    id = 2131364606;
                } else {
                    id = 2131363760;
                }
            } else {
                id = 2131363750;
            }
        } else {
            id = 2131363696;
        }
        // For example, a missing ViewPager2 leaves id at 2131364606, which getResourceName turns
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TabPagerBinding3 inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent or attachment, then validates the tree through bind.
        return bind(layoutInflater.inflate(2131559035, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
