/*
 * Keeps the gift dialog's header in step with the pager: when a page is selected it either
 * highlights the matching tab in the tab layout or moves the highlight to the separate backpack
 * label. It then refreshes the diamond display, level bar, tip and gift count on the fragment. All
 * state lives on the GiftDialogFragment passed in; the callback only reads its tabs list and
 * binding.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.R

class GiftTabPageChangeCallback(
    private val fragment: GiftDialogFragment,
    private val pager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The position indexes fragment.tabs directly, so tabs must hold the same pages in the
        // same order as the pager adapter.
        val tab = fragment.tabs[position]
        // When from is 1 the header selection is left alone and only the shared updates below run.
        if (fragment.from != 1) {
            // Tab id 1000 is the backpack page, shown via its own label instead of the tab layout
            if (tab.id != 1000) {
                fragment.mViewBinding.tabLayout.selectTab(fragment.mViewBinding.tabLayout.getTabAt(position), true)
                // Backpack styling is undone only if the backpack was selected, so moving between
                // ordinary tabs leaves the indicator as it is.
                if (fragment.mViewBinding.tvBackpack.isSelected) {
                    fragment.mViewBinding.tvBackpack.isSelected = false
                    fragment.setTextUnSelectedStyle(fragment.mViewBinding.tvBackpack)
                    fragment.mViewBinding.tvBackpackUnderline.hide()
                    fragment.mViewBinding.tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(pager.context, R.drawable.shape_common_tab_sign))
                }
            } else {
                // Clearing the tab selection and indicator leaves the backpack label as the only
                // highlighted entry.
                fragment.mViewBinding.tabLayout.selectTab(null, true)
                fragment.mViewBinding.tabLayout.setSelectedTabIndicator(null)
                fragment.mViewBinding.tvBackpackUnderline.show()
                fragment.mViewBinding.tvBackpack.isSelected = true
                fragment.setTextSelectedStyle(fragment.mViewBinding.tvBackpack)
            }
        }
        fragment.updateDiamondVisibility(tab.id)
        if (fragment.isOwner) {
            fragment.mViewBinding.clLevel.hide()
        } else {
            fragment.mViewBinding.clLevel.show()
        }
        // Every page change hides the tip and resets the gift count to 1.
        fragment.mViewBinding.constraintGiftTip.hide()
        fragment.updateGiftCount(1)
    }
}
