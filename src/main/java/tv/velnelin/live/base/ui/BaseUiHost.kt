package tv.velnelin.live.base.ui

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import tv.velnelin.live.common.billing.GooglePayManager

/**
 * Billing response listener handed to the query runnables; [kind] 1 takes product details, kind 2
 * the purchases the account still owns. Both results go to GooglePayManager.
 */
class BaseUiHost(val kind: Int) : ProductDetailsResponseListener, PurchasesResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, productDetails: List<ProductDetails>) {
        GooglePayManager.onProductDetailsResult(result, productDetails)
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        GooglePayManager.onPurchasesResult(result, purchases)
    }
}
