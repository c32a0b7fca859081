/*
 * Click listener for the withdrawal submit screen: index 0 navigates back and any other index
 * shows the withdrawal account dialog.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class WalletWithDrawSubmitClickListener implements View.OnClickListener {
    public final int index;
    public final WalletWithDrawSubmitActivity activity;

    public WalletWithDrawSubmitClickListener(WalletWithDrawSubmitActivity walletWithDrawSubmitActivity, int n) {
        this.index = n;
        this.activity = walletWithDrawSubmitActivity;
    }

    @Override
    public final void onClick(View object) {
        // Case 0 has no body and falls through to the back navigation after the switch.
        switch (this.index) {
            default: {
                WalletWithDrawSubmitActivity.showWithdrawalAccountDialog(this.activity, object);
                return;
            }
            case 0: 
        }
        WalletWithDrawSubmitActivity.navigateBack(this.activity, object);
    }
}
