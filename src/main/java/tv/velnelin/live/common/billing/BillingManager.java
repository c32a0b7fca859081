package tv.velnelin.live.common.billing;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.model.e_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.message.DispatchRunnable;

/**
 * Owns the billing client, registers itself for purchase updates and keeps every purchase reported
 * so far.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public final BillingCallback callback;
    public boolean connected;
    public HashSet seenPurchaseTokens;
    public FragmentActivity activity = null;
    /**
     * Copy-on-write: a reader iterates over a snapshot, so purchases added from update callbacks
     * do not disturb it.
     */
    public final CopyOnWriteArrayList<Purchase> purchases = new CopyOnWriteArrayList<>();
    public final BillingClient billingClient;

    public BillingManager(Context context, BillingCallback callback) {
        this.callback = callback;
        BillingClient.Builder billingClientBuilder = new BillingClient.Builder(context);

        new PendingPurchasesParams.Builder(0);

        PendingPurchasesParams pendingPurchasesParams = new PendingPurchasesParams();
        billingClientBuilder.a = pendingPurchasesParams;

        billingClientBuilder.d = true;
        // Registers this manager as the update listener, so a() below receives purchase results.
        billingClientBuilder.c = this;
        this.billingClient = billingClientBuilder.a();

        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 24);
        this.billingClient.g(new e_2(this, 9, dispatchRunnable, false));
    }

    @Override
    public final void a(BillingResult result, List list) {
        // Code 0 is success and 1 is user cancel. Every non-zero code, cancel included, is
        // reported as "failed_purchase".
        int responseCode = result.a;
        BillingCallback callback = this.callback;
        if (responseCode == 0) {
            // On success list must be non-null. Each purchase is stored before the callback sees
            // the list.
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                handlePurchase((Purchase) it2.next());
            }

            ((GooglePayManager.BillingCallbacks) callback).onPurchasesUpdated(list);
        } else {
            if (responseCode == 1) {
                Log.i("BillingManager", "onPurchasesUpdated() - 用户取消购买当前商品");
            }

            ((GooglePayManager.BillingCallbacks) callback).onFailedHandle(result.a, "failed_purchase", result.c);
        }
    }

    public final void handlePurchase(Purchase purchase) {
        Log.i("BillingManager", "getSignature => " + purchase.b);
        purchase.toString();

        // No dedup: a purchase reported twice is stored twice.
        this.purchases.add(purchase);
    }
}
