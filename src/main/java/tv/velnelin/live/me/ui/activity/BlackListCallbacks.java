/*
 * Bundles three listener interfaces for the black list screen into one object, so the activity can
 * register a single instance for pull-to-refresh, retry and item child clicks. Each callback
 * forwards to a static activity method.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.adapter.listener.OnItemChildClickCallback;
import app.adapter.listener.OnRetryListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class BlackListCallbacks implements OnRefreshListener, OnRetryListener, OnItemChildClickCallback {

    public final BlackListActivity activity;

    public BlackListCallbacks(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override // app.adapter.listener.OnRetryListener
    public final void onRetry() {
        // Retry reuses onLoadMore, so changing that method changes retry behavior too.
        BlackListActivity.onLoadMore(this.activity);
    }

    @Override // app.adapter.listener.OnItemChildClickCallback
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        BlackListActivity.onItemChildClick(this.activity, adapter, view, position);
    }

    @Override // refresh.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout that fired the event is passed through unchanged.
        BlackListActivity.onRefresh(this.activity, refreshLayout);
    }
}
