/*
 * Restyles the rank fragment's tabs when selection changes; this listener does no page switching.
 */
package tv.velnelin.live.home.ui.fragment

import com.google.android.material.tabs.TabLayout

/**
 * Revenue and spending rank tab switching listener
 */
class RevenueRankTabListener(private val mFragment: HomeRevenueSpendingRankFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        mFragment.setTabUnselectedStyle(tab)
    }

    /**
     * Reselecting the current tab does nothing, so its style stays as it was when first selected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        mFragment.setTabSelectedStyle(tab)
    }
}
