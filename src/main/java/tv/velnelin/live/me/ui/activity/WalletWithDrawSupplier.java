/*
 * No-argument Kotlin callback on WalletWithDrawActivity: index 0 handles the diamond exchange and
 * any other index submits.
 */
package tv.velnelin.live.me.ui.activity;

import kotlin.jvm.functions.Function0;

public final class WalletWithDrawSupplier
implements Function0 {
    public final int index;
    public final WalletWithDrawActivity activity;

    public WalletWithDrawSupplier(WalletWithDrawActivity walletWithDrawActivity, int n) {
        this.index = n;
        this.activity = walletWithDrawActivity;
    }

    @Override
    public final Object invoke() {
        // Case 0 is empty, so it leaves the switch to reach the exchange call; every other value
        // hits the default branch.
        switch (this.index) {
            default: {
                return WalletWithDrawActivity.onSubmitClick(this.activity);
            }
            case 0: 
        }
        return WalletWithDrawActivity.onDiamondExchangeClick(this.activity);
    }
}
