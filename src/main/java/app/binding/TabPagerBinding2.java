/*
 * Binds a LinearLayout root holding a TabLayout and a ViewPager2. bind finds the tabs, then the
 * pager, and throws with the resource name of the first missing one. It keeps the root and both
 * children; it does not link the tabs to the pages.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab+ViewPager2的选项卡
 */
public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  public TabPagerBinding2(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(2131558765, null, false));
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131363696;
      // The tabs are looked up first, so when both are missing the error names the tabs' id.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131364606;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException once both
      // children are found.
      return new TabPagerBinding2((LinearLayout) rootView, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
