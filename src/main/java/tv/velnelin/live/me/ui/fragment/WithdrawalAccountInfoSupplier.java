/*
 * A no-argument supplier for WithdrawalAccountInfoFragment. Kind 0 runs the reset-way action and
 * any other kind runs the submit action, returning the handler's result.
 */
package tv.velnelin.live.me.ui.fragment;

import callbacks.ZeroArgFunction;

public final class WithdrawalAccountInfoSupplier implements ZeroArgFunction {
    public final int kind;
    public final WithdrawalAccountInfoFragment fragment;

    public WithdrawalAccountInfoSupplier(WithdrawalAccountInfoFragment withdrawalAccountInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = withdrawalAccountInfoFragment;
    }

    @Override // callbacks.ZeroArgFunction
    public final Object invoke() {
        // Every nonzero kind submits. Only kind 0 resets the way.
        if (this.kind != 0) {
            return WithdrawalAccountInfoFragment.onSubmitClick(this.fragment);
        }
        return WithdrawalAccountInfoFragment.onResetWayClick(this.fragment);
    }
}
