/*
 * Binds a tabbed screen layout and exposes its TabLayout, toolbar and ViewPager2 with the root.
 * inflate builds the detached tree and hands it to bind. bind looks the three views up in order
 * and builds the binding only when all exist. A missing one is named in a NullPointerException.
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

public final class TabPagerBinding4 implements ViewBinding {
   public final ConstraintLayout rootView;
   public final TabLayout tabLayout;
   public final MaterialToolbar toolbar;
   /**
    * The last view checked; it is set only when the tabs and toolbar were found first.
    */
   public final ViewPager2 viewPager;

   /**
    * Stores the views without checks; bind guarantees they are non-null.
    */
   public TabPagerBinding4(ConstraintLayout rootView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Null parent and attachToRoot false; attachment is the caller's job.
    */
   public static TabPagerBinding4 inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559044, null, false));
   }

   /**
    * id is set before each lookup so the exception names the view that was absent.
    */
   public static TabPagerBinding4 bind(View rootView) {
      int id = 2131363696;
      TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, 2131363696);
      if (tabLayout != null) {
         id = 2131363760;
         MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, 2131363760);
         if (toolbar != null) {
            id = 2131364606;
            ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, 2131364606);
            if (viewPager != null) {
               return new TabPagerBinding4((ConstraintLayout)rootView, tabLayout, toolbar, viewPager);
            }
         }
      }

      // Example: if tabLayout and toolbar exist but the ViewPager2 does not, id is 2131364606 and
      // that name is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
