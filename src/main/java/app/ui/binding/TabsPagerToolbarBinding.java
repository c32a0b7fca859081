/*
 * Binds a ConstraintLayout-rooted layout made of a TabLayout, a MaterialToolbar and a ViewPager2.
 * inflate builds the tree with no parent, and bind resolves the three children in that order. It
 * looks them up under the same IDs that HomeBinding's bind uses for its tab layout, toolbar and
 * pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabsPagerToolbarBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final TabLayout tabLayout;

   public final MaterialToolbar toolbar;

   public final ViewPager2 viewPager;

   public TabsPagerToolbarBinding(ConstraintLayout constraintLayout, TabLayout tabLayout, MaterialToolbar materialToolbar, ViewPager2 viewPager2) {
      this.rootView = constraintLayout;
      this.tabLayout = tabLayout;
      this.toolbar = materialToolbar;
      this.viewPager = viewPager2;
   }

   /**
    * Each ID is stored in viewId before its lookup, so a null result leaves viewId naming the
    * missing child. For example, if the tabs and toolbar are found but the pager is not, the
    * message uses 2131364606.
    */
   public static TabsPagerToolbarBinding bind(View view) {
      int viewId = 2131363696;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363696);
      if (tabLayout != null) {
         viewId = 2131363760;
         MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363760);
         if (toolbar != null) {
            viewId = 2131364606;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131364606);
            if (viewPager != null) {
               // The root is cast to ConstraintLayout, so any other root type fails with a
               // ClassCastException after the children were found.
               return new TabsPagerToolbarBinding((ConstraintLayout)view, tabLayout, toolbar, viewPager);
            }
         }
      }

      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static TabsPagerToolbarBinding inflate(LayoutInflater layoutInflater) {
      return bind(layoutInflater.inflate(2131559049, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
