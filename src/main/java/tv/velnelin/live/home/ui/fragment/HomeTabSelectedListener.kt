/*
 * Keeps HomeFragment's tab strip and view pager in step: selecting a tab restyles it and moves the
 * pager to that page, unselecting restores its style, and reselecting does nothing.
 */
package tv.velnelin.live.home.ui.fragment

import com.google.android.material.tabs.TabLayout

class HomeTabSelectedListener(val homeFragment: HomeFragment) :
  TabLayout.OnTabSelectedListener {
  override fun onTabSelected(tab: TabLayout.Tab) {
    homeFragment.setTabSelectedStyle(tab)
    // The tab position is used directly as the page index, so tab order and page order must match.
    homeFragment.mViewBinding.viewPager.currentItem = tab.position
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
    homeFragment.setTabUnselectedStyle(tab)
  }

  override fun onTabReselected(tab: TabLayout.Tab) {}
}
