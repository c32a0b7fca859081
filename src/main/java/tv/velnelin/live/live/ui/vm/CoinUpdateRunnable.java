package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.MutableLiveData;

/**
 * Adjusts the balance LiveData by amount according to type; a null current balance counts as 0.
 */
public final class CoinUpdateRunnable implements Runnable {
    public final int type;
    public final GiftViewModel2 coins;
    public final double amount;

    public CoinUpdateRunnable(int i2, GiftViewModel2 viewModel, double d) {
        this.type = i2;
        this.coins = viewModel;
        this.amount = d;
    }

    @Override
    public final void run() {
        MutableLiveData mutableLiveData = this.coins.balanceValue;
        int i2 = this.type;
        double d = this.amount;
        switch (i2) {
            // Subtracts but never goes below zero: a balance of 5.0 minus 8.0 becomes 0.0.
            case 0:
                Double d2 = (Double) mutableLiveData.getValue();
                mutableLiveData.setValue(Double.valueOf(Math.max(0.0d, (d2 != null ? d2.doubleValue() : 0.0d) - d)));
                return;
            // Adds with no upper clamp.
            case 1:
                Double d3 = (Double) mutableLiveData.getValue();
                mutableLiveData.setValue(Double.valueOf((d3 != null ? d3.doubleValue() : 0.0d) + d));
                return;
            // Overwrites the balance with amount as given.
            case 2:
                mutableLiveData.setValue(Double.valueOf(d));
                return;
            // Unknown types leave the balance untouched.
            default:
                return;
        }
    }
}
