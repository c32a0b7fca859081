package androidx.work.impl.model

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.K_2
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.v_2
import androidx.work.impl.y_2
import androidx.work.impl.z_2
import async.ResultCallback
import async.TypefaceDeliverTask
import camera.OutputSizeLookup
import capture.CaptureError
import capture.CaptureManager
import capture.CaptureRequestState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.drake.brv.BindingAdapter
import app.binding.ProfileHeaderBinding
import functions.TwoArgFunction
import imageload.DrawableTarget
import java.util.concurrent.CopyOnWriteArrayList
import quirks.DeviceQuirkRegistry
import response.ApiResult
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.billing.BillingManager
import tv.velnelin.live.common.billing.GooglePayManager
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogCallback
import tv.velnelin.live.common.ui.widget.WidgetActionRunnable
import tv.velnelin.live.common.utils.UploadCallback
import tv.velnelin.live.live.bean.MicSeatData
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo
import tv.velnelin.live.live.manager.EntryEffectCompositionListener
import tv.velnelin.live.live.manager.UserJoinAnimator
import tv.velnelin.live.live.ui.fragment.AnchorVoiceLiveFragment
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskMainFragment
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity
import tv.velnelin.live.me.ui.activity.PersonInfoActivity
import tv.velnelin.live.me.ui.fragment.LiveCenterChangePolicyDialogFragment

/**
 * Shared callback implementation; [kind] selects what the overridden callbacks do
 * with [target] and [extra].
 */
