/*
 * Adapts HomeNewGameListFragment's static helpers to the two-argument callback interface, with
 * each instance tied to one fragment and one kind. Kinds 0 to 8 pass the fragment and the cast
 * arguments to the matching helper. Adapter setups take a BindingAdapter and RecyclerView, click
 * handlers take a view holder and an Int, and kind 5 takes a view and any object. Any other kind
 * registers the String avatar layout on the adapter and attaches a HomeNewGameBindingAction as its
 * bind handler.
 */
package tv.velnelin.live.home.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tv.velnelin.live.R
import tv.velnelin.live.live.ui.fragment.Callbacks

class HomeNewGameListFunction(private val fragment: HomeNewGameListFragment, private val kind: Int) :
    Callbacks.TwoArgFunction {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> HomeNewGameListFragment.setupStringListAdapter(
                fragment,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            1 -> HomeNewGameListFragment.onGameCardClick(
                fragment,
                p1 as BindingAdapter.BindingViewHolder,
                p2 as Int
            )
            2 -> HomeNewGameListFragment.setupAvatarList(
                fragment,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            3 -> HomeNewGameListFragment.onGameTileClick(
                fragment,
                p1 as BindingAdapter.BindingViewHolder,
                p2 as Int
            )
            4 -> HomeNewGameListFragment.onGameClick(
                fragment,
                p1 as BindingAdapter.BindingViewHolder,
                p2 as Int
            )
            // Casting to Any? cannot fail, so p2 reaches the helper unchanged.
            5 -> HomeNewGameListFragment.onErrorViewCreated(fragment, p1 as View, p2 as Any?)
            6 -> HomeNewGameListFragment.setupGameListAdapter(
                fragment,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            7 -> HomeNewGameListFragment.setupHorizontalGameList(
                fragment,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            8 -> HomeNewGameListFragment.setupGameGrid(
                fragment,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            else -> {
                val rv = p1 as BindingAdapter
                // This cast only checks that p2 is a RecyclerView, and a wrong type throws; the
                // value is not used further.
                p2 as RecyclerView
                // Avatar URLs are bound as String models
                rv.addType<String>(R.layout.home_item_avatar)
                // The action is given the adapter, the fragment and the code 2.
                val action = HomeNewGameBindingAction(rv, fragment, 2)
                rv.onBind(action)
                Unit
            }
        }
    }
}
