/*
 * Keeps the contribution rank tabs and the view pager in step. Selecting a tab restyles it and
 * moves the pager to that tab's position. The tab that loses selection gets the unselected style.
 */
package tv.velnelin.live.live.ui.fragment.pk

import com.google.android.material.tabs.TabLayout

/**
 * Tab 切换监听
 */
class ContributionRankTabListener(
    private val fragment: PKContributionRankParentDialogFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.setTabSelectedStyle(tab)
        fragment.viewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.setTabUnselectedStyle(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // 不处理
    }
}
