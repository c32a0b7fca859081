/*
 * Moves the fragment's view pager to the position of whichever tab is selected, while unselect and
 * reselect events do nothing.
 */
package tv.velnelin.live.live.ui.fragment

import com.google.android.material.tabs.TabLayout

class AnchorWishAudienceTabListener(private val fragment: AnchorWishAudienceMainFragment): TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.mViewBinding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
