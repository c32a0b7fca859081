/*
 * Switches PhoneLoginFragment between password and code login as tabs are selected.
 */
package tv.velnelin.live.login.ui.login.fragment;

import com.google.android.material.tabs.TabLayout;

public final class PhoneLoginTabListener implements TabLayout.OnTabSelectedListener {

   public final PhoneLoginFragment fragment;

   public PhoneLoginTabListener(PhoneLoginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      // A null tab is ignored. Position 0 selects password mode and 1 selects code mode; any other
      // position, such as 2, changes nothing.
      if (tab != null) {
         int position = tab.getPosition();
         PhoneLoginFragment loginFragment = fragment;
         if (position != 0) {
            if (position == 1) {
               loginFragment.switchToCodeMode();
            }
         } else {
            loginFragment.switchToPasswordMode();
         }

      }
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }

}
