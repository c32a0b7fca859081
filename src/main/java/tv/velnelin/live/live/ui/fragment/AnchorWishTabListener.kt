/*
 * Moves the wish-setting fragment's ViewPager to the index of whichever tab is selected; unselect
 * and reselect events are ignored.
 */
package tv.velnelin.live.live.ui.fragment

import com.google.android.material.tabs.TabLayout

class AnchorWishTabListener(
    private val fragment: AnchorWishSettingMainFragment,
) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.mViewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
