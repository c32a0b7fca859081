/*
 * Holds the tab layout, toolbar, title text and ViewPager2 of an inflated layout. bind looks each
 * one up in turn and either returns a binding or throws with the name of the first id not found.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeActivityIncomeBillBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final TabLayout tabLayout;

   public final MaterialToolbar toolbar;

   public final TextView titleText;

   public final ViewPager2 viewPager;

   /**
    * Parameter order differs from field order: the TextView comes first and the TabLayout last, so
    * bind must pass arguments in exactly this order.
    */
   public MeActivityIncomeBillBinding(TextView textView, ConstraintLayout constraintLayout, ViewPager2 viewPager2, MaterialToolbar materialToolbar, TabLayout tabLayout) {
      this.rootView = constraintLayout;
      this.tabLayout = tabLayout;
      this.toolbar = materialToolbar;
      this.titleText = textView;
      this.viewPager = viewPager2;
   }

   public static MeActivityIncomeBillBinding bind(View view) {
      // viewId is updated just before each lookup, so a null result that skips the nested ifs
      // leaves it at the failing id; for example, a missing toolbar leaves viewId at 2131363760.
      int viewId = 2131363696;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363696);
      if (tabLayout != null) {
         viewId = 2131363760;
         MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363760);
         if (toolbar != null) {
            viewId = 2131364525;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131364525);
            if (titleText != null) {
               viewId = 2131364606;
               ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131364606);
               if (viewPager != null) {
                  // The root is cast to ConstraintLayout, so a root of any other type throws
                  // ClassCastException here.
                  return new MeActivityIncomeBillBinding(titleText, (ConstraintLayout) view, viewPager, toolbar, tabLayout);
               }
            }
         }
      }

      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static MeActivityIncomeBillBinding inflate(LayoutInflater layoutInflater) {
      // Inflates with no parent and without attaching, so the caller must place getRoot() in the
      // hierarchy.
      return bind(layoutInflater.inflate(2131559046, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
