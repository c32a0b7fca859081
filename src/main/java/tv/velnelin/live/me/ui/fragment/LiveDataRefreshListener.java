package tv.velnelin.live.me.ui.fragment;

import app.adapter.listener.OnRetryListener;

/**
 * Retry loads more rather than refreshing from the start.
 */
public final class LiveDataRefreshListener implements d2.f_2, OnRetryListener {
    public final LiveDataFragment fragment;

    public LiveDataRefreshListener(LiveDataFragment liveDataFragment) {
        this.fragment = liveDataFragment;
    }

    @Override // app.adapter.listener.OnRetryListener
    public void onRetry() {
        LiveDataFragment.onLoadMore(this.fragment);
    }

    @Override // d2.f_2
    public void onRefresh(a2.f_2 refreshLayout) {
        LiveDataFragment.onRefresh(this.fragment, refreshLayout);
    }
}
