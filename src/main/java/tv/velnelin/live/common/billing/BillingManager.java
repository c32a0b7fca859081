/*
 * Wraps a Play Billing client. The constructor builds the client with pending one-time purchases
 * enabled and this object as its listener, then connects at once. Work that needs the service goes
 * through executeServiceRequest, which runs it directly while connected or passes it to a new
 * BillingServiceConnection. Purchase results arrive in onPurchasesUpdated, which stores successful
 * purchases in the shared purchases list and reports success or failure to the BillingCallback.
 */
package tv.velnelin.live.common.billing;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingManager implements PurchasesUpdatedListener {
    public final BillingCallback callback;
    /**
     * Only read in this class, by isServiceConnected and executeServiceRequest; it is updated
     * elsewhere.
     */
    public boolean connected;
    public HashSet seenPurchaseTokens;
    /** Tokens already handed to consumeAsync, so one purchase is consumed once. */
    public HashSet<String> tokensToBeConsumed;
    public FragmentActivity activity = null;
    /**
     * A copy-on-write list, so a reader iterating it sees a fixed snapshot while
     * onPurchasesUpdated appends.
     */
    public final CopyOnWriteArrayList<Purchase> purchases = new CopyOnWriteArrayList<>();
    public final BillingClient billingClient;

    public BillingManager(Context context, BillingCallback callback) {
        this.callback = callback;
        BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(context);

        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        billingClientBuilder.enablePendingPurchases(pendingPurchasesParams);

        // Registers this manager as the update listener, so onPurchasesUpdated below receives
        // purchase results.
        billingClientBuilder.setListener(this);
        this.billingClient = billingClientBuilder.build();

        // Connects at once, passing null where executeServiceRequest passes its pending request.
        this.billingClient.startConnection(new BillingServiceConnection(this, null));
    }

    /** Whether the billing service is connected. */
    public final boolean isServiceConnected() {
        return connected;
    }

    /** Runs {@code request} now when connected, otherwise once the (re)connection is set up. */
    public final void executeServiceRequest(Runnable request) {
        if (connected) {
            request.run();
        } else {
            billingClient.startConnection(new BillingServiceConnection(this, request));
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        int responseCode = result.getResponseCode();
        BillingCallback callback = this.callback;
        // 0 is BillingResponseCode.OK. Every purchase is stored through handlePurchase before the
        // callback receives the same list, so two purchases mean two appends and then one
        // callback.
        if (responseCode == 0) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                handlePurchase((Purchase) it2.next());
            }

            callback.onPurchasesUpdated(list);
        } else {
            // 1 is USER_CANCELED; it only gets an extra log line, and like any other non-OK code
            // it is reported as kind failed_purchase with the debug message.
            if (responseCode == 1) {
                Log.i("BillingManager", "onPurchasesUpdated() - 用户取消购买当前商品");
            }

            callback.onFailedHandle2(responseCode, "failed_purchase", result.getDebugMessage());
        }
    }

    /**
     * Logs the signature and appends to purchases without checking for duplicates, so a purchase
     * delivered twice is stored twice.
     */
    public final void handlePurchase(Purchase purchase) {
        Log.i("BillingManager", "getSignature => " + purchase.getSignature());
        purchase.toString();

        this.purchases.add(purchase);
    }
}
