/*
 * Restyles WalletRecordActivity's tabs as the selection changes and moves its pager to the chosen
 * tab's position; reselecting the current tab does nothing.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

class WalletRecordTabListener(private val activity: WalletRecordActivity) : TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabSelectedStyle(tab)
        activity.mViewBinding.pager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabUnselectedStyle(tab)
    }
}
