/*
 * Passes tab selection changes from a TabLayout to the diamond ranking dialog fragment, which
 * restyles the tab. Reselecting a tab does nothing.
 */
package tv.velnelin.live.live.ui.fragment

import com.google.android.material.tabs.TabLayout

/**
 * 观众钻石榜Tab选择事件
 */
class AudienceSideRankingTabListener(private val fragment: AudienceSideDiamondRankingDialogFragment) :
    TabLayout.OnTabSelectedListener {

    //重新选择Tab
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    //选择Tab
    override fun onTabSelected(tab: TabLayout.Tab) {
        // with(fragment) puts the fragment's Tab extension functions in scope, so the fragment
        // defines the styling.
        with(fragment) { tab.setTabSelectedStyle() }
    }

    //未选择Tab
    override fun onTabUnselected(tab: TabLayout.Tab) {
        with(fragment) { tab.setTabUnselectedStyle() }
    }
}
