/*
 * One object acts as both the pull-to-refresh listener and the retry listener for
 * WithDrawFragment. Each event goes to a static handler with the stored fragment.
 */
package tv.velnelin.live.me.ui.fragment;

import app.adapter.listener.OnRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class WithDrawRefreshListener implements OnRefreshListener, OnRetryListener {
    public final WithDrawFragment fragment;

    public WithDrawRefreshListener(WithDrawFragment withDrawFragment) {
        this.fragment = withDrawFragment;
    }

    @Override // app.adapter.listener.OnRetryListener
    public void onRetry() {
        // Retry fetches wallet data directly, with no RefreshLayout argument, unlike the refresh
        // path.
        WithDrawFragment.fetchWalletData(this.fragment);
    }

    @Override // d2.f_2
    public void onRefresh(RefreshLayout refreshLayout) {
        WithDrawFragment.onRefreshRequested(this.fragment, refreshLayout);
    }
}
