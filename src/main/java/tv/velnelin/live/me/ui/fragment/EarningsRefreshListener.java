/*
 * One object acts as both the pull-to-refresh listener and the retry listener for
 * EarningsFragment. Each event goes to a static handler with the stored fragment.
 */
package tv.velnelin.live.me.ui.fragment;

import app.adapter.listener.OnRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class EarningsRefreshListener implements OnRefreshListener, OnRetryListener {
    public final EarningsFragment fragment;

    public EarningsRefreshListener(EarningsFragment earningsFragment) {
        this.fragment = earningsFragment;
    }

    @Override // app.adapter.listener.OnRetryListener
    public void onRetry() {
        // Retry reloads earnings directly, with no RefreshLayout argument, unlike the refresh
        // path.
        EarningsFragment.loadEarnings(this.fragment);
    }

    @Override // d2.f_2
    public void onRefresh(RefreshLayout refreshLayout) {
        EarningsFragment.onRefreshRequested(this.fragment, refreshLayout);
    }
}
