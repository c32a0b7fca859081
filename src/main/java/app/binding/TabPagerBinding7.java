/*
 * Binds a ConstraintLayout root containing a TabLayout and a ViewPager2. inflate builds the tree
 * detached and bind resolves both children by fixed ID. bind returns a binding only if both exist
 * and otherwise throws NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding7 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBinding7(ConstraintLayout rootView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TabPagerBinding7 inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached until the caller
    // adds it somewhere.
    return bind(inflater.inflate(2131558687, null, false));
  }

  public static TabPagerBinding7 bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // The TabLayout is looked up first, so when both children are missing the exception names
    // 2131363699.
    missingId: {
      id = 2131363699;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131364606;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The binding only holds the two views. Linking tabs to pages is done outside this class.
      return new TabPagerBinding7((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
