/*
 * Adapts one object to three callback interfaces. It keeps an int a and two untyped references b
 * and c, whose meaning depends on which method runs. Each method casts b and c to the types it
 * needs, and throws if the casts do not match. a(o1) and execute() forward these fields to
 * DialogPresenter.a and Uploader.f. apply() turns each capture config in c into a request builder
 * for the pipeline in b, keeps a future per request, submits every built config in one call, and
 * returns the combined future.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CaptureRequest
import android.util.Pair
import androidx.concurrent.futures.CallbackToFutureAdapter
import cameraconfig.CameraConfigBuilder
import capture.CaptureResultImageInfo
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.common.util.concurrent.ListenableFuture
import futures.CombinedListFuture
import futures.FutureTransform
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref

class L_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : FutureTransform, androidx.activity.result.a_2, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Reorders the arguments so the index lands in a and the manager in b, which are the slots
     * a(o1) reads.
     */
    constructor(callbackManager: CallbackManager, index: Int, objectRef: Ref.ObjectRef<*>) :
        this(index, callbackManager, objectRef)

    override fun a(o1: Any?) {
        val callbackManager = b as CallbackManager
        val objectRef = c as Ref.ObjectRef<*>
        DialogPresenter.a(callbackManager, a, objectRef, o1 as Pair<*, *>)
    }

    override fun apply(o1: Any?): ListenableFuture<*> {
        val pipeline = b as O_2
        val control = pipeline.d
        // Both lists grow by one per config, so the nth future tracks the nth config submitted
        // after the loop.
        val captureFutures = ArrayList<Any?>()
        val captureConfigs = ArrayList<Any?>()
        for (captureConfig in c as ArrayList<androidx.camera.core.impl.K_2>) {
            val builder = androidx.camera.core.impl.I_2(captureConfig)
            val templateType = captureConfig.c
            var cameraCaptureResult: androidx.camera.core.impl.q_2? = null
            // A ZSL request reprocesses a buffered frame and reuses its capture result
            zsl@ run {
                if (templateType == 5) {
                    val zslControl = control.k
                    // Reprocessing is tried only while both zsl flags d and c are false; otherwise
                    // the request falls through to template selection.
                    if (!zslControl.d && !zslControl.c) {
                        var imageProxy: androidx.camera.core.a0_2?
                        try {
                            imageProxy = zslControl.b.e() as androidx.camera.core.a0_2?
                        } catch (e: NoSuchElementException) {
                            androidx.camera.core.g0_2.b("ZslControlImpl")
                            // An empty buffer makes e() throw, and that is treated as having no
                            // frame to reprocess.
                            imageProxy = null
                        }
                        if (imageProxy != null) {
                            val image = imageProxy.N()
                            val imageWriter = control.k.j_3
                            if (imageWriter != null && image != null) {
                                try {
                                    imageWriter.queueInputImage(image)
                                } catch (e: IllegalStateException) {
                                    androidx.camera.core.g0_2.b("ZslControlImpl")
                                    // A rejected image leaves cameraCaptureResult null, so the
                                    // config gets a template below like any template-5 request: 4
                                    // when the pipeline's a is 3 and f is false, otherwise 2.
                                    return@zsl
                                }
                                val imageInfo = imageProxy.J()
                                if (imageInfo is CaptureResultImageInfo) {
                                    cameraCaptureResult = imageInfo.captureResult
                                }
                            }
                        }
                    }
                }
            }
            if (cameraCaptureResult != null) {
                builder.h = cameraCaptureResult
            } else {
                // -1 means the config keeps its own template. For example, templateType 1 with
                // pipeline.a 1 keeps 1, while templateType -1 becomes 2.
                val template: Int
                if (pipeline.a == 3 && !pipeline.f) {
                    template = 4
                } else if (templateType != -1 && templateType != 5) {
                    template = -1
                } else {
                    template = 2
                }
                if (template != -1) {
                    builder.c = template
                }
            }
            val quirk = pipeline.e
            // The AE mode option is added only when both quirk flags hold and this instance's a is
            // 0.
            if (quirk.b && a == 0 && quirk.a) {
                val optionsBuilder = CameraConfigBuilder()
                optionsBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, 3)
                builder.c(optionsBuilder.build())
            }
            // The future is created from the builder before d() builds the config from it.
            captureFutures.add(CallbackToFutureAdapter.a(g_2(pipeline, builder)))
            captureConfigs.add(builder.d())
        }
        // Configs are submitted together only after the loop, so none is sent if a cast or call
        // throws partway through.
        control.w(captureConfigs)
        return CombinedListFuture(ArrayList(captureFutures), true, androidx.camera.core.impl.utils.executor.a_2.a())
    }

    override fun execute(): Any? {
        return Uploader.f(b as Uploader, c as TransportContext, a)
    }
}
