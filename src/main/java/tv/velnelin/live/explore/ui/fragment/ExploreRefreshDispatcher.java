/*
 * One-argument callback bound to an ExploreFragment. Selector 0 passes a PageRefreshLayout to
 * onRefreshData, and any other value passes a binding view holder to bindHostItem.
 */
package tv.velnelin.live.explore.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import kotlin.jvm.functions.Function1;

public final class ExploreRefreshDispatcher implements Function1 {
    public final int selector;
    public final ExploreFragment fragment;

    public ExploreRefreshDispatcher(ExploreFragment exploreFragment, int selector) {
        this.selector = selector;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return ExploreFragment.onRefreshData(this.fragment, (PageRefreshLayout) value);
            default:
                // A value of the wrong type for the chosen branch throws ClassCastException here.
                return ExploreFragment.bindHostItem(this.fragment, (BindingAdapter.BindingViewHolder) value);
        }
    }
}
