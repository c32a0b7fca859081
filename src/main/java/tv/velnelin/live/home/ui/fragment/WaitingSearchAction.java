/*
 * Two-argument callback that dispatches by index to either WaitingSearchFragment's item click
 * handler or its adapter setup routine, returning that handler's result.
 */
package tv.velnelin.live.home.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.TwoArgFunction;

import com.drake.brv.BindingAdapter;

public final class WaitingSearchAction implements TwoArgFunction {
    public final int index;
    public final WaitingSearchFragment fragment;

    public WaitingSearchAction(WaitingSearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (index) {
        case 0:
            // Casts rely on the caller's argument types: index 0 expects a view holder and an
            // Integer position, other indexes an adapter and a RecyclerView; a mismatch throws
            // ClassCastException.
            return WaitingSearchFragment.onItemClick(fragment, (BindingAdapter.BindingViewHolder) first, (Integer) second);
        default:
            return WaitingSearchFragment.setupAdapter(fragment, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
