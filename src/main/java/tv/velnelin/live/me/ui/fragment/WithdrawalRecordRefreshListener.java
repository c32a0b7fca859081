package tv.velnelin.live.me.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

/**
 * Kinds 0 and 1 expect a PageRefreshLayout. Any other kind expects a view holder.
 */
public final class WithdrawalRecordRefreshListener implements OneArgFunction {
    public final int kind;
    public final WithdrawalRecordFragment fragment;

    public WithdrawalRecordRefreshListener(WithdrawalRecordFragment withdrawalRecordFragment, int i) {
        this.kind = i;
        this.fragment = withdrawalRecordFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return WithdrawalRecordFragment.refreshRecords(this.fragment, (PageRefreshLayout) obj);
        }
        if (i == 1) {
            return WithdrawalRecordFragment.loadMoreRecords(this.fragment, (PageRefreshLayout) obj);
        }
        return WithdrawalRecordFragment.bindWithdrawItem(this.fragment, (BindingAdapter.BindingViewHolder) obj);
    }
}
