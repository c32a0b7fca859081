/*
 * Binds a layout rooted in a ConstraintLayout with two MaterialButtons, a play control built from
 * three ImageViews, a Space, a TabLayout with a ViewPager2, and a ViewFlipper. inflate inflates it
 * without a parent and hands the root to bind. bind finds each child by id in a set order and
 * returns the binding only when all of them exist. Otherwise bind throws, naming the first id not
 * found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTabs;

  @NonNull
  public final MaterialButton btnTabsM;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayBg;

  @NonNull
  public final ImageView ivPlayMask;

  @NonNull
  public final Space space;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewFlipper viewTitle;

  public TabsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnTabs,
      @NonNull MaterialButton btnTabsM, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayBg,
      @NonNull ImageView ivPlayMask, @NonNull Space space, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2, @NonNull ViewFlipper viewTitle) {
    this.rootView = rootView;
    this.btnTabs = btnTabs;
    this.btnTabsM = btnTabsM;
    this.ivPlay = ivPlay;
    this.ivPlayBg = ivPlayBg;
    this.ivPlayMask = ivPlayMask;
    this.space = space;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id naming the failing view, and only a full
    // pass reaches the return.
    missingId: {
      id = 2131362000;
      MaterialButton btnTabs = ViewBindings.findChildViewById(rootView, id);
      if (btnTabs == null) {
        break missingId;
      }

      id = 2131362001;
      MaterialButton btnTabsM = ViewBindings.findChildViewById(rootView, id);
      if (btnTabsM == null) {
        break missingId;
      }

      // The ConstraintLayout with this id is required as well; if it is absent, bind throws.
      id = 2131362285;
      ConstraintLayout clHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderLayout == null) {
        break missingId;
      }

      id = 2131362929;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = 2131362946;
      ImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = 2131362969;
      ImageView ivPlayMask = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMask == null) {
        break missingId;
      }

      // A LottieAnimationView must also sit at this id for bind to succeed.
      id = 2131363166;
      LottieAnimationView lottiePlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlayLoading == null) {
        break missingId;
      }

      id = 2131363637;
      // Space here is the androidx.legacy widget, so the layout must declare that class rather
      // than android.widget.Space, or the assignment fails with ClassCastException.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131363696;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131364606;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The ViewFlipper is the last lookup, so its absence is reported only when every earlier
      // view exists.
      id = 2131364635;
      ViewFlipper viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException after all lookups if the root is not a ConstraintLayout.
      return new TabsBinding((ConstraintLayout) rootView, btnTabs, btnTabsM, ivPlay, ivPlayBg,
          ivPlayMask, space, tabLayout, viewPager2, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root yield no LayoutParams until the caller adds
    // it to a container.
    return bind(inflater.inflate(2131558617, null, false));
  }
}
