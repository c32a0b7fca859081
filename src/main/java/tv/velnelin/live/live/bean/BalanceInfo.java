package tv.velnelin.live.live.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The viewer's diamond balance as the server reports it for the gift panel and red envelopes.
 */
@Keep
public final class BalanceInfo {

    @SerializedName("balance")
    private double balance;

    public double getBalance() {
        return balance;
    }
}
