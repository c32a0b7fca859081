/*
 * A single-argument callback whose kind picks the IncomeBillFragment handler. Kind 0 refreshes and
 * kind 1 loads more, both given a PageRefreshLayout. Every other kind passes a String to the
 * date-selection handler.
 */
package tv.velnelin.live.me.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

public final class IncomeBillListener implements OneArgFunction {
    public final int kind;
    public final IncomeBillFragment fragment;

    public IncomeBillListener(IncomeBillFragment incomeBillFragment, int kind) {
        this.kind = kind;
        this.fragment = incomeBillFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            return IncomeBillFragment.onRefreshData(this.fragment, (PageRefreshLayout) value);
        }
        if (this.kind == 1) {
            return IncomeBillFragment.onLoadMoreData(this.fragment, (PageRefreshLayout) value);
        }
        // Kinds 2 and above all land here, so the value must be a String or the cast throws.
        return IncomeBillFragment.onDateSelected(this.fragment, (String) value);
    }
}
