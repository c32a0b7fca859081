/*
 * Click listener for WalletWithDrawActivity that opens the account action for index 0 and goes
 * back for any other index.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class WalletWithDrawClickListener implements View.OnClickListener {
    public final int index;
    public final WalletWithDrawActivity activity;

    public WalletWithDrawClickListener(WalletWithDrawActivity walletWithDrawActivity, int n) {
        this.index = n;
        this.activity = walletWithDrawActivity;
    }

    @Override
    public final void onClick(View object) {
        // Case 0 is empty, so it leaves the switch and reaches the account call.
        switch (this.index) {
            default: {
                WalletWithDrawActivity.onBackClick(this.activity, object);
                return;
            }
            case 0: 
        }
        WalletWithDrawActivity.onAccountClick(this.activity, object);
    }
}
