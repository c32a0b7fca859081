/*
 * Tracks a camera zoom ratio and ties a caller's completer to the first capture result that
 * carries that ratio. The constructor reads the allowed ratio range. From API 34 it also checks
 * whether the characteristics list the value 1 under the l_2.c() key. b() stores a new ratio and
 * completer, and d() writes the ratio into each request. a() completes the completer once a
 * result's request echoes the ratio, and e() resets the ratio to 1.0 and cancels whatever is
 * pending.
 */
package androidx.camera.camera2.internal

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.Config
import androidx.concurrent.futures.CallbackToFutureAdapter
import cameraconfig.CameraConfigBuilder

class b_2(characteristics: androidx.camera.camera2.internal.compat.m_2) : Y0_2 {
    /**
     * Completer for the last b() call; it is null once completed, after e() cancels it, or before
     * any b() call.
     */
    @JvmField
    var d: CallbackToFutureAdapter.a_2? = null
    /**
     * Ratio that d() writes into requests; it is 1.0 at start and after e().
     */
    @JvmField
    var c: Float = 1.0f
    /**
     * Ratio that a() waits for; only b() sets it, so e() leaves it unchanged.
     */
    @JvmField
    var e: Float = 1.0f
    @JvmField
    var f: Boolean
    @JvmField
    val a: androidx.camera.camera2.internal.compat.m_2
    @JvmField
    val b: Range<Float>

    init {
        var supportsZoomOverride = false
        f = false
        a = characteristics
        // c() returns this range's lower bound and getMaxZoom() its upper bound.
        b = characteristics.a(a_2.i()) as Range<Float>
        // From API 34 the zoom settings override is used when the camera lists it as supported
        if (Build.VERSION.SDK_INT >= 34) {
            val characteristicsHolder = characteristics.b
            val key = androidx.camera.camera2.internal.compat.l_2.c()
            val modes = (characteristicsHolder.b as CameraCharacteristics).get(key) as IntArray?
            if (modes != null) {
                for (mode in modes) {
                    if (mode == 1) {
                        supportsZoomOverride = true
                        break
                    }
                }
            }
        }
        f = supportsZoomOverride
    }

    override fun a(totalCaptureResult: TotalCaptureResult) {
        val completer = this.d
        if (completer != null) {
            val request = totalCaptureResult.request
            val zoomRatio: Float? = if (request == null) null else request.get(a_2.j()) as Float?
            if (zoomRatio != null) {
                // Uses an exact float match. After b(2.0f, x), a result whose request holds 2.0
                // completes x, while one holding 1.5 leaves x pending.
                if (this.e == zoomRatio) {
                    completer.b(null)
                    this.d = null
                }
            }
        }
    }

    override fun b(zoomRatio: Float, completer: CallbackToFutureAdapter.a_2?) {
        this.c = zoomRatio
        val previousCompleter = this.d
        // Only one completer is pending at a time; the older one is cancelled before it is
        // replaced.
        if (previousCompleter != null) {
            previousCompleter.c(CameraControl.OperationCanceledException("There is a new zoomRatio being set"))
        }
        this.e = this.c
        this.d = completer
    }

    override fun c(): Float {
        return this.b.lower
    }

    override fun d(builder: CameraConfigBuilder) {
        val priority = Config.OptionPriority.REQUIRED
        builder.setCaptureRequestOptionWithPriority(a_2.j(), this.c, priority)
        if (this.f) {
            if (Build.VERSION.SDK_INT >= 34) {
                // Written only when the constructor found value 1 listed, the same value this
                // writes under l_2.d().
                builder.setCaptureRequestOptionWithPriority(androidx.camera.camera2.internal.compat.l_2.d(), 1, priority)
            }
        }
    }

    override fun e() {
        this.c = 1.0f
        val completer = this.d
        if (completer != null) {
            completer.c(CameraControl.OperationCanceledException("Camera is not active."))
            this.d = null
        }
    }

    override fun f(): Rect {
        return this.a.a(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
    }

    override fun getMaxZoom(): Float {
        return this.b.upper
    }
}
