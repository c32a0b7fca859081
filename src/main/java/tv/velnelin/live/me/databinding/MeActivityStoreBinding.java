/*
 * Binds an inflated store_page tree, whose root must be a CoordinatorLayout, to an app bar, a
 * collapsing toolbar, a value-package view, a tab strip, a toolbar and a pager. inflate creates
 * the tree without a parent and passes it to bind. bind checks seven ids in order and only then
 * builds the object through the constructor. Unlike the other bindings here, the root is a public
 * field and the constructor is public, so code outside bind can create an instance from views it
 * chose itself.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tv.velnelin.live.R;
import tv.velnelin.live.me.ui.view.StoreValuePackageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.store_page. The title id is required by bind although no field keeps it.
 */
public final class MeActivityStoreBinding implements ViewBinding {
  /**
   * Public and final, so callers may read it directly as well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final StoreValuePackageView storeValuePackage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx appcompat Toolbar; a MaterialToolbar still fits because it extends this
   * class, but any other view type under R.id.toolbar makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Performs no checks; only the bind path guarantees that each argument was actually found in the
   * tree.
   */
  public MeActivityStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull StoreValuePackageView storeValuePackage, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.storeValuePackage = storeValuePackage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Declared to return View, so callers needing CoordinatorLayout methods can read the rootView
   * field instead of casting.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload taking a parent, so this binding never attaches itself; the caller adds
   * getRoot() where needed.
   */
  @NonNull
  public static MeActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root gets no parent layout params.
    return bind(inflater.inflate(R.layout.store_page, null, false));
  }

  @NonNull
  public static MeActivityStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and the exception below names that id. Their order decides
    // which missing view is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.package_stack;
      // package_stack is stored as storeValuePackage and store_tab as tabLayout.
      StoreValuePackageView storeValuePackage = ViewBindings.findChildViewById(rootView, id);
      if (storeValuePackage == null) {
        break missingId;
      }

      id = R.id.store_tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is used only for the null check and then dropped; code that wants the title
      // view must look it up on getRoot() itself.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, unlike the other bindings here; any other type
      // throws ClassCastException.
      return new MeActivityStoreBinding((CoordinatorLayout) rootView, appBarLayout, collapsingLayout,
          storeValuePackage, tabLayout, toolbar, viewPager);
    }
    // Reached with id set to the first missing view's id; getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
