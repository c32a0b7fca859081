/*
 * Adapts two-argument callbacks to static LiveAudienceListView handlers, with which picking the
 * target: 0 passes a view holder and clicked position to onUserClick, and any other value passes
 * an adapter and its RecyclerView to setupAdapter.
 */
package tv.velnelin.live.live.component;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.TwoArgFunction;

import com.drake.brv.BindingAdapter;

public final class AudienceItemCallback implements TwoArgFunction {
    public final int which;
    public final LiveAudienceListView listView;

    public AudienceItemCallback(LiveAudienceListView listView, int which) {
        this.which = which;
        this.listView = listView;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Arguments are cast unchecked, so the caller must pass the types that match the which
        // value fixed at construction, or a ClassCastException is thrown.
        switch (which) {
            case 0:
                {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) first;
                    // Unboxing throws if the position is null.
                    int position = (Integer) second;
                    return LiveAudienceListView.onUserClick(this.listView, holder, position);
                }
            default:
                {
                    BindingAdapter adapter = (BindingAdapter) first;
                    RecyclerView view = (RecyclerView) second;
                    return LiveAudienceListView.setupAdapter(this.listView, adapter, view);
                }
        }
    }
}