class m_2 : y_2, ResultCallback<Void?>, ConsumeResponseListener, DrawableTarget,
    ConfirmDialogCallback, UploadCallback {

    /**
     * Picks the branch every callback takes; the casts of [target] and [extra] there must match
     * this value.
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

    constructor(workDatabase: WorkDatabase_Impl) {
        kind = 0
        this.target = workDatabase
        this.extra = b_2(workDatabase, 3)
    }

    /**
     * [extra] is a lock object used only here; the registry calls below synchronize on it.
     */
    constructor(
        workRegistry: z_2,
    ) {
        this.kind = 4
        this.target = workRegistry
        this.extra = Object()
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

    constructor(
        cameraId: String
    ) {
        this.kind = 2
        // Null when no such quirk is registered.
        this.target = DeviceQuirkRegistry.quirks.get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
        this.extra = OutputSizeLookup(cameraId, 1)
    }

    // Gradient colors with their matching stop positions
    constructor(
        colors: ArrayList<*>,
        positions: ArrayList<*>,
    ) {
        // [positions] must hold at least as many entries as [colors], each a Float, and each color
        // must be an Int, or the loop throws. Empty lists give empty arrays.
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
     * Kinds 10, 11 and 13 keep what is shown. Any other kind reports a cleared load to [target]
     * with two nulls.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        when (kind) {
            10, 11, 13 -> {}
            else -> (target as TwoArgFunction).invoke(null, null)
        }
    }

    override fun onResourceReady(drawable: Drawable?) {
        when (kind) {
            10 -> {
                val bitmapDrawable = drawable as BitmapDrawable
                // The bitmap is treated as 480 dpi and scaled to the display density; e.g. on a
                // 240 dpi screen it draws at half its pixel size.
                bitmapDrawable.bitmap.density = 480
                bitmapDrawable.setTargetDensity(0)
                bitmapDrawable.setTargetDensity((extra as Context).resources.displayMetrics.densityDpi)
                (target as ImageView).setImageDrawable(drawable)
            }
            11 -> {
                val animator = target as UserJoinAnimator
                // Cleared first so the animator no longer holds this load. With no animation view
                // the bitmap is dropped.
                animator.pendingLoad = null
                val bitmap = (drawable as BitmapDrawable).bitmap
                val animationView = animator.animationView
                if (animationView != null) {
                    animationView.addLottieOnCompositionLoadedListener(
                        EntryEffectCompositionListener(bitmap, extra as SimpleUserBean, animator)
                    )
                }
            }
            13 -> {
                val bitmapDrawable = drawable as BitmapDrawable
                bitmapDrawable.bitmap.density = 480
                bitmapDrawable.setTargetDensity(0)
                bitmapDrawable.setTargetDensity(
                    (extra as BindingAdapter.BindingViewHolder).context.resources.displayMetrics.densityDpi
                )
                (target as ProfileHeaderBinding).imageView.setImageDrawable(drawable)
            }
            else -> {
                // Any drawable that is not a BitmapDrawable fails this cast.
                val bitmap = (drawable as BitmapDrawable).bitmap
                (extra as TwoArgFunction).invoke(bitmap, null)
            }
        }
    }

    override fun onStart(drawable: Drawable?) {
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

    override fun onCancel() {
        (target as AgencySettlementInfoActivity).run {
            // Posted to the layout's queue; the popup dismissal does not wait for it to run.
            this.mViewBinding.rootLayout.post(WidgetActionRunnable(this, 22))
            LoadingPopup.dismissDelayed()
        }
    }

    override fun uploadImage() {
        val result = extra as ApiResult
        (target as AgencySettlementInfoActivity).run {
            val uploadViewModel = this.uploadViewModel
            // Falls back to 0 when no request id is set.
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
                    consumed.a,
                    consumed.b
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

    // ConfirmDialogCallback
    override fun onCancelClick() {
        // Kinds 12 and 15 do nothing on cancel. Kind 17 keeps the dialog in [target], and the
        // other kinds keep it in [extra].
        when (kind) {
            12, 15 -> {}
            17 -> (target as ConfirmDialog).dismiss()
            else -> (extra as ConfirmDialog).dismiss()
        }
    }

    // ConfirmDialogCallback
    override fun onConfirmClick() {
        when (kind) {
            12 -> (target as AnchorVoiceLiveFragment).mVoiceRoomViewModel
                .confirmSeatAction((extra as MicSeatData).seatIndex)
            15  -> (target as LiveGiftTaskMainFragment).mViewModel.confirmTask((extra as GiftTaskInfo).id)
            // The dialog is dismissed before the operation starts.
            17 ->{
                (target as ConfirmDialog).dismiss()
                (extra as PersonInfoActivity).run {
                    this.userOperationViewModel.confirmUserOperation(this.userID)
                }
            }
            else -> {
                (target as LiveCenterChangePolicyDialogFragment).viewModel.confirmChange()
                (extra as ConfirmDialog).dismiss()
            }
        }
    }

    override fun onFailure(e: Throwable) {
        val manager = extra as CaptureManager
        val request = target as m_2
        // An aborted request reports no error and does not advance the queue.
        if ((request.extra as CaptureRequestState).aborted) {
            return
        }
        // Assumes a non-empty stage list. Its first entry identifies the stage in the error.
        val stageId = ((request.target as ArrayList<*>)[0] as K_2).a()
        if (e is ImageCaptureException) {
            val pipeline = manager.pipeline
            val error = CaptureError(stageId, e)
            androidx.camera.core.impl.utils.w_2.a()
            pipeline.callbacks.errorConsumer.accept(error)
        } else {
            val pipeline = manager.pipeline
            // Other failures are wrapped so the consumer always gets an ImageCaptureException,
            // here with error code 2.
            val exception = ImageCaptureException(2, "Failed to submit capture request", e)
            val error = CaptureError(stageId, exception)
            androidx.camera.core.impl.utils.w_2.a()
            pipeline.callbacks.errorConsumer.accept(error)
        }
        // The queue advances only after the error has been handed to the consumer.
        manager.requestQueue.issueNextRequest()
    }

    override fun onSuccess(t: Void?) {
        val manager = extra as CaptureManager
        manager.requestQueue.issueNextRequest()
    }

    fun deliverTypeface(result: androidx.core.provider.h_2) {
        val executor = extra as androidx.core.os.f_2
        val callback = target as androidx.core.graphics.j_2
        val resultCode = result.b
        // Result code 0 carries a typeface. Any other code goes to the callback as a failure. Both
        // paths run on [executor].
        if (resultCode == 0) {
            val typeface = result.a
            executor.execute(TypefaceDeliverTask(3, callback, typeface))
            return
        }
        executor.execute(androidx.core.provider.a_2(callback, resultCode, 0))
    }

    override fun remove(workSpecId: String): List<v_2> {
        // Locks on the object set by the registry constructor. This throws if [extra] is null.
        synchronized(extra!!) {
            return (target as z_2).remove(workSpecId)
        }
    }

    override fun b(id: WorkGenerationalId): v_2? {
        synchronized(extra!!) { return  (target as z_2).b(id) }
    }

    override fun a(id: WorkGenerationalId): Boolean {
        synchronized(extra!!) { return  (target as z_2).a.containsKey(id) }
    }

    /**
     * Converts the tag to an id and defers to d, which takes the lock.
     */
    override fun c(tag: r_2): v_2? {
        androidx.work.impl.w_2.a
        return d(kotlin.reflect.q_2.g(tag))
    }

    override fun d(workSpecId: WorkGenerationalId): v_2? {
        synchronized(extra!!) { return (target as z_2).d(workSpecId) }
    }


}
