/*
 * Bridges two-argument callbacks from a BindingAdapter list setup to two static handlers on
 * RedEnvelopeRecordFragment, and the mode set at construction picks which one runs.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import callbacks.TwoArgFunction;

public final class RedEnvelopeRecordCallback implements TwoArgFunction {
    public final RedEnvelopeRecordFragment fragment;
    public final int mode;

    public RedEnvelopeRecordCallback(RedEnvelopeRecordFragment redEnvelopeRecordFragment, int mode) {
        this.mode = mode;
        this.fragment = redEnvelopeRecordFragment;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        // Mode 0 takes a BindingAdapter and a RecyclerView. Other modes take a view holder and an
        // Integer position that is unboxed before the call, so a null position throws
        // NullPointerException.
        switch (this.mode) {
            case 0:
                return RedEnvelopeRecordFragment.setupAdapter(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            default:
                return RedEnvelopeRecordFragment.onItemClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
        }
    }
}
