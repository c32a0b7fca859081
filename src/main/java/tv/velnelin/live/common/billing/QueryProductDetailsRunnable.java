/*
 * Validates a product list and asks the billing client for its details. run rejects a null or
 * empty list, then requires all products except play_pass_subs ones to share one zzb() value. Only
 * then does it pass the list to queryProductDetailsAsync, with the BaseUiHost as the listener.
 */
package tv.velnelin.live.common.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tv.velnelin.live.base.ui.BaseUiHost;

public final class QueryProductDetailsRunnable implements Runnable {
    public final BillingManager billingManager;
    public final List productList;
    public final BaseUiHost callback;

    public QueryProductDetailsRunnable(BillingManager billingManager, List productList, BaseUiHost callback) {
        this.billingManager = billingManager;
        this.productList = productList;
        this.callback = callback;
    }

    @Override
    public final void run() {
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        List list = this.productList;
        // Checked before the builder sees the list, so an empty query never reaches the client.
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Collects the distinct zzb() values, skipping play_pass_subs. For example, values inapp,
        // inapp and play_pass_subs give the set {inapp} with size 1, which passes. Values inapp
        // and subs give size 2, which throws.
        HashSet hashSet = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) it.next();
            if (!"play_pass_subs".equals(product.zzb())) {
                hashSet.add(product.zzb());
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        builder.setProductList(list);
        BillingClient billingClient = this.billingManager.billingClient;
        // The callback (kind 1) publishes the details through GooglePayManager.
        billingClient.queryProductDetailsAsync(builder.build(), callback);
    }
}
