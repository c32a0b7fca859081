/*
 * Callback, taking a PageRefreshLayout argument, that either restarts the video list from its
 * first page or loads the following page depending on index, then returns Unit.
 */
package tv.velnelin.live.home.ui.fragment;

import callbacks.OneArgFunction;

import com.drake.brv.PageRefreshLayout;
import kotlin.Unit;

public final class VideoListRefreshAction implements OneArgFunction {
    public final int index;
    public final VideoListFragment fragment;

    public VideoListRefreshAction(VideoListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object refreshLayout) {
        switch (index) {
        case 0:
            fragment.refreshFirstData();
            break;
        default:
            // Next page is the view model's current page plus one, for example current page 3
            // loads page 4, reusing the stored video type and tag.
            fragment.getMViewModel().loadPageData(fragment.getMViewModel().getCurrentPage() + 1, fragment.getMViewModel().getVideoType(), fragment.getMViewModel().getVideoTag());
        }
        return Unit.INSTANCE;
    }
}
