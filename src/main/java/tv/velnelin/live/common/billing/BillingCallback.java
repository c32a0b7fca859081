package tv.velnelin.live.common.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * What BillingManager reports: purchase updates, failures (with a kind such as "failed_purchase"
 * or "failed_consume") and finished consumptions. GooglePayManager.BillingCallbacks implements it.
 */
public interface BillingCallback {
    void onPurchasesUpdated(List<Purchase> purchases);

    void onFailedHandle2(int result, String kind, String message);

    void onConsumeFinished(String payToken, String purchaseData, String dataSignature);
}
