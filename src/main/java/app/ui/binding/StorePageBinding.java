package app.ui.binding;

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

/**
 * Binding for R.layout.store_page. The title id is required by bind although no field keeps it.
 */
public final class StorePageBinding implements b0.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final StoreValuePackageView packageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  public StorePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull StoreValuePackageView packageView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.packageView = packageView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root gets no parent layout params.
    return bind(inflater.inflate(R.layout.store_page, null, false));
  }

  @NonNull
  public static StorePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and the exception below names that id. Their order decides
    // which missing view is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = b0.b_2.a(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = b0.b_2.a(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.package_stack;
      // package_stack is stored as packageView and store_tab as tabLayout.
      StoreValuePackageView packageView = b0.b_2.a(rootView, id);
      if (packageView == null) {
        break missingId;
      }

      id = R.id.store_tab;
      TabLayout tabLayout = b0.b_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = b0.b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = b0.b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 pager = b0.b_2.a(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, unlike the other bindings here; any other type
      // throws ClassCastException.
      return new StorePageBinding((CoordinatorLayout) rootView, appBarLayout, collapsingLayout,
          packageView, tabLayout, toolbar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
