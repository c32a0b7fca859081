/*
 * ViewPager2 adapter whose pages come from TheRouter navigators. Each createFragment call builds a
 * fragment from the navigator at that position and records it in fragmentCache. The item view
 * cache is sized to the list, so off-screen pages stay cached.
 */
package tv.velnelin.live.base.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.therouter.router.Navigator

class NavigatorFragmentAdapter : FragmentStateAdapter {

    private val items: ArrayList<Navigator> = ArrayList()
    /** The fragment created for each position, read by hosts to forward onResume/onPause. */
    val fragmentCache = SparseArray<Fragment>()

    constructor(activity: FragmentActivity, items: List<Navigator>) : super(activity) {
        this.items.clear()
        fragmentCache.clear()
        this.items.addAll(items)
    }

    constructor(fragment: Fragment, items: ArrayList<Navigator>) : super(fragment) {
        this.items.clear()
        fragmentCache.clear()
        this.items.addAll(items)
    }

    override fun createFragment(position: Int): Fragment {
        // The !! turns a null result into a NullPointerException instead of handing null to
        // ViewPager2.
        val fragment = items[position].createFragment<Fragment>()!!
        // A later call for the same position overwrites the entry, so the cache holds the newest
        // fragment for each position.
        fragmentCache.put(position, fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.setItemViewCacheSize(items.size)
    }
}
