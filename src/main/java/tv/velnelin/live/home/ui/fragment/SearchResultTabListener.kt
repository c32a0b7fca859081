/*
 * Restyles the search result fragment's tabs on selection changes, and on select also moves its
 * ViewPager to the selected tab's position.
 */
package tv.velnelin.live.home.ui.fragment

import com.google.android.material.tabs.TabLayout

/**
 * Search results tab switching listener
 */
class SearchResultTabListener(private val mFragment: SearchResultFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        mFragment.setTabUnselectedStyle(tab)
    }

    /**
     * Reselecting the current tab is ignored, so neither the style nor the page changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        mFragment.setTabSelectedStyle(tab)

        // 切换到对应页面
        mFragment.mViewBinding.viewPager.currentItem = tab.position
    }
}
