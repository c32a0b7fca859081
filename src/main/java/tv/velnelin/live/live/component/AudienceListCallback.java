/*
 * Forwards a single value to one of three static LiveAudienceListView handlers chosen by which: 0
 * binds a user item holder, 1 delivers the audience list, and otherwise the audience count.
 */
package tv.velnelin.live.live.component;

import callbacks.OneArgFunction;

import com.drake.brv.BindingAdapter;

import java.util.List;

public final class AudienceListCallback implements OneArgFunction {
    public final int which;
    public final LiveAudienceListView listView;

    public AudienceListCallback(LiveAudienceListView liveAudienceListView, int which) {
        this.which = which;
        this.listView = liveAudienceListView;
    }

    @Override
    public final Object invoke(Object value) {
        // Casts are unchecked, so a value whose type does not match this which throws
        // ClassCastException.
        switch (which) {
            case 0:
                return LiveAudienceListView.bindUserItem(this.listView, (BindingAdapter.BindingViewHolder) value);
            case 1:
                return LiveAudienceListView.onAudienceList(this.listView, (List) value);
            // Every other which value lands here, so value must be an Integer.
            default:
                return LiveAudienceListView.onAudienceCount(this.listView, (Integer) value);
        }
    }
}
