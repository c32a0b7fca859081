/*
 * One object acts as both the pull-to-refresh listener and the retry listener for
 * LiveDataFragment. Each event goes to a static handler with the stored fragment.
 */
package tv.velnelin.live.me.ui.fragment;

import app.adapter.listener.OnRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class LiveDataRefreshListener implements OnRefreshListener, OnRetryListener {
    public final LiveDataFragment fragment;

    public LiveDataRefreshListener(LiveDataFragment liveDataFragment) {
        this.fragment = liveDataFragment;
    }

    @Override // app.adapter.listener.OnRetryListener
    public void onRetry() {
        // Retry calls the load-more handler, not the refresh handler that onRefresh uses.
        LiveDataFragment.onLoadMore(this.fragment);
    }

    @Override // d2.f_2
    public void onRefresh(RefreshLayout refreshLayout) {
        LiveDataFragment.onRefresh(this.fragment, refreshLayout);
    }
}
