/*
 * A no-argument supplier for WithdrawalAccountMethodFragment. Kind 0 launches the country picker
 * and any other kind confirms the current selection.
 */
package tv.velnelin.live.me.ui.fragment;

import callbacks.ZeroArgFunction;

public final class WithdrawalAccountMethodSupplier implements ZeroArgFunction {
    public final int kind;
    public final WithdrawalAccountMethodFragment fragment;

    public WithdrawalAccountMethodSupplier(WithdrawalAccountMethodFragment withdrawalAccountMethodFragment, int kind) {
        this.kind = kind;
        this.fragment = withdrawalAccountMethodFragment;
    }

    @Override // callbacks.ZeroArgFunction
    public final Object invoke() {
        // Every nonzero kind confirms. Only kind 0 opens the picker.
        if (this.kind != 0) {
            return WithdrawalAccountMethodFragment.onConfirmSelection(this.fragment);
        }
        return WithdrawalAccountMethodFragment.launchCountryPicker(this.fragment);
    }
}
