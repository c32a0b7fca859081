/*
 * Supplies ViewPager2 pages hosted by a GlobalGiftGalleryFragment: two GlobalGiftListFragment
 * pages for the same anchor, which differ only in the last newInstance argument, false for page 0
 * and true for page 1.
 */
package app.live.adapter2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tv.velnelin.live.live.ui.fragment.giftgallery.GlobalGiftGalleryFragment
import tv.velnelin.live.live.ui.fragment.giftgallery.GlobalGiftListFragment

class GiftGalleryPagerAdapter(
    fragment: GlobalGiftGalleryFragment,
    val context: Context,
    private val anchorId: Int,
    private val anchorName: String
) : FragmentStateAdapter(fragment) {

    /**
     * Always true, so getItemCount returns 2 and createFragment only sees positions 0 and 1.
     */
    private val twoPages: Boolean = true

    override fun getItemCount(): Int = if (twoPages) 2 else 1

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        val data = anchorName
        val mobileId = anchorId
        return when (position) {
            0 -> GlobalGiftListFragment.newInstance(mobileId, data, false)
            1 -> GlobalGiftListFragment.newInstance(mobileId, data, true)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
