/*
 * A single-argument callback for WithdrawalRecordFragment. Kinds 0 and 1 refresh or load more
 * records with a PageRefreshLayout. Any other kind binds a withdraw item from a view holder.
 */
package tv.velnelin.live.me.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

public final class WithdrawalRecordRefreshListener implements OneArgFunction {
    public final int kind;
    public final WithdrawalRecordFragment fragment;

    public WithdrawalRecordRefreshListener(WithdrawalRecordFragment withdrawalRecordFragment, int kind) {
        this.kind = kind;
        this.fragment = withdrawalRecordFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object value) {
        // Kind 0 restarts the record list and kind 1 fetches the next page.
        if (this.kind == 0) {
            return WithdrawalRecordFragment.refreshRecords(this.fragment, (PageRefreshLayout) value);
        }
        if (this.kind == 1) {
            return WithdrawalRecordFragment.loadMoreRecords(this.fragment, (PageRefreshLayout) value);
        }
        // Kinds 2 and above expect a view holder, so the cast throws on any other value.
        return WithdrawalRecordFragment.bindWithdrawItem(this.fragment, (BindingAdapter.BindingViewHolder) value);
    }
}
