/*
 * Packs several callback roles into one object whose kind code and two untyped slots are fixed at
 * construction. The gradient constructors set kind 1, with colors in target and matching stop
 * positions in extra. The image-load callbacks branch on kind: 10 scales a bitmap into an
 * ImageView, 11 hands it to a join animation, and others pass it to a two-argument function. The
 * upload callbacks treat target as the settlement screen. The billing consume callback treats
 * extra as the billing manager and target as the consumed purchase. Each slot is cast where it is
 * used, so a kind paired with the wrong payload fails with ClassCastException.
 */
package androidx.work.impl.model

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import app.image.ImageLoadTarget
import app.live.ResultState
import callbacks.TwoArgFunction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import java.util.concurrent.CopyOnWriteArrayList
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.billing.BillingManager
import tv.velnelin.live.common.billing.GooglePayManager
import tv.velnelin.live.common.ui.widget.WidgetActionRunnable
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.live.manager.EntryEffectCompositionListener
import tv.velnelin.live.live.manager.UserJoinAnimManager
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity

/**
 * Shared callback implementation; [kind] selects what the overridden callbacks do
 * with [target] and [extra].
 */
class m_2 : ConsumeResponseListener, ImageLoadTarget, UploadCallback2 {

    /**
     * Fixed at construction; each callback casts target and extra according to it, so the pair
     * must match the types the chosen branch expects.
     */
    val kind: Int
    val target: Any?
    val extra: Any?

    // Two gradient colors with stops at the start and the end
    constructor(first: Int, second: Int) {
        this.kind = 1
        this.target = intArrayOf(first, second)
        this.extra = floatArrayOf(0.0f, 1.0f)
    }

