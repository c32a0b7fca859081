/*
 * Holds the four views of the country screen so callers don't have to look them up again. Both
 * inflate overloads build the tree and pass it to bind, where all lookups happen. bind either
 * returns a binding with all four views set or throws, so a binding never holds a null field. The
 * root is cast to ConstraintLayout, so the layout's top view has to be one.
 */
package tv.velnelin.live.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import tv.velnelin.live.R;

/**
 * Views of R.layout.explore_activity_country (ExploreCountryActivity): toolbar with the selected country name, the country tabs and the pager of live lists.
 */
public final class ExploreActivityCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ExploreActivityCountryBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvCountryName, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCountryName = tvCountryName;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params and
    // addView attaches it afterwards. If attachToParent is true and parent is null, this throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.explore_activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityCountryBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each step sets id before it searches. After a break, id names the view that was not found.
    // The checks run in field order, and the first missing view stops the search.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // view_pager is the last check, so reaching the return below means all four views were
      // found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after every lookup has succeeded; a root of another type fails here
      // with a ClassCastException.
      return new ExploreActivityCountryBinding((ConstraintLayout) rootView, toolbar, tvCountryName, tabLayout, viewPager);
    }
    // The message ends with the full resource name in the form package:id/entry, for example the
    // tv_country_name entry when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
