/*
 * Wraps an optional ScreenFlash and keeps the capture's completion listener under a lock, so
 * completion can be reported separately from turning the flash off. apply stores the listener and
 * marks the flash active before forwarding to the delegate. notifyFlashCompleted calls that
 * listener and then drops it. clear and stopScreenFlash clear the delegate only while the flash is
 * marked active.
 */
package app.camera.flash

import androidx.camera.core.ImageCapture.ScreenFlash
import androidx.camera.core.ImageCapture.ScreenFlashListener
import androidx.camera.core.Logger

class ScreenFlashWrapper(private val delegate: ScreenFlash?) :
    ScreenFlash {
    private val lock = Any()
    private var screenFlashListener: ScreenFlashListener? = null
    private var flashActive = false

    override fun apply(expirationTime: Long, screenFlashListener: ScreenFlashListener) {
        synchronized(lock) {
            flashActive = true
            this.screenFlashListener = screenFlashListener
        }
        delegate?.apply(
            expirationTime, ScreenFlashCallback(this)
        )
            ?: run {
                Logger.e("ScreenFlashWrapper", "")
                // With no delegate there is nothing to call back, so the stored listener is
                // completed at once.
                notifyFlashCompleted()
            }
    }

    fun stopScreenFlash() {
        synchronized(lock) {
            if (flashActive) {
                delegate?.clear( ) ?: Logger.e("ScreenFlashWrapper", "")
            } else {
                Logger.w("ScreenFlashWrapper", "")
            }
            flashActive = false
        }
    }

    fun notifyFlashCompleted() {
        synchronized(lock) {
            screenFlashListener?.let {
                it.onCompleted()
            }
            // Dropping the listener turns any further call into a no-op, so onCompleted runs at
            // most once per apply.
            screenFlashListener = null
        }
    }

    override fun clear( ) {
        stopScreenFlash( )
    }

    companion object
}
