/*
 * Passes tab selection changes to WithdrawalRecordActivity, which restyles the selected and
 * unselected tabs' text views.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.material.tabs.TabLayout

class WithdrawalRecordTabListener(private val activity: WithdrawalRecordActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabSelectedStyle(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabUnselectedStyle(tab)
    }

    /**
     * Reselecting a tab leaves its style as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