    // Three gradient colors with stops at the start, the middle and the end
    constructor(first: Int, second: Int, third: Int) {
        this.kind = 1
        this.target = intArrayOf(first, second, third)
        this.extra = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(
        kind: Int, target: Any?, extra: Any?
    ) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    constructor(
        extra: Any?, kind: Int, target: Any?, unused: Boolean
    ) {
        this.kind = kind
        this.extra = extra
        this.target = target
    }

    // Gradient colors with their matching stop positions
    constructor(
        colors: ArrayList<*>,
        positions: ArrayList<*>,
    ) {
        // Example: colors [c1, c2, c3] with positions [0f, 0.3f, 1f] give target [c1, c2, c3] and
        // extra [0f, 0.3f, 1f]; positions shorter than colors throw IndexOutOfBoundsException, and
        // non-Int or non-Float elements throw ClassCastException.
        kind = 1
        val count = colors.size
        target = IntArray(count)
        extra = FloatArray(count)
        for (i in 0 until count) {
            (target as IntArray)[i] = colors[i] as Int
            (extra as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Kinds 10, 11 and 13 keep what is shown. Any other kind reports a cleared load to [extra]
     * with two nulls.
     */
    override fun onError(error: Drawable?) {
        when (kind) {
            10, 11, 13 -> {}
            else -> (extra as TwoArgFunction).invoke(null, null)
        }
    }

    override fun onSuccess(result: Drawable) {
        val drawable = result
        when (kind) {
            10 -> {
                val bitmapDrawable = drawable as BitmapDrawable
                // Marks the bitmap as 480 dpi and then targets the screen density, so its
                // intrinsic size is scaled by screen dpi over 480; a 960-pixel-wide bitmap on a
                // 320 dpi screen reports 640.
                bitmapDrawable.bitmap.density = 480
                bitmapDrawable.setTargetDensity(0)
                bitmapDrawable.setTargetDensity((extra as Context).resources.displayMetrics.densityDpi)
                (target as ImageView).setImageDrawable(drawable)
            }
            11 -> {
                val animator = target as UserJoinAnimManager
                // Clears the manager's pending request before the bitmap is used; if lottieView is
                // null, the bitmap is dropped and no listener is added.
                animator.imageRequest = null
                val bitmap = (drawable as BitmapDrawable).bitmap
                val animationView = animator.lottieView
                if (animationView != null) {
                    animationView.addLottieOnCompositionLoadedListener(
                        EntryEffectCompositionListener(bitmap, extra as SimpleUserBean, animator)
                    )
                }
            }
            // Kind 13 (a list row's image at 480 dpi) wrote a binding field that no binding in the
            // tree has, and nothing builds that kind.
            else -> {
                // Every kind but 10 and 11 lands here: extra must be a TwoArgFunction, which
                // receives the bitmap and null.
                val bitmap = (drawable as BitmapDrawable).bitmap
                (extra as TwoArgFunction).invoke(bitmap, null)
            }
        }
    }

    override fun onStart(placeholder: Drawable?) {
        val currentKind = kind
    }

    private fun cancelRequest() {}
    private fun finishLoad() {}
    private fun setPlaceholder(placeholderDrawable: Drawable) {}
    private fun setErrorDrawable(placeholderDrawable: Drawable) {}
    private fun setFallbackDrawable(placeholderDrawable: Drawable) {}
    private fun onLoadStarted(placeholderDrawable: Drawable) {}
    private  fun onImageReady(resource: Drawable) {}
    private fun showError(errorDrawable: Drawable) {}
    private fun clearImage(placeholderDrawable: Drawable) {}

    override fun onUploadFailure() {
        (target as AgencySettlementInfoActivity).run {
            // Posts the runnable onto the root layout's message queue instead of running it at
            // once, then dismisses the loading popup.
            this.mViewBinding.rootLayout.post(WidgetActionRunnable(this, 22))
            LoadingPopup.dismissDelayed()
        }
    }

    override fun onUploadSuccess() {
        val result = extra as ResultState<*>
        (target as AgencySettlementInfoActivity).run {
            val uploadViewModel = this.uploadViewModel
            // A null requestUploadImageId is sent as 0; the five address fields come from the
            // upload result, whose data must be an ImageUploadInfo.
            val requestUploadImageId = this.requestUploadImageId ?: 0
            uploadViewModel.fileUploadCallback(
                7,
                requestUploadImageId,
                (result.data as ImageUploadInfo).uploadAddress.endPoint,
                (result.data as ImageUploadInfo).uploadAddress.bucket,
                (result.data as ImageUploadInfo).uploadAddress.region,
                (result.data as ImageUploadInfo).uploadAddress.fileName,
                (result.data as ImageUploadInfo).uploadAddress.signature
            )
        }
    }

    // ConsumeResponseListener
    override fun onConsumeResponse(result: BillingResult, token: String) {
        Log.i("BillingManager", "consume code=${result.responseCode}")
        val billingManager = extra as BillingManager
        // Holds the purchases list's lock while removing and calling back, so other code that
        // synchronizes on the same list sees both steps together.
        synchronized(billingManager.purchases) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // On success, the first purchase with the same token is removed; removing inside
                // the loop works because a CopyOnWriteArrayList iterator walks a snapshot, and the
                // break stops after one match.
                for (purchase in billingManager.purchases as CopyOnWriteArrayList<Purchase>) {
                    if (purchase.purchaseToken == token) {
                        billingManager.purchases.remove(purchase)
                        break
                    }
                }
                // The finished callback runs even when no listed purchase matched the token, using
                // the JSON and signature of the purchase held in target.
                val consumed = target as Purchase
                (billingManager.callback as GooglePayManager.BillingCallbacks).onConsumeFinished(
                    token,
                    consumed.originalJson,
                    consumed.signature
                )
            } else {
                // On failure, the callback fires only when a listed purchase matches the token;
                // with no match, the failure is not reported.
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

    // The confirm dialogs (voice seat, gift task, user operation, policy change) take listeners
    // their own screens build; none is routed through this class.
}
