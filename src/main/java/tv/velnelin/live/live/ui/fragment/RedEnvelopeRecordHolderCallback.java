/*
 * Turns two RedEnvelopeRecordFragment handlers into one-argument callbacks, one given a
 * PageRefreshLayout and the other a BindingAdapter view holder, chosen by the mode fixed at
 * construction.
 */
package tv.velnelin.live.live.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

public final class RedEnvelopeRecordHolderCallback implements OneArgFunction {
    public final RedEnvelopeRecordFragment fragment;
    public final int mode;

    public RedEnvelopeRecordHolderCallback(RedEnvelopeRecordFragment redEnvelopeRecordFragment, int mode) {
        this.mode = mode;
        this.fragment = redEnvelopeRecordFragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object value) {
        // Mode 0 casts to PageRefreshLayout and calls onRefreshPage. Every other mode casts to a
        // view holder and calls bindItem, and the handler's result is returned.
        switch (this.mode) {
            case 0:
                return RedEnvelopeRecordFragment.onRefreshPage(this.fragment, (PageRefreshLayout) value);
            default:
                return RedEnvelopeRecordFragment.bindItem(this.fragment, (BindingAdapter.BindingViewHolder) value);
        }
    }
}
