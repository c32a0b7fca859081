/*
 * Opens the Play purchase screen for one product. run builds billing flow params from the stored
 * product details and the account and profile ids, then calls launchBillingFlow on the manager's
 * client with the manager's activity.
 */
package tv.velnelin.live.common.billing;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;

public final class LaunchBillingFlowRunnable implements Runnable {
    public final BillingManager billingManager;
    public final ProductDetails productDetails;
    public final String accountId;
    public final String profileId;

    public LaunchBillingFlowRunnable(BillingManager billingManager, ProductDetails productDetails, String accountId, String profileId) {
        this.billingManager = billingManager;
        this.productDetails = productDetails;
        this.accountId = accountId;
        this.profileId = profileId;
    }

    @Override
    public final void run() {
        // One product, no offer token (one-time products need none) and no subscription update;
        // the account and profile (server order) ids travel with the purchase.
        BillingFlowParams.ProductDetailsParams detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(this.productDetails)
                .build();
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(detailsParams))
                .setObfuscatedAccountId(this.accountId)
                .setObfuscatedProfileId(this.profileId)
                .build();
        // activity starts as null in BillingManager, so a caller has to assign it before run. The
        // purchase outcome arrives later in BillingManager.onPurchasesUpdated, since the manager
        // is the client's listener.
        BillingManager billingManager = this.billingManager;
        billingManager.billingClient.launchBillingFlow(billingManager.activity, billingFlowParams);
    }
}
