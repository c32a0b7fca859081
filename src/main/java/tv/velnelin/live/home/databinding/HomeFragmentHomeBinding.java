/*
 * Gives typed access to the home screen's root ConstraintLayout and nine required children. They
 * are three ImageViews, a spacer View, a TabLayout, a ViewPager2, a ViewFlipper and two TextViews.
 * Either inflate overload passes the tree to bind. bind looks up the ids in declaration order and
 * creates the instance only when every view is found. The first missing id ends the lookup with a
 * NullPointerException naming it, so layout edits that drop an id fail on first inflation.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_fragment_home (HomeFragment): the skinnable top background, the status bar spacer, the page tabs with the rank and search icons, the pager of the three pages, and the guest login banner (a flipper with two login buttons).
 */
public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from every public child field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconThird;

  /**
   * Declared as a plain View, so only View-level settings such as height or visibility apply. A
   * sizing change to it, for example matching the status bar height, is up to the caller.
   */
  @NonNull
  public final View spacer;

  /**
   * The tabs and the pager below are separate fields; connecting them, for instance through a
   * TabLayoutMediator, is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds children and shows one at a time; which one is shown and any automatic flipping are set
   * through this field.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * tabButton and submitButton are TextViews, so they react to taps only through click listeners
   * the caller adds.
   */
  @NonNull
  public final TextView tabButton;

  @NonNull
  public final TextView submitButton;

  private HomeFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconThird, @NonNull View spacer, @NonNull TabLayout tabLayout, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ViewPager2 viewPager, @NonNull ViewFlipper viewFlipper, @NonNull TextView tabButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.iconThird = iconThird;
    this.spacer = spacer;
    this.tabLayout = tabLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.viewPager = viewPager;
    this.viewFlipper = viewFlipper;
    this.tabButton = tabButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches with addView below; attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // id is set before each search and left on the failing one after a break. For example, if the
    // flipper is absent, the message names view_flipper.
    missingId: {
      id = R.id.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.spacer;
      // Found by id like the others; a layout that gives id spacer to another view type still
      // binds, since the field is typed as View.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.tab_button;
      TextView tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException.
      return new HomeFragmentHomeBinding((ConstraintLayout) rootView, iconThird, spacer, tabLayout, iconFirst, iconSecond, viewPager, viewFlipper, tabButton, submitButton);
    }
    // Converts the missing id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
