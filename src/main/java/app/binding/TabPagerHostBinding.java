/*
 * Binds a layout rooted at a BLConstraintLayout that holds a divider View, an ImageView, a
 * TabLayout and a ViewPager2. It also requires a NestedScrollableHost and a BLTextView, which are
 * not kept. bind checks six children in a fixed order and updates id before each check, so the
 * exception names the first absent one. On success only four of the six children, plus the root,
 * are stored. inflate creates the tree detached and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.base.ui.widget.NestedScrollableHost;

public final class TabPagerHostBinding implements ViewBinding {

    /**
     * This field is typed as plain View, so a view of any class at that ID passes the lookup.
     */
    public final View dividerView;

    public final ImageView imageView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final BLConstraintLayout rootView;

    public TabPagerHostBinding(
            @NonNull final BLConstraintLayout rootView,
            @NonNull final View dividerView,
            @NonNull final ImageView imageView,
            @NonNull final TabLayout tabLayout,
            @NonNull final ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerHostBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(2131558806, null, false);
        // The tree is inflated detached, so the caller attaches getRoot().
        return bind(inflate);
    }

    @NonNull
    public static TabPagerHostBinding bind(@NonNull final View view) {
        int id = 2131362377;
        // The divider is the first check, so a layout missing it reports this ID before any other.
        final View viewById = ViewBindings.findChildViewById(view, 2131362377);
        if (viewById != null) {
            id = 2131362770;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362770);
            if (imageView != null) {
                id = 2131363586;
                // This is a presence check only: the host must exist, but the binding does not
                // expose it.
                final NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewBindings.findChildViewById(view, 2131363586);
                if (nestedScrollableHost != null) {
                    id = 2131363696;
                    final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363696);
                    if (tabLayout != null) {
                        id = 2131364463;
                        // The child must be a BLTextView for the cast to succeed; the reference is
                        // then dropped.
                        final BLTextView viewById2 = (BLTextView) ViewBindings.findChildViewById(view, 2131364463);
                        if (viewById2 != null) {
                            id = 2131364606;
                            final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131364606);
                            if (viewPager != null) {
                                // The argument order follows the constructor: root, divider,
                                // image, tabs, pager.
                                return new TabPagerHostBinding((BLConstraintLayout) view, viewById, imageView, tabLayout, viewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
