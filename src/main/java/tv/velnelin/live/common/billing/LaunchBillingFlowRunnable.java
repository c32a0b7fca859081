package tv.velnelin.live.common.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Starts the purchase flow for one product on the manager's activity, tagged with the given
 * account and profile ids.
 */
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
        BillingFlowParams.ProductDetailsParams.Builder detailsParams = new BillingFlowParams.ProductDetailsParams.Builder(0);
        ProductDetails productDetails = this.productDetails;
        detailsParams.a = productDetails;
        // An offer token is copied only when productDetails.a() is non-null and its token is
        // non-null; otherwise the token stays unset.
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String offerToken = productDetails.a().d;
            if (offerToken != null) {
                detailsParams.b = offerToken;
            }
        }
        // Throws if the details are missing.
        zzbg.zzc(detailsParams.a, "ProductDetails is required for constructing ProductDetailsParams.");
        List productDetailsParamsList = Collections.singletonList(new BillingFlowParams.ProductDetailsParams(detailsParams));

        BillingFlowParams.Builder newBuilder = new BillingFlowParams.Builder(0);
        BillingFlowParams.SubscriptionUpdateParams.Builder subscriptionParams = new BillingFlowParams.SubscriptionUpdateParams.Builder(0);
        // This flag is what lets the checks below pass with no old purchase token and no external
        // transaction id.
        subscriptionParams.a = true;
        newBuilder.d = subscriptionParams;
        ArrayList list = new ArrayList(productDetailsParamsList);
        newBuilder.c = list;
        String str = this.accountId;
        newBuilder.a = str;
        String str2 = this.profileId;
        newBuilder.b = str2;
        // The list is built from a singleton, so it is never empty and the null scan below always
        // passes.
        boolean isEmpty = list.isEmpty();
        if (isEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ArrayList productList = newBuilder.c;
        if (productList != null) {
            Iterator it2 = productList.iterator();
            while (it2.hasNext()) {
                if (((BillingFlowParams.ProductDetailsParams) it2.next()) == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
        }

        BillingFlowParams billingFlowParams = new BillingFlowParams(0);
        boolean hasPackageName = true;
        // hasPackageName is false when the first product's JSON has no "packageName" field, or an
        // empty one, since optString returns "" for a missing key.
        if (isEmpty || ((BillingFlowParams.ProductDetailsParams) newBuilder.c.get(0)).a.b.optString("packageName").isEmpty()) {
            hasPackageName = false;
        }
        billingFlowParams.a = hasPackageName;
        billingFlowParams.b = newBuilder.a;
        billingFlowParams.c = newBuilder.b;
        BillingFlowParams.SubscriptionUpdateParams.Builder builder = newBuilder.d;
        builder.getClass();
        // No old purchase token or external transaction id is ever supplied here
        int oldPurchaseInfo = 1;
        if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
            oldPurchaseInfo = 0;
        }
        // Both checks see null, so oldPurchaseInfo ends as 0 and noExternalTransactionId as true;
        // with the flag set above, neither exception can fire.
        boolean noExternalTransactionId = TextUtils.isEmpty(null);
        if (oldPurchaseInfo != 0 && !noExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        if (!builder.a && oldPurchaseInfo == 0 && noExternalTransactionId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        billingFlowParams.d = new BillingFlowParams.SubscriptionUpdateParams(0);
        billingFlowParams.f = new ArrayList();
        ArrayList subsTokenList = newBuilder.c;
        // Falls back to an empty list when no product list was set.
        billingFlowParams.e = subsTokenList != null ? zzbt.zzj(subsTokenList) : zzbt.zzk();
        BillingManager billingManager = this.billingManager;
        // The flow opens on billingManager.activity, which the manager leaves null until something
        // assigns it.
        billingManager.billingClient.d(billingManager.activity, billingFlowParams);
    }
}
