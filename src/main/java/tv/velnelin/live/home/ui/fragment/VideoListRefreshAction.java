package tv.velnelin.live.home.ui.fragment;

import callbacks.OneArgFunction;

import com.drake.brv.PageRefreshLayout;

/**
 * One class serves two page callbacks. Index 0 refreshes, and any other index, not only 1, loads
 * more.
 */
public final class VideoListRefreshAction implements OneArgFunction {
    public final int index;
    public final VideoListFragment fragment;

    public VideoListRefreshAction(VideoListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument must be a PageRefreshLayout, or the cast throws.
        switch (index) {
        case 0:
            return VideoListFragment.onRefreshData(fragment, (PageRefreshLayout) arg0);
        default:
            return VideoListFragment.onLoadMoreData(fragment, (PageRefreshLayout) arg0);
        }
    }
}
