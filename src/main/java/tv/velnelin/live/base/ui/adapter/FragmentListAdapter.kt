/*
 * ViewPager2 adapter over a fixed list of fragment instances supplied up front. The item view
 * cache is sized to the whole list, so pages scrolled off screen stay cached instead of being
 * recycled.
 */
package tv.velnelin.live.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter : FragmentStateAdapter {

    private val items: ArrayList<Fragment> = ArrayList()

    constructor(activity: FragmentActivity, items: List<Fragment>) : super(activity) {
        this.items.clear()
        this.items.addAll(items)
    }

    constructor(fragment: Fragment, items: List<Fragment>) : super(fragment) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new fragment, so asking for the same position
        // again yields the same object.
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.setItemViewCacheSize(items.size)
    }
}
