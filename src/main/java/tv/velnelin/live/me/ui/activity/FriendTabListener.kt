/*
 * Keeps FriendActivity's tab styling in step with the selection and moves its view pager to the
 * page of the tab the user picks; reselecting does nothing.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

class FriendTabListener(private val activity: FriendActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabUnselectedStyle(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabSelectedStyle(tab)
        activity.mViewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
