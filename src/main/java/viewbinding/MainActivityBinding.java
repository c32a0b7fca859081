/*
 * Binds the main screen layout: a ConstraintLayout root holding an icon, a custom bottom
 * navigation view and a ViewPager2. bind looks up five children in a fixed order and fails on the
 * first missing one with a NullPointerException naming its resource. Only three of them are kept
 * as fields. inflate creates the layout without a parent and passes it to bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tv.velnelin.live.R;
import tv.velnelin.live.main.ui.view.CustomBottomNavigationView;

public final class MainActivityBinding implements ViewBinding {
    public final CustomBottomNavigationView bottomNavigation;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;

    public MainActivityBinding(ConstraintLayout constraintLayout, ImageView imageView, CustomBottomNavigationView customBottomNavigationView, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.bottomNavigation = customBottomNavigationView;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * bottom_navigation, cast to FrameLayout, and icon_2 must be present, but neither is stored.
     * The icon field holds R.id.icon, and bottomNavigation holds R.id.main_bottom_navigation, not
     * R.id.bottom_navigation. Each lookup first sets id, so the error message names the view that
     * was not found. A root that is not a ConstraintLayout throws ClassCastException.
     */
    public static MainActivityBinding bind(View view) {
        int id = R.id.bottom_navigation;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (frameLayout != null) {
            id = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                id = R.id.icon_2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_2);
                if (imageView2 != null) {
                    id = R.id.main_bottom_navigation;
                    CustomBottomNavigationView customBottomNavigationView = (CustomBottomNavigationView) ViewBindings.findChildViewById(view, R.id.main_bottom_navigation);
                    if (customBottomNavigationView != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            return new MainActivityBinding((ConstraintLayout) view, imageView, customBottomNavigationView, viewPager);
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * No parent and no attaching, so the caller adds getRoot() to its own container.
     */
    public static MainActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.main_activity, null, false));
    }
}
