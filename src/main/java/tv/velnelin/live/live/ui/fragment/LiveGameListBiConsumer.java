/*
 * Passes two callbacks of the live game list fragment through one TwoArgFunction, with the
 * constructor index selecting between them.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.TwoArgFunction;

import com.drake.brv.BindingAdapter;

public final class LiveGameListBiConsumer implements TwoArgFunction {
    public final int index;
    public final LiveGameListFragment fragment;

    public LiveGameListBiConsumer(LiveGameListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Index 0 sets up the adapter on its RecyclerView. Any other index handles an item click
        // with its view holder and boxed position.
        switch (this.index) {
            case 0:
                return LiveGameListFragment.setupAdapter(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            default:
                return LiveGameListFragment.onGameItemClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
        }
    }
}
