/*
 * Sends each view click to one of two static WalletPayListFragment handlers, chosen by the kind
 * fixed at construction, and passes along the stored fragment.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

public final class WalletPayClickListener implements View.OnClickListener {
    public final int kind;
    public final WalletPayListFragment fragment;

    public WalletPayClickListener(WalletPayListFragment walletPayListFragment, int i) {
        this.kind = i;
        this.fragment = walletPayListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero kind goes to the recharge handler. Only kind 0 reaches the pay button
        // handler.
        if (this.kind != 0) {
            WalletPayListFragment.onRechargeClick(this.fragment, view);
        } else {
            WalletPayListFragment.onPayButtonClick(this.fragment, view);
        }
    }
}
