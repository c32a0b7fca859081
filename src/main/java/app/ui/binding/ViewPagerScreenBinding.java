/*
 * Binds the views of a screen built around a ViewPager2 and a MaterialToolbar to typed fields.
 * inflate inflates the layout by resource ID and passes its root to bind. bind checks ten children
 * in order and throws a NullPointerException with the resource name of the first one absent;
 * otherwise it builds the object from seven of them. getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * bind requires three container views that have no field here; they can be reached only by looking
 * them up on the root again.
 */
public final class ViewPagerScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialToolbar toolbar;
    public final BLTextView toolbarCenterAction;
    public final TextView toolbarRightAction;
    public final BLTextView actionButton;
    public final TextView backButton;
    public final View divider;
    public final ViewPager2 viewPager;

    /**
     * Performs no checks; the fields are non-null only when bind supplies them.
     */
    public ViewPagerScreenBinding(ConstraintLayout rootLayout,
                                  MaterialToolbar toolbar,
                                  BLTextView toolbarCenterAction,
                                  TextView toolbarRightAction,
                                  BLTextView actionButton,
                                  TextView backButton,
                                  View divider,
                                  ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarCenterAction = toolbarCenterAction;
        this.toolbarRightAction = toolbarRightAction;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Inflates without a parent and does not attach the result; the caller must attach getRoot().
     */
    public static ViewPagerScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131559066, null, false));
    }

    public static ViewPagerScreenBinding bind(View rootView) {
        int id;

        id = 2131362256;
        // The first three lookups only confirm presence: two ConstraintLayouts and a
        // BLConstraintLayout. Each must exist and have that type before the toolbar is searched; a
        // view of the wrong type throws ClassCastException.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
            id = 2131362223;
            if ((BLConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                id = 2131362265;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = 2131363760;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = 2131364179;
                        BLTextView toolbarCenterAction = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarCenterAction != null) {
                            id = 2131364180;
                            TextView toolbarRightAction = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarRightAction != null) {
                                id = 2131364247;
                                BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
                                if (actionButton != null) {
                                    id = 2131363895;
                                    // Lookups do not follow ID order. backButton is checked after
                                    // actionButton, and missing views are reported in that order.
                                    TextView backButton = ViewBindings.findChildViewById(rootView, id);
                                    if (backButton != null) {
                                        id = 2131364604;
                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                        if (divider != null) {
                                            id = 2131364606;
                                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                            if (viewPager != null) {
                                                // The root is cast only after all ten children are
                                                // found, so a root of another type throws
                                                // ClassCastException here.
                                                return new ViewPagerScreenBinding((ConstraintLayout) rootView,
                                                                                  toolbar,
                                                                                  toolbarCenterAction,
                                                                                  toolbarRightAction,
                                                                                  actionButton,
                                                                                  backButton,
                                                                                  divider,
                                                                                  viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the last ID assigned, which is the one whose lookup returned null. For
        // instance, if the toolbar is absent, the message names the toolbar's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }}
