/*
 * One object serves as the long-press, pull-to-refresh and retry callback for BackpackFragment.
 * Each event goes unchanged to a static handler on that class, with the stored fragment as the
 * first argument. Whichever widget fires, the same fragment instance receives the call.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.listener.OnItemChildLongClickCallback;
import app.adapter.listener.OnRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class BackpackRefreshListener implements OnItemChildLongClickCallback, OnRefreshListener, OnRetryListener {
    public final BackpackFragment fragment;

    public BackpackRefreshListener(BackpackFragment backpackFragment) {
        this.fragment = backpackFragment;
    }

    @Override // app.adapter.listener.OnItemChildLongClickCallback
    public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BackpackFragment.onItemClick(this.fragment, baseQuickAdapter, view, position);
    }

    @Override // d2.f_2
    public void onRefresh(RefreshLayout refreshLayout) {
        BackpackFragment.onRefreshListener(this.fragment, refreshLayout);
    }

    @Override // app.adapter.listener.OnRetryListener
    public void onRetry() {
        BackpackFragment.onLoadMoreRequested(this.fragment);
    }
}
