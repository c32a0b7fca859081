/*
 * A single-argument callback for WithdrawalAccountInfoFragment. Kind 0 receives a withdraw way as
 * an Integer. Any other kind receives a Country chosen in a country picker.
 */
package tv.velnelin.live.me.ui.fragment;

import callbacks.OneArgFunction;

public final class WithdrawalAccountInfoListener implements OneArgFunction {
    public final int kind;
    public final WithdrawalAccountInfoFragment fragment;

    public WithdrawalAccountInfoListener(WithdrawalAccountInfoFragment withdrawalAccountInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = withdrawalAccountInfoFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object value) {
        // Only kind 0 expects an Integer. Every other value casts to Country.
        if (this.kind == 0) {
            return WithdrawalAccountInfoFragment.onWithdrawWayChanged(this.fragment, (Integer) value);
        }
        return WithdrawalAccountInfoFragment.onCountrySelected(this.fragment, (com.sahooz.library.countrypicker.Country) value);
    }
}
