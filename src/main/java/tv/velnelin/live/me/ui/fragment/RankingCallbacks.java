package tv.velnelin.live.me.ui.fragment;

import android.view.View;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 将刷新和列表点击回调转发给 RankingFragment。
 */
public final class RankingCallbacks implements com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener, OnRefreshListener {
    /**
      * RankingFragment 的引用
      */
    public final RankingFragment fragment;

    /**
      * 构造函数，接收 RankingFragment 的引用
     *
     * @param fragment RankingFragment 的实例
     */
     public RankingCallbacks(RankingFragment fragment) {
         this.fragment = fragment;
     }

     /**
      * The held fragment and the arguments are passed unchanged. Whole-item clicks go to
      * onItemClickAction, and child clicks go to onItemChildClickAction.
      */
     @Override
     public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
         RankingFragment.onItemClickAction(fragment, adapter, view, position);
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RankingFragment.onItemChildClickAction(fragment, adapter, view, position);
    }
   /**
    * The refresh layout is handed to the fragment as is. Nothing is done here before or after
    * forwarding.
    */
   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
        RankingFragment.onRefreshAction(fragment, refreshLayout);
    }
}
