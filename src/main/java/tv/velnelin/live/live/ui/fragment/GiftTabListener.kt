/*
 * Keeps the gift dialog's category tabs and its pager in step: the chosen tab gets the selected
 * style and moves the pager to its page, and the previous tab is restyled as unselected.
 */
package tv.velnelin.live.live.ui.fragment

import com.google.android.material.tabs.TabLayout

/**
 * 礼物分类 Tab 切换：选中标签并同步 ViewPager 滚动。
 */
class GiftTabListener(val fragment: GiftDialogFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.setTabSelectedStyle(tab)
        with(fragment) {
            // Changes the page only when the pager is not already showing it. The page switches
            // without scroll animation.
            if (mViewBinding.pager.currentItem != tab.position) {
                mViewBinding.pager.setCurrentItem(tab.position, false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.setTabUnselectedStyle(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
