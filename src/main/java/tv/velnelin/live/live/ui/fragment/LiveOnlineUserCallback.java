/*
 * Single-argument callback for the online user fragment: id 0 hands a PageRefreshLayout to an
 * onCreateView handler, and every other id hands a BindingViewHolder to a setupOfficialMessageRv
 * handler, returning that handler's result.
 */
package tv.velnelin.live.live.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

public final class LiveOnlineUserCallback implements Callbacks.Function1 {
    public final int classId;
    public final LiveOnlineUserFragment fragment;

    public LiveOnlineUserCallback(LiveOnlineUserFragment liveOnlineUserFragment, int classId) {
        this.classId = classId;
        this.fragment = liveOnlineUserFragment;
    }

    @Override // Callbacks.Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return LiveOnlineUserFragment.onCreateView$lambda$4$lambda$2(this.fragment, (PageRefreshLayout) value);
            default:
                return LiveOnlineUserFragment.setupOfficialMessageRv$lambda$3$lambda$1(this.fragment, (BindingAdapter.BindingViewHolder) value);
        }
    }
}
