/*
 * Two-argument callback for the online user fragment; id 0 casts the arguments to a BindingAdapter
 * and a RecyclerView for the setupOfficialMessageRv handler, and any other id casts the first to
 * View and passes the second through uncast.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

public final class LiveOnlineUserBiCallback implements Callbacks.Function2 {
    public final int classId;
    public final LiveOnlineUserFragment fragment;

    public LiveOnlineUserBiCallback(LiveOnlineUserFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // Callbacks.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0:
                return LiveOnlineUserFragment.setupOfficialMessageRv$lambda$3$lambda$0(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            default:
                return LiveOnlineUserFragment.onViewCreated$lambda$15$lambda$14(this.fragment, (View) first, second);
        }
    }
}
