/*
 * Routes clicks on the wallet screen to a static handler of WalletActivity, picked by an index
 * fixed when the listener is created.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class WalletClickListener implements View.OnClickListener {
    public final int index;
    public final WalletActivity activity;

    public WalletClickListener(WalletActivity walletActivity, int n) {
        this.index = n;
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View object) {
        // 0 falls through to withdraw, 1 goes back, 2 to 4 show the diamond, coin and beans rules,
        // and any other index, such as 5, opens the reseller page.
        switch (this.index) {
            default: {
                WalletActivity.onResellerClick(this.activity, object);
                return;
            }
            case 4: {
                WalletActivity.onBeansRulesClick(this.activity, object);
                return;
            }
            case 3: {
                WalletActivity.onCoinRulesClick(this.activity, object);
                return;
            }
            case 2: {
                WalletActivity.onDiamondRulesClick(this.activity, object);
                return;
            }
            case 1: {
                WalletActivity.onBackClick(this.activity, object);
                return;
            }
            case 0: 
        }
        WalletActivity.onWithdrawClick(this.activity, object);
    }
}
