/*
 * Sends both pull-to-refresh and load-more events from the recharge list to static
 * RechargeFragment methods, along with the held fragment.
 */
package tv.velnelin.live.me.ui.fragment;

/**
 * 充值页面的回调集合，转发给 RechargeFragment。
 *
 * 实现 {@link d2.f_2} 用于处理下拉刷新。
 */
public final class RechargeRefreshCallbacks implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final RechargeFragment fragment;

    public RechargeRefreshCallbacks(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Load-more takes no arguments, so only the fragment is passed on to load the next data.
        RechargeFragment.loadRechargeData(fragment);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        RechargeFragment.onRefreshRequested(fragment, refreshLayout);
    }
}
