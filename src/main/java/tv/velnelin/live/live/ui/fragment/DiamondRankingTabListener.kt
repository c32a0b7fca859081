/*
 * Forwards tab selection and unselection from a TabLayout to the diamond ranking dialog fragment,
 * which restyles the tab; reselecting does nothing.
 */
package tv.velnelin.live.live.ui.fragment

import com.google.android.material.tabs.TabLayout

class DiamondRankingTabListener(
    private val fragment: AnchorSideDiamondRankingDialogFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) = fragment.setTabSelectedStyle(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) = fragment.setTabUnselectedStyle(tab)

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
