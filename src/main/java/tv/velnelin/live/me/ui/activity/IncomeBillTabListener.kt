/*
 * Restyles IncomeBillActivity's tabs when the selection changes; it leaves paging alone, since
 * TabLayoutMediator already links the tabs and the pager there.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

class IncomeBillTabListener(private val activity: IncomeBillActivity) : TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabSelectedStyle(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabUnselectedStyle(tab)
    }
}
