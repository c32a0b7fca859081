/*
 * One-argument Kotlin callback for WalletWithDrawActivity that either binds a withdraw record row
 * or handles a returned account Intent.
 */
package tv.velnelin.live.me.ui.activity;

import android.content.Intent;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class WalletWithDrawFunction
implements Function1 {
    public final int index;
    public final WalletWithDrawActivity activity;

    public WalletWithDrawFunction(WalletWithDrawActivity walletWithDrawActivity, int n) {
        this.index = n;
        this.activity = walletWithDrawActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Index 0 casts its argument to a view holder and every other index casts it to Intent, so
        // the argument must match the index.
        switch (this.index) {
            default: {
                return WalletWithDrawActivity.onAccountResult(this.activity, (Intent)object);
            }
            case 0: 
        }
        return WalletWithDrawActivity.bindWithdrawRecord(this.activity, (BindingAdapter.BindingViewHolder)object);
    }
}
