/*
 * Binds a FansFragment's refresh and load-more handlers to a one-argument callback. Kind 0 calls
 * handleRefresh and any other kind calls handleLoadMore; each receives the argument cast to
 * PageRefreshLayout.
 */
package tv.velnelin.live.common.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

public final class FansRefreshAction implements OneArgFunction {

    public final int kind;

    public final FansFragment target;

    public FansRefreshAction(FansFragment fansFragment, int kind) {
        this.kind = kind;
        this.target = fansFragment;
    }

    @Override
    public final Object invoke(Object refreshLayout) {
        switch (this.kind) {
            case 0:
                // A non-null argument of any other type throws ClassCastException at this cast.
                return FansFragment.handleRefresh(this.target, (PageRefreshLayout) refreshLayout);
            default:
                return FansFragment.handleLoadMore(this.target, (PageRefreshLayout) refreshLayout);
        }
    }
}
