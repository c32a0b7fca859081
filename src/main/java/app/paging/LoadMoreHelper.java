/*
 * Tracks the load-more footer state for a BaseQuickAdapter and asks a retry listener for the next
 * page. setLoadMoreListener enables loading. checkPreload, given an item position, starts loadMore
 * when that position is within preloadCount of the end. The caller then reports the outcome
 * through loadMoreComplete, loadMoreFail or markEnd, each of which updates status and refreshes
 * the footer item. The footer sits after data, header and footer rows, and exists only while
 * hasLoadMoreData holds.
 */
package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.listener.OnRetryListener;
import app.loadmore.LoadMoreStatusRenderer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/**
 * 加载更多辅助类
 */
public final class LoadMoreHelper {
    public final BaseQuickAdapter adapter;
    public boolean loadMoreEnabled;
    /**
     * Cleared by scrollToLoadMore when isLoadFullPage is false; while it is false, checkPreload
     * starts no load.
     */
    public boolean canLoadMore;
    public LoadMoreStatusRenderer loadMoreView;
    public OnRetryListener listener;
    public LoadMoreStatus status;
    public final boolean preloadEnabled;
    public final boolean isLoadFullPage;
    public final int preloadCount;

    public LoadMoreHelper(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        this.canLoadMore = true;
        this.status = LoadMoreStatus.Complete;
        this.loadMoreView = LoadMoreDefaults.defaultLoadMoreView;
        this.preloadEnabled = true;
        this.isLoadFullPage = true;
        this.preloadCount = 1;
    }

    public final void setLoadMoreListener(OnRetryListener listener) {
        this.listener = listener;
        int shift = 5 << 1;
        setEnableLoadMore(true);
    }

    public final void loadMore() {
        this.status = LoadMoreStatus.Loading;
        RecyclerView mRecycler = adapter.getRecyclerViewOrNull();
        // post returns a boolean, so posted is null only when no RecyclerView is attached; in that
        // case the listener runs synchronously below instead of being posted.
        Boolean posted = mRecycler == null ? null : mRecycler.post(() -> {
            OnRetryListener retryListener = this.listener;
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
        OnRetryListener listener;

        if (posted == null && (listener = this.listener) != null) {
            listener.onRetry();
        }

    }

    public final void loadMoreComplete() {
        // Does nothing while the footer is absent, so status stays as it is.
        if (!hasLoadMoreData()) {
            return;
        }
        this.status = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMorePosition());
        scrollToLoadMore();
    }

    public final void loadMoreFail() {
        if(!hasLoadMoreData()) return;
        this.status = LoadMoreStatus.Fail;
        adapter.notifyItemChanged(getLoadMorePosition());
    }

    public static void markEnd(LoadMoreHelper loadMoreHelper){
        RecyclerView.Adapter mAdapter = loadMoreHelper.adapter;
        if(!loadMoreHelper.hasLoadMoreData()) return;
        loadMoreHelper.status = LoadMoreStatus.End;
        mAdapter.notifyItemChanged(loadMoreHelper.getLoadMorePosition());
    }

    /**
     * The position counts data rows plus one each for header and footer; for example, 20 items
     * with a header and no footer gives 21. An empty view yields -1.
     */
    public final int getLoadMorePosition() {
        BaseQuickAdapter adapter = this.adapter;;
        if (adapter.hasEmptyView()) {
            return -1;
        }
        int headerCount = adapter.hasHeaderLayout() ? 1 : 0;
        int data = adapter.getData().size() + headerCount;
        return (adapter.hasFooterLayout() ? 1 : 0) + data;
    }

    /**
     * The footer exists only with a listener, loading enabled and at least one data item.
     */
    public final boolean hasLoadMoreData() {
        return this.listener != null && this.loadMoreEnabled && !adapter.getData().isEmpty();
    }

    public final void setEnableLoadMore(boolean value) {
        // Compares footer presence before and after the change so the adapter is told of exactly
        // one insert or removal, or of nothing if presence does not change.
        boolean isLoadMore = hasLoadMoreData();
        this.loadMoreEnabled = value;
        boolean needsToCheckLoadMore = hasLoadMoreData();
        RecyclerView.Adapter adapter = this.adapter;
        if (isLoadMore) {
            if (!needsToCheckLoadMore) {
                adapter.notifyItemRemoved(getLoadMorePosition());
            }
        } else if (needsToCheckLoadMore) {
            // A newly shown footer starts in Complete so that preloading can trigger.
            this.status = LoadMoreStatus.Complete;
            adapter.notifyItemInserted(getLoadMorePosition());
        }

    }

    public final void checkPreload(int position) {
        // Example: with 21 items and preloadCount 1, position 20 or later starts a load, but only
        // from Complete status, so Loading, Fail and End never retrigger it here.
        if (preloadEnabled && hasLoadMoreData() && position >= adapter.getItemCount() - preloadCount && status == LoadMoreStatus.Complete && status != LoadMoreStatus.Loading && canLoadMore) {
            loadMore();
        }
    }


    public final void scrollToLoadMore() {
        // Runs only when pages may be partial. It blocks preloading and posts a ScrollCheckTask
        // with the layout manager 50 ms later; the two constructor argument orders select the
        // linear or the staggered case.
        if (!isLoadFullPage) {
            canLoadMore = false;
            RecyclerView mRecycler = adapter.getRecyclerViewOrNull();
            if (mRecycler != null) {
                RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
                if (manager != null) {
                    if (manager instanceof LinearLayoutManager) {
                        mRecycler.postDelayed(new ScrollCheckTask(this, manager), 50L);
                    } else if (manager instanceof StaggeredGridLayoutManager) {
                        mRecycler.postDelayed(new ScrollCheckTask(manager, this), 50L);
                    }
                }
            }
        }

    }


}
