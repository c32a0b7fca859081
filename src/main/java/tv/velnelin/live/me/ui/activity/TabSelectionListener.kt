/*
 * Keeps a LiveDataActivity's ViewPager in step with its TabLayout: selecting a tab applies the
 * selected style and switches the page, unselecting restores the unselected style, and reselecting
 * does nothing.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val activity: LiveDataActivity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabSelectedStyle(tab)
        activity.mViewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabUnselectedStyle(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }



}
