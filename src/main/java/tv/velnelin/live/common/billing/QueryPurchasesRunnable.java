/*
 * Asks the billing client for the user's current one-time purchases and logs how long issuing that
 * request took. The results go to the listener passed in, or to a default listener when it is
 * null.
 */
package tv.velnelin.live.common.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import tv.velnelin.live.base.ui.BaseUiHost;

public final class QueryPurchasesRunnable implements Runnable {
    public final BillingManager billingManager;
    public final PurchasesResponseListener responseListener;

    public QueryPurchasesRunnable(BillingManager billingManager, PurchasesResponseListener responseListener) {
        this.billingManager = billingManager;
        this.responseListener = responseListener;
    }

    @Override
    public final void run() {
        // The timing spans only the queryPurchasesAsync call itself, since the results arrive
        // later in the listener.
        long startTime = System.currentTimeMillis();
        BillingManager billingManager = this.billingManager;
        BillingClient billingClient = billingManager.billingClient;
        QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
        // inapp selects one-time products, so subscriptions are not part of this query.
        builder.setProductType("inapp");
        QueryPurchasesParams queryPurchasesParams = builder.build();
        // Without a listener of its own the result goes to GooglePayManager (BaseUiHost kind 2).
        billingClient.queryPurchasesAsync(queryPurchasesParams,
                responseListener != null ? responseListener : new BaseUiHost(2));
        long elapsedMillis = System.currentTimeMillis() - startTime;
        Log.i("BillingManager", "请求请内购商品花费时间:" + elapsedMillis + "ms");
    }

}
