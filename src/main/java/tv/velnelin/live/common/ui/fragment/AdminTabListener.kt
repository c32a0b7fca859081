/*
 * Forwards tab selection and unselection from a TabLayout to the given AdminRecordParentFragment,
 * which restyles the tab; reselecting a tab does nothing.
 */
package tv.velnelin.live.common.ui.fragment

import com.google.android.material.tabs.TabLayout

class AdminTabListener(val fragment: AdminRecordParentFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.setTabSelectedStyle(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.setTabUnselectedStyle(tab)
    }
}
