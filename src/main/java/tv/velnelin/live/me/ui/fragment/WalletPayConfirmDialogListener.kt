/*
 * Handles the confirm and cancel buttons of a dialog. Confirming marks the shared purchase state
 * as loading, then queries purchases through the shared billing manager, either at once or after
 * handing the query to it while its service is not connected. Cancelling does nothing.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.common.billing.GooglePayManager
import tv.velnelin.live.common.billing.QueryPurchasesRunnable
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

class WalletPayConfirmDialogListener : ConfirmDialogListener {
    override fun onConfirmClick() {
        // Posted before the null check, so observers see loading even when billingManager is null
        // and no query follows.
        GooglePayManager.purchaseState.postValue(ResultState.loading())
        val billingManager = GooglePayManager.billingManager
        if (billingManager != null) {
            val runnable = QueryPurchasesRunnable(billingManager, null)
            // Run right away when the billing service is connected, otherwise hand it over to be run later
            if (billingManager.isServiceConnected) {
                runnable.run()
                return
            }
            // Only reached when the service is not connected; the return above keeps the runnable
            // from running twice.
            billingManager.executeServiceRequest(runnable)
        }
    }

    override fun onCancelClick() {

    }

}
