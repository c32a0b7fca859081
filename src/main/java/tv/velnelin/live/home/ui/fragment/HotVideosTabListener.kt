/*
 * Passes this fragment's tab selection changes to its style setters and moves its ViewPager to the
 * newly selected tab's position.
 */
package tv.velnelin.live.home.ui.fragment

import com.google.android.material.tabs.TabLayout

/**
 * HotVideos 标签切换监听器
 */
class HotVideosTabListener(private val mFragment: HotVideosCategoriesFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        mFragment.setTabUnselectedStyle(tab)
    }

    /**
     * Reselecting does nothing, so tapping the current tab neither restyles it nor moves the
     * pager.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        mFragment.setTabSelectedStyle(tab)
        // 切换到对应页面
        mFragment.mViewBinding.viewPager.currentItem = tab.position
    }
}
