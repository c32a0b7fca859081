/*
 * Binds a layout rooted at a ConstraintLayout that pairs a TabLayout with a ViewPager2. bind finds
 * both by ID, tabs first, and stores both, so no view is checked without being kept. inflate
 * inflates with no parent and passes its root on.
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

public final class TabPagerBinding6 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The parameters run tabs then pager, the reverse of the field declarations.
   */
  public TabPagerBinding6(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding6 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558738, null, false));
  }

  @NonNull
  public static TabPagerBinding6 bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    // break leaves id set to the view that was not found, so the error after the block names it.
    missingId: {
      id = 2131363699;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131364606;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new TabPagerBinding6((ConstraintLayout) rootView, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
