package tv.velnelin.live.home.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the other callbacks, this one has no selector. Every call sets up the adapter with both
 * binders.
 */
public final class VideoListRecyclerCallback implements Function2 {
    public final VideoListFragment tlf;
    public final VideoListBinder3 lBinder;
    public final VideoListBinder3 rBinder;

    public VideoListRecyclerCallback(
        final VideoListFragment tlf,
        final VideoListBinder3 leftBinder, final VideoListBinder3 rightBinder
    ) {
        this.tlf = tlf;
        // The binders reach setupAdapter in constructor order, so swapping leftBinder and
        // rightBinder swaps their roles.
        lBinder = leftBinder;
        rBinder = rightBinder;
    }
// 第一个参数 BindingAdapter 列表适配器 ——  第二个参数 RecyclerView 列表
    @Override
    public final Object invoke(final Object adapter, final Object recyclerView) {
        return VideoListFragment.setupAdapter(tlf, lBinder, rBinder, (BindingAdapter) adapter, (RecyclerView) recyclerView);
    }
}
