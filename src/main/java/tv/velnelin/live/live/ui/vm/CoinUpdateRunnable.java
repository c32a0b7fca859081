/*
 * Applies one change to the gift view model's balanceValue LiveData, and the type given at
 * construction picks the change: 0 subtracts the amount, 1 adds it, and 2 overwrites the balance
 * with it.
 */
package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.MutableLiveData;

public final class CoinUpdateRunnable implements Runnable {
    public final int type;
    public final GiftViewModel2 coins;
    public final double amount;

    public CoinUpdateRunnable(int type, GiftViewModel2 viewModel, double amount) {
        this.type = type;
        this.coins = viewModel;
        this.amount = amount;
    }

    @Override
    public final void run() {
        MutableLiveData balance = this.coins.balanceValue;
        double amount = this.amount;
        // A missing balance counts as 0, and types outside 0 to 2 leave the balance untouched.
        switch (this.type) {
            case 0:
                Double balanceBeforeSubtract = (Double) balance.getValue();
                // Subtraction is floored at zero, so a balance of 5.0 minus an amount of 8.0 gives
                // max(0, -3.0) = 0.0.
                balance.setValue(Double.valueOf(Math.max(0.0d, (balanceBeforeSubtract != null ? balanceBeforeSubtract.doubleValue() : 0.0d) - amount)));
                return;
            case 1:
                Double balanceBeforeAdd = (Double) balance.getValue();
                balance.setValue(Double.valueOf((balanceBeforeAdd != null ? balanceBeforeAdd.doubleValue() : 0.0d) + amount));
                return;
            case 2:
                // LiveData.setValue must be called on the main thread, so this runnable has to run
                // there.
                balance.setValue(Double.valueOf(amount));
                return;
            default:
                return;
        }
    }
}
