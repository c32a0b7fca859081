package androidx.work.impl.model

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import coil.target.Target
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import java.util.concurrent.CopyOnWriteArrayList
import tv.velnelin.live.common.billing.BillingManager
import tv.velnelin.live.common.billing.GooglePayManager

/**
 * Shared callback implementation; [kind] selects what the overridden callbacks do
 * with [target] and [extra].
 *
 * R8 merged library callbacks into it as well (WorkManager's start-stop tokens and dependency
 * query, CameraX capture and output-size lookups, gradient colour stops, the typeface delivery of
 * androidx.core); the served libraries run their own, so only the app's kinds are kept: 9, the
 * consume listener of a Google Play purchase, and 10, the image target of the lucky-gift marquee
 * background. The other app kinds (confirm dialogs, entry effects, agency uploads) have no
 * creating code left in the tree.
 */
class m_2 : ConsumeResponseListener, Target {

    /**
     * Picks the branch every callback takes; the casts of [target] and [extra] there must match
     * this value.
     */
    val kind: Int
    val target: Any?
    val extra: Any?

    /**
     * The caller must pair [kind] with the target and extra types that the callbacks cast to.
     */
    constructor(
        kind: Int, target: Any?, extra: Any?
    ) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * The trailing flag only separates this overload from the (kind, target, extra) one, whose
     * parameters come in a different order.
     */
    constructor(
        extra: Any?, kind: Int, target: Any?, unused: Boolean
    ) {
        this.kind = kind
        this.extra = extra
        this.target = target
    }

    override fun onSuccess(result: Drawable) {
        when (kind) {
            10 -> {
                val bitmapDrawable = result as BitmapDrawable
                // The bitmap is treated as 480 dpi and scaled to the display density; e.g. on a
                // 240 dpi screen it draws at half its pixel size.
                bitmapDrawable.bitmap.density = 480
                bitmapDrawable.setTargetDensity(0)
                bitmapDrawable.setTargetDensity((extra as Context).resources.displayMetrics.densityDpi)
                (target as ImageView).setImageDrawable(result)
            }
        }
    }

    // ConsumeResponseListener
    override fun onConsumeResponse(result: BillingResult, token: String) {
        Log.i("BillingManager", "consume code=${result.responseCode}")
        val billingManager = extra as BillingManager
        // The list's lock is held for the whole lookup, removal and callback.
        synchronized(billingManager.purchases) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Removing while iterating works because a CopyOnWriteArrayList iterator walks a
                // snapshot. Only the first purchase with this token is removed.
                for (purchase in billingManager.purchases as CopyOnWriteArrayList<Purchase>) {
                    if (purchase.purchaseToken == token) {
                        billingManager.purchases.remove(purchase)
                        break
                    }
                }
                // Success is reported even when no listed purchase had this token.
                val consumed = target as Purchase
                (billingManager.callback as GooglePayManager.BillingCallbacks).onConsumeFinished(
                    token,
                    consumed.originalJson,
                    consumed.signature
                )
            } else {
                // A failed consume is reported only if its token is still listed. Otherwise
                // nothing is reported.
                for (purchase in billingManager.purchases as CopyOnWriteArrayList<Purchase>) {
                    if (purchase.purchaseToken == token) {
                        billingManager.purchases.remove(purchase)
                        (billingManager.callback as GooglePayManager.BillingCallbacks).onFailedHandle2(
                            result.responseCode,
                            "failed_consume",
                            result.debugMessage
                        )
                        break
                    }
                }
            }
        }
    }
}
