/*
 * Forwards TabLayout selection changes to the parent fragment, which restyles the newly selected
 * and unselected tabs; reselecting a tab changes nothing.
 */
package tv.velnelin.live.live.ui.fragment

import com.google.android.material.tabs.TabLayout

/**
 * 根据Tab选中状态切换父Fragment中的Tab样式
 */
class AudienceTabSelectionListener(val parentFragment: AudienceAdminRecordParentFragment): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        parentFragment.setTabSelectedStyle(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        parentFragment.setTabUnselectedStyle(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
