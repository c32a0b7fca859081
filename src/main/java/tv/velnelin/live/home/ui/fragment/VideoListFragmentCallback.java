/*
 * Routes five kinds of list events to static VideoListFragment handlers by k, each given the
 * fragment, a holder and an Integer position. Kind 0 is an action click, 1 a live item, 2 the
 * banner header, 3 a report click, and any other value a refresh click.
 */
package tv.velnelin.live.home.ui.fragment;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class VideoListFragmentCallback implements Function2 {
    public final int k;
    public final VideoListFragment vlf;

    public VideoListFragmentCallback(VideoListFragment vlf, int k) {
        this.k = k;
        this.vlf = vlf;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Cast before the switch, so a first argument that is not a holder fails for every k.
        final BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) first;
        switch (k) {
        case 0: return VideoListFragment.onActionClick(vlf, holder, (Integer) second);
        case 1: return VideoListFragment.onLiveItemClick(vlf, holder, (Integer) second);
        case 2: return VideoListFragment.onCreateBannerHeader(vlf, holder, (Integer) second);
        case 3: return VideoListFragment.onReportClick(vlf, holder, (Integer) second);
        default: return VideoListFragment.refreshOnClick(vlf, holder, (Integer) second);
    }}
}
