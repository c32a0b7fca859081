/*
 * Keeps the backpack view pager in step with the tab row. Selecting a tab moves the pager to the
 * same index, and reselecting or unselecting a tab does nothing.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

class BackpackTabListener(private val activity: BackpackActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.mViewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
