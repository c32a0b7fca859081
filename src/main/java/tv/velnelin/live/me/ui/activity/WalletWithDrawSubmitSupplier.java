/*
 * No-argument Kotlin callback that runs one of four amount or account actions on
 * WalletWithDrawSubmitActivity and returns its result.
 */
package tv.velnelin.live.me.ui.activity;

import kotlin.jvm.functions.Function0;

public final class WalletWithDrawSubmitSupplier
implements Function0 {
    public final int index;
    public final WalletWithDrawSubmitActivity activity;

    public WalletWithDrawSubmitSupplier(WalletWithDrawSubmitActivity walletWithDrawSubmitActivity, int n) {
        this.index = n;
        this.activity = walletWithDrawSubmitActivity;
    }

    @Override
    public final Object invoke() {
        // 0 falls through to the withdrawal account page, 1 submits, 2 resets the amount to the
        // balance, and any other index clears the amount.
        switch (this.index) {
            default: {
                return WalletWithDrawSubmitActivity.clearAmountInput(this.activity);
            }
            case 2: {
                return WalletWithDrawSubmitActivity.resetAmountToBalance(this.activity);
            }
            case 1: {
                return WalletWithDrawSubmitActivity.submitWithdrawal(this.activity);
            }
            case 0: 
        }
        return WalletWithDrawSubmitActivity.openWithdrawalAccountPage(this.activity);
    }
}
