package tv.velnelin.live.me.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import callbacks.TwoArgFunction;

/**
 * Kinds 1, 3 and default need an Integer position as the second argument.
 */
public final class WithdrawalRecordAdapterListener implements TwoArgFunction {
    public final int kind;
    public final WithdrawalRecordFragment fragment;

    public WithdrawalRecordAdapterListener(WithdrawalRecordFragment withdrawalRecordFragment, int i) {
        this.kind = i;
        this.fragment = withdrawalRecordFragment;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is passed on uncast, so any type is accepted.
                return WithdrawalRecordFragment.onErrorRetry(this.fragment, (View) obj, obj2);
            case 1:
                return WithdrawalRecordFragment.disputeRecord(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 2:
                return WithdrawalRecordFragment.setupAdapter(this.fragment, (BindingAdapter) obj, (RecyclerView) obj2);
            case 3:
                return WithdrawalRecordFragment.confirmDisputeClick(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            // Any kind above 3 confirms not received.
            default:
                return WithdrawalRecordFragment.confirmNotReceivedClick(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
