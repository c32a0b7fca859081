/*
 * Keeps the tab styles and the activity's view pager in step with tab selection.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

class LiveCenterTabListener(val activity: LiveCenterActivity):TabLayout.OnTabSelectedListener {


    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabSelectedStyle(tab)
        // The pager page index is taken directly from the tab position, so tabs and pages must be
        // in the same order.
        activity.mViewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabUnselectedStyle(tab)
    }


}
