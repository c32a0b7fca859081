/*
 * Exposes three diamond exchange actions as no-argument callbacks, with the kind field deciding
 * which one runs.
 */
package tv.velnelin.live.me.ui.activity;

import callbacks.ZeroArgFunction;

public final class DiamondExchangeSupplier implements ZeroArgFunction {
    // Selects which activity action this instance forwards to.
    public final int kind;
    public final DiamondExchangeActivity activity;

    public DiamondExchangeSupplier(DiamondExchangeActivity diamondExchangeActivity, int i) {
        this.kind = i;
        this.activity = diamondExchangeActivity;
    }

    @Override // callbacks.ZeroArgFunction
    public final Object invoke() {
        // Kind 0 calls showAccountPicker and 1 calls onConfirmClick; 2 or any other value calls
        // clearAmountInput.
        switch (this.kind) {
            case 0:
                // Whatever the activity method returns becomes the callback result.
                return DiamondExchangeActivity.showAccountPicker(this.activity);
            case 1:
                return DiamondExchangeActivity.onConfirmClick(this.activity);
            default:
                return DiamondExchangeActivity.clearAmountInput(this.activity);
        }
    }
}
