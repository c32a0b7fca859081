/*
 * Keeps NewHomeRankActivity's tab styling and ViewPager page in step with the TabLayout selection
 * by calling the activity's style methods and binding.
 */
package tv.velnelin.live.home.ui.activity

import com.google.android.material.tabs.TabLayout

class RankTabSelectedListener(
    private val activity: NewHomeRankActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabSelectedStyle(tab)
        // The tab index is used directly as the page index, so tabs and pages must be in the same
        // order.
        activity.mViewBinding.viewPager.setCurrentItem(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabUnselectedStyle(tab)
    }

    /**
     * Reselecting the current tab changes neither its style nor the page.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
