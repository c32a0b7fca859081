/*
 * A single OneArgFunction that sends a BindingViewHolder to one of three static
 * HomeNewGameListFragment handlers. The handler is picked by the type fixed at construction, and
 * its return value is passed back unchanged.
 */
package tv.velnelin.live.home.ui.fragment;

import com.drake.brv.BindingAdapter;

import callbacks.OneArgFunction;

public final class HomeNewGameClickAction implements OneArgFunction {

    public final int type;
    public final HomeNewGameListFragment fragment;

    public HomeNewGameClickAction(HomeNewGameListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object holder) {
        // Type 0 is the item click and 1 is the bind step. Any other value, such as 2 or -1, falls
        // to the child-click handler.
        switch (this.type) {
            case 0 : {
                // The cast throws ClassCastException if the argument is not a BindingViewHolder.
                return HomeNewGameListFragment.onGameItemClick(this.fragment, (BindingAdapter.BindingViewHolder) holder);
            }

            case 1 : {
                return HomeNewGameListFragment.onGameItemBind(this.fragment, (BindingAdapter.BindingViewHolder) holder);
            }

            default : {
                return HomeNewGameListFragment.onGameItemChildClick(this.fragment, (BindingAdapter.BindingViewHolder) holder);
            }
        }
    }

}
