package tv.velnelin.live.common.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Connects the manager's billing client and then runs one pending request (a query, a consume or
 * a purchase flow). A failed setup is reported to the manager's callback as "failed_connect".
 */
public final class BillingServiceConnection implements BillingClientStateListener {
    public final BillingManager billingManager;
    public final Runnable request;

    public BillingServiceConnection(BillingManager billingManager, Runnable request) {
        this.billingManager = billingManager;
        this.request = request;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingManager.connected = true;
            if (request != null) {
                request.run();
            }
        } else {
            billingManager.callback.onFailedHandle2(result.getResponseCode(), "failed_connect", result.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        billingManager.connected = false;
    }
}
