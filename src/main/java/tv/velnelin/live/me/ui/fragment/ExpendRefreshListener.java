/*
 * One object acts as both the pull-to-refresh listener and the retry listener for ExpendFragment.
 * Each event goes to a static handler with the stored fragment.
 */
package tv.velnelin.live.me.ui.fragment;

import app.adapter.listener.OnRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ExpendRefreshListener implements OnRefreshListener, OnRetryListener {
    public final ExpendFragment fragment;

    public ExpendRefreshListener(ExpendFragment expendFragment) {
        this.fragment = expendFragment;
    }

    @Override // app.adapter.listener.OnRetryListener
    public void onRetry() {
        // Retry reloads the page directly, with no RefreshLayout argument.
        ExpendFragment.loadExpendPage(this.fragment);
    }

    @Override // d2.f_2
    public void onRefresh(RefreshLayout refreshLayout) {
        ExpendFragment.onRefreshEvent(this.fragment, refreshLayout);
    }
}
