/*
 * Drives the ranking tabs. Selecting a tab applies the activity's selected style and moves the
 * view pager to that tab's index, unselecting restores the unselected style, and reselecting is
 * ignored.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

class RankingTabListener(private val activity: RankingActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabSelectedStyle(tab)
        activity.mViewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabUnselectedStyle(tab)
    }
}
