/*
 * A two-argument callback for WithdrawalRecordFragment whose kind decides how both arguments are
 * cast and which handler runs. Kind 0 binds the error view. Kind 2 sets up the adapter on a
 * RecyclerView. The remaining kinds take a view holder and a boxed row position, and act on that
 * record's dispute or not-received state.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import callbacks.TwoArgFunction;

public final class WithdrawalRecordAdapterListener implements TwoArgFunction {
    public final int kind;
    public final WithdrawalRecordFragment fragment;

    public WithdrawalRecordAdapterListener(WithdrawalRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The second argument is passed through without a cast.
                return WithdrawalRecordFragment.onErrorRetry(this.fragment, (View) first, second);
            case 1:
                // The boxed position is unboxed here. A null throws.
                return WithdrawalRecordFragment.disputeRecord(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 2:
                return WithdrawalRecordFragment.setupAdapter(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            case 3:
                return WithdrawalRecordFragment.confirmDisputeClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            // Kind 4, and any value outside 0 to 3, confirms not received.
            default:
                return WithdrawalRecordFragment.confirmNotReceivedClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
        }
    }
}
