/*
 * Two-argument Kotlin callback for the withdraw list on WalletWithDrawActivity: one index sets up
 * the adapter and the others handle item button clicks, each passing the activity along.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class WalletWithDrawAdapterFunction
implements Function2 {
    public final int index;
    public final WalletWithDrawActivity activity;

    public WalletWithDrawAdapterFunction(WalletWithDrawActivity walletWithDrawActivity, int n) {
        this.index = n;
        this.activity = walletWithDrawActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // 0 falls through to adapter setup and expects a BindingAdapter and a RecyclerView. 1, 2
        // and any other index expect a view holder and an Integer position, and handle confirm,
        // not received and urge. Wrong argument types throw ClassCastException.
        switch (this.index) {
            default: {
                return WalletWithDrawActivity.onUrgeClick(this.activity, (BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 2: {
                return WalletWithDrawActivity.onNotReceivedClick(this.activity, (BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 1: {
                return WalletWithDrawActivity.onWithdrawConfirmClick(this.activity, (BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 0: 
        }
        return WalletWithDrawActivity.setupAdapter(this.activity, (BindingAdapter)object, (RecyclerView)object2);
    }
}
