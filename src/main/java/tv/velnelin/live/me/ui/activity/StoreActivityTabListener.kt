/*
 * Keeps the StoreActivity view pager in step with its TabLayout: selecting a tab moves the pager
 * to that tab's position.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

/**
 *商城分组切换
 */
class StoreActivityTabListener(
    val activity: StoreActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.mViewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }
}
