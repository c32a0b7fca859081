/*
 * Binds a ConstraintLayout-rooted screen with a background image, a TabLayout, a MaterialToolbar
 * and a ViewPager2. bind checks five ids in a fixed order and breaks out at the first missing
 * view, which the thrown message names. It then casts the root and builds the binding. inflate
 * creates the detached tree and passes it to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabToolbarPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field order. The toolbar and pager are distinct types, so a misplaced
   * argument among them fails to compile.
   */
  public TabToolbarPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabToolbarPagerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131362531;
      // A BLFrameLayout must be present at 2131362531 before the image is looked up. If the root
      // is not a ViewGroup, the error names this id.
      BLFrameLayout bgContainer = (BLFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = 2131362930;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = 2131363696;
      // The tab and pager ids, 2131363696 and 2131364606, are the same values HomeTabsBinding
      // looks up.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364606;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five views are found.
      return new TabToolbarPagerBinding((ConstraintLayout) rootView, imgBg, tabLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message holds the resolved resource name of the first id that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabToolbarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is not attached until a caller adds it.
    View root = inflater.inflate(2131558637, null, false);
    return bind(root);
  }
}
