package tv.velnelin.live.live.component;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.TwoArgFunction;

import com.drake.brv.BindingAdapter;

/**
 * Two-argument callback shared by item click and adapter setup, chosen by which.
 */
public final class AudienceItemCallback implements TwoArgFunction {
    public final int which;
    public final LiveAudienceListView listView;

    public AudienceItemCallback(LiveAudienceListView liveAudienceListView, int which) {
        this.which = which;
        this.listView = liveAudienceListView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (which) {
            case 0:
                {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                    // Unboxing throws if obj2 is null.
                    int intValue = (Integer) obj2;
                    return LiveAudienceListView.onUserClick(this.listView, holder, intValue);
                }
            // Every which other than 0 lands here and expects a BindingAdapter and a RecyclerView.
            default:
                {
                    BindingAdapter adapter = (BindingAdapter) obj;
                    RecyclerView view = (RecyclerView) obj2;
                    return LiveAudienceListView.setupAdapter(this.listView, adapter, view);
                }
        }
    }
}
