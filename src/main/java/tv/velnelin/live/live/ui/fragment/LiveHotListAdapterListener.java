/*
 * Item child listener for the hot list fragment implementing both click and long-click callbacks,
 * each sent to a different static handler: taps go to the initAllHotRecyclerView handler and long
 * presses to the initBoyHotRecyclerView handler, both receiving the adapter, the child view and
 * its position.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.listener.OnItemChildClickCallback;
import app.adapter.listener.OnItemChildLongClickCallback;

public final class LiveHotListAdapterListener implements OnItemChildClickCallback, OnItemChildLongClickCallback {
    public final LiveHotListFragment fragment;

    public LiveHotListAdapterListener(LiveHotListFragment liveHotListFragment) {
        this.fragment = liveHotListFragment;
    }

    @Override // app.adapter.listener.OnItemChildClickCallback
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LiveHotListFragment.initAllHotRecyclerView$lambda$29$lambda$28(this.fragment, baseQuickAdapter, view, i);
    }

    @Override // app.adapter.listener.OnItemChildLongClickCallback
    public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LiveHotListFragment.initBoyHotRecyclerView$lambda$49$lambda$48(this.fragment, baseQuickAdapter, view, i);
    }
}
