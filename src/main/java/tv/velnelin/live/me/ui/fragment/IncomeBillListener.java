package tv.velnelin.live.me.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

/**
 * Kinds 0 and 1 expect a PageRefreshLayout. Any other kind expects a date String.
 */
public final class IncomeBillListener implements OneArgFunction {
    public final int kind;
    public final IncomeBillFragment fragment;

    public IncomeBillListener(IncomeBillFragment incomeBillFragment, int i) {
        this.kind = i;
        this.fragment = incomeBillFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return IncomeBillFragment.onRefreshData(this.fragment, (PageRefreshLayout) obj);
        }
        if (i == 1) {
            return IncomeBillFragment.onLoadMoreData(this.fragment, (PageRefreshLayout) obj);
        }
        return IncomeBillFragment.onDateSelected(this.fragment, (String) obj);
    }
}
