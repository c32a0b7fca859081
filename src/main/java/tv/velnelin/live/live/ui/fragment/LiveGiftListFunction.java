/*
 * Wraps two one-argument callbacks of the live gift list fragment in a single OneArgFunction, with
 * the index fixed at construction choosing between them.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.OneArgFunction;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

public final class LiveGiftListFunction implements OneArgFunction {
    public final int index;
    public final LiveGiftListFragment fragment;

    public LiveGiftListFunction(LiveGiftListFragment liveGiftListFragment, int i) {
        this.index = i;
        this.fragment = liveGiftListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Index 0 fetches a page for the given refresh layout. Any other index binds one
                // gift item from its view holder.
                return LiveGiftListFragment.fetchGiftPage(this.fragment, (PageRefreshLayout) obj);
            default:
                return LiveGiftListFragment.bindGiftItem(this.fragment, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
