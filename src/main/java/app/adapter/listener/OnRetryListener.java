package app.adapter.listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Asked to load the next page (the list's load-more row came into view, or a failed page is
 * retried). It is the adapter load-more module's listener under the app's name.
 */
public interface OnRetryListener extends OnLoadMoreListener {
    void onRetry();

    @Override
    default void onLoadMore() {
        onRetry();
    }
}
