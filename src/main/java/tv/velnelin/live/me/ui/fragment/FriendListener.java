/*
 * One object implements the refresh, retry, item-child click and item-child long-press callbacks.
 * Each is forwarded to a static FriendFragment handler with the stored fragment as first argument.
 * Adapter, view and position pass through unchanged, so the handlers see exactly the row the
 * adapter reported.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.listener.OnItemChildClickCallback;
import app.adapter.listener.OnItemChildLongClickCallback;
import app.adapter.listener.OnRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FriendListener implements OnRefreshListener, OnRetryListener, OnItemChildClickCallback, OnItemChildLongClickCallback {
    public final FriendFragment fragment;

    public FriendListener(FriendFragment friendFragment) {
        this.fragment = friendFragment;
    }

    @Override // app.adapter.listener.OnItemChildClickCallback
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FriendFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, position);
    }

    @Override // app.adapter.listener.OnItemChildLongClickCallback
    public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A long press goes to the handler named onItemClick, which is separate from the plain
        // child-click handler above.
        FriendFragment.onItemClick(this.fragment, baseQuickAdapter, view, position);
    }

    @Override // d2.f_2
    public void onRefresh(RefreshLayout refreshLayout) {
        FriendFragment.onRefreshListener(this.fragment, refreshLayout);
    }

    @Override // app.adapter.listener.OnRetryListener
    public void onRetry() {
        // Retry starts the fragment's auto-refresh handler instead of calling the refresh handler
        // with a layout.
        FriendFragment.onAutoRefresh(this.fragment);
    }
}
